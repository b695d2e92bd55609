/*
 * Gives typed, non-null access to the views of the dialog_lot_detail_live layout. Its
 * ConstraintLayout root holds a banner, a RecyclerView, a constraint Group and many TextViews
 * among its descendants. inflate builds the tree and passes it to bind, which looks each view up
 * by id in a fixed order and throws NullPointerException naming the first one absent. The private
 * constructor runs only when every lookup succeeds, so each public field is non-null and final for
 * the life of the binding. getRoot returns that root, which is the same object as clLayout.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.lanvalix.cn.R;

public final class DialogLotDetailLiveBinding implements ViewBinding {
  /**
   * The inflated root; the public clLayout field refers to the same ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBanner;

  /**
   * Taken from the root by a cast in bind, because the child lookup never inspects the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  /**
   * A ConstraintLayout helper: changing its visibility applies to every view it references, and
   * the layout defines which views those are.
   */
  @NonNull
  public final Group groupEndTime;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llTel;

  @NonNull
  public final BGABanner mBanner;

  /**
   * Shows no items until the caller sets an adapter.
   */
  @NonNull
  public final RecyclerView recyclerCode;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv120;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv14;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tv16;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLotTitle;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrices;

  @NonNull
  public final TextView tvSpecial;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSuretyLimit;

  @NonNull
  public final TextView tvUnit;

  /**
   * Typed as plain View, like viewXian, so callers reach only View methods unless they cast.
   */
  @NonNull
  public final View viewEndTime;

  @NonNull
  public final View viewXian;

  /**
   * Takes thirty-one parameters in field order. Many of them are adjacent TextViews, so swapping
   * two arguments still compiles and silently binds the wrong views.
   */
  private DialogLotDetailLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBanner, @NonNull ConstraintLayout clLayout,
      @NonNull Group groupEndTime, @NonNull ImageView ivCancel, @NonNull ImageView ivNext,
      @NonNull LinearLayout llTel, @NonNull BGABanner mBanner, @NonNull RecyclerView recyclerCode,
      @NonNull Space space, @NonNull TextView tv03, @NonNull TextView tv10, @NonNull TextView tv12,
      @NonNull TextView tv120, @NonNull TextView tv13, @NonNull TextView tv14,
      @NonNull TextView tv15, @NonNull TextView tv16, @NonNull TextView tvAddress,
      @NonNull TextView tvCommission, @NonNull TextView tvDesc, @NonNull TextView tvEndTime,
      @NonNull TextView tvLotTitle, @NonNull TextView tvOldPrice, @NonNull TextView tvPrices,
      @NonNull TextView tvSpecial, @NonNull TextView tvStartTime, @NonNull TextView tvSuretyLimit,
      @NonNull TextView tvUnit, @NonNull View viewEndTime, @NonNull View viewXian) {
    this.rootView = rootView;
    this.clBanner = clBanner;
    this.clLayout = clLayout;
    this.groupEndTime = groupEndTime;
    this.ivCancel = ivCancel;
    this.ivNext = ivNext;
    this.llTel = llTel;
    this.mBanner = mBanner;
    this.recyclerCode = recyclerCode;
    this.space = space;
    this.tv03 = tv03;
    this.tv10 = tv10;
    this.tv12 = tv12;
    this.tv120 = tv120;
    this.tv13 = tv13;
    this.tv14 = tv14;
    this.tv15 = tv15;
    this.tv16 = tv16;
    this.tvAddress = tvAddress;
    this.tvCommission = tvCommission;
    this.tvDesc = tvDesc;
    this.tvEndTime = tvEndTime;
    this.tvLotTitle = tvLotTitle;
    this.tvOldPrice = tvOldPrice;
    this.tvPrices = tvPrices;
    this.tvSpecial = tvSpecial;
    this.tvStartTime = tvStartTime;
    this.tvSuretyLimit = tvSuretyLimit;
    this.tvUnit = tvUnit;
    this.viewEndTime = viewEndTime;
    this.viewXian = viewXian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent with no attach leaves the root without parent layout params.
   */
  @NonNull
  public static DialogLotDetailLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView, not by the inflater, so parent still supplies layout params;
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static DialogLotDetailLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lot_detail_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLotDetailLiveBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups follow the string order of the ids, which is why tv120 is checked between tv12 and
    // tv13. The first absent view breaks out while id still holds its value.
    missingId: {
      id = R.id.clBanner;
      // findChildViewById walks the root's children in order and returns the first match. If two
      // nested views share an id, the one under the earliest child wins.
      ConstraintLayout clBanner = ViewBindings.findChildViewById(rootView, id);
      if (clBanner == null) {
        break missingId;
      }

      // The cast comes only after clBanner is found. A wrong root type therefore surfaces as the
      // missing-view error when clBanner is absent, and as ClassCastException otherwise.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      id = R.id.groupEndTime;
      // The Group is an ordinary child of the root, so the same descendant search finds it.
      Group groupEndTime = ViewBindings.findChildViewById(rootView, id);
      if (groupEndTime == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.llTel;
      LinearLayout llTel = ViewBindings.findChildViewById(rootView, id);
      if (llTel == null) {
        break missingId;
      }

      id = R.id.mBanner;
      BGABanner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.recyclerCode;
      RecyclerView recyclerCode = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCode == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv03;
      TextView tv03 = ViewBindings.findChildViewById(rootView, id);
      if (tv03 == null) {
        break missingId;
      }

      id = R.id.tv10;
      TextView tv10 = ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv12;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv120;
      TextView tv120 = ViewBindings.findChildViewById(rootView, id);
      if (tv120 == null) {
        break missingId;
      }

      id = R.id.tv13;
      TextView tv13 = ViewBindings.findChildViewById(rootView, id);
      if (tv13 == null) {
        break missingId;
      }

      id = R.id.tv14;
      TextView tv14 = ViewBindings.findChildViewById(rootView, id);
      if (tv14 == null) {
        break missingId;
      }

      id = R.id.tv15;
      TextView tv15 = ViewBindings.findChildViewById(rootView, id);
      if (tv15 == null) {
        break missingId;
      }

      id = R.id.tv16;
      TextView tv16 = ViewBindings.findChildViewById(rootView, id);
      if (tv16 == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCommission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvLotTitle;
      TextView tvLotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLotTitle == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPrices;
      TextView tvPrices = ViewBindings.findChildViewById(rootView, id);
      if (tvPrices == null) {
        break missingId;
      }

      id = R.id.tvSpecial;
      TextView tvSpecial = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecial == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvSuretyLimit;
      TextView tvSuretyLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvSuretyLimit == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.viewEndTime;
      View viewEndTime = ViewBindings.findChildViewById(rootView, id);
      if (viewEndTime == null) {
        break missingId;
      }

      id = R.id.viewXian;
      View viewXian = ViewBindings.findChildViewById(rootView, id);
      if (viewXian == null) {
        break missingId;
      }

      // The constructor gets the root twice, as rootView and as clLayout, and argument order must
      // match the parameter list exactly.
      return new DialogLotDetailLiveBinding((ConstraintLayout) rootView, clBanner, clLayout,
          groupEndTime, ivCancel, ivNext, llTel, mBanner, recyclerCode, space, tv03, tv10, tv12,
          tv120, tv13, tv14, tv15, tv16, tvAddress, tvCommission, tvDesc, tvEndTime, tvLotTitle,
          tvOldPrice, tvPrices, tvSpecial, tvStartTime, tvSuretyLimit, tvUnit, viewEndTime,
          viewXian);
    }
    // getResourceName gives the full name, so an absent tvUnit yields a message ending in
    // package:id/tvUnit; viewEndTime and viewXian are never checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
