/*
 * Binds the dialog_lot_offer_live layout, holding the root plus nineteen child views, among them
 * two ImageFilterViews, one LinearLayout and a nested ConstraintLayout. Either inflate overload
 * inflates the layout and passes the root to bind, which looks up each child id in constructor
 * order and builds the binding only when all of them are present. The root must be a
 * ConstraintLayout and serves as both rootView and clLayout. The first missing child stops binding
 * with a NullPointerException that names its id.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

public final class DialogLotOfferLiveBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes this same view into the clLayout slot as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself, cast in bind. It is therefore a different view from clLot, which is a
   * child found by R.id.clLot.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ConstraintLayout clLot;

  @NonNull
  public final TextView etAddPrice;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCut;

  /**
   * The view at R.id.ivFace must be an ImageFilterView or a subclass; a plain ImageView there
   * makes bind throw ClassCastException, not the missing-id exception.
   */
  @NonNull
  public final ImageFilterView ivFace;

  @NonNull
  public final ImageFilterView ivPhoto;

  /**
   * Must be a LinearLayout or a subclass. Views nested inside it are still found by the other
   * lookups, because the search descends through every level below the root.
   */
  @NonNull
  public final LinearLayout llLimit;

  @NonNull
  public final TextView tv001;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tvLimitAdd;

  @NonNull
  public final TextView tvLimitPrice;

  @NonNull
  public final TextView tvMyPrice;

  @NonNull
  public final TextView tvMyUnit;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOffer;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * bind supplies these arguments by position. Adding or removing a view therefore means changing
   * the field list, this signature and the constructor call in bind together, keeping the types in
   * the same order.
   */
  private DialogLotOfferLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull ConstraintLayout clLot,
      @NonNull TextView etAddPrice, @NonNull ImageView ivAdd, @NonNull ImageView ivCut,
      @NonNull ImageFilterView ivFace, @NonNull ImageFilterView ivPhoto,
      @NonNull LinearLayout llLimit, @NonNull TextView tv001, @NonNull TextView tv02,
      @NonNull TextView tv03, @NonNull TextView tvLimitAdd, @NonNull TextView tvLimitPrice,
      @NonNull TextView tvMyPrice, @NonNull TextView tvMyUnit, @NonNull TextView tvNickname,
      @NonNull TextView tvOffer, @NonNull TextView tvPrice, @NonNull TextView tvTitle,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.clLot = clLot;
    this.etAddPrice = etAddPrice;
    this.ivAdd = ivAdd;
    this.ivCut = ivCut;
    this.ivFace = ivFace;
    this.ivPhoto = ivPhoto;
    this.llLimit = llLimit;
    this.tv001 = tv001;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tvLimitAdd = tvLimitAdd;
    this.tvLimitPrice = tvLimitPrice;
    this.tvMyPrice = tvMyPrice;
    this.tvMyUnit = tvMyUnit;
    this.tvNickname = tvNickname;
    this.tvOffer = tvOffer;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLotOfferLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the XML root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLotOfferLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so inflate returns the layout root and not the parent.
    // A given parent still shapes the root's layout params, and the attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.dialog_lot_offer_live, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLotOfferLiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup. A null result breaks out of this labelled block
    // with id still naming the absent view, while full success returns from inside the block, so
    // the code after it runs only on failure.
    missingId: {
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      id = R.id.clLot;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself. It returns the first match, so if two views share R.id.clLot, the one found first
      // is bound.
      ConstraintLayout clLot = ViewBindings.findChildViewById(rootView, id);
      if (clLot == null) {
        break missingId;
      }

      id = R.id.etAddPrice;
      TextView etAddPrice = ViewBindings.findChildViewById(rootView, id);
      if (etAddPrice == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivCut;
      ImageView ivCut = ViewBindings.findChildViewById(rootView, id);
      if (ivCut == null) {
        break missingId;
      }

      id = R.id.ivFace;
      ImageFilterView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageFilterView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.llLimit;
      LinearLayout llLimit = ViewBindings.findChildViewById(rootView, id);
      if (llLimit == null) {
        break missingId;
      }

      id = R.id.tv001;
      TextView tv001 = ViewBindings.findChildViewById(rootView, id);
      if (tv001 == null) {
        break missingId;
      }

      id = R.id.tv02;
      TextView tv02 = ViewBindings.findChildViewById(rootView, id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv03;
      TextView tv03 = ViewBindings.findChildViewById(rootView, id);
      if (tv03 == null) {
        break missingId;
      }

      id = R.id.tvLimitAdd;
      TextView tvLimitAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitAdd == null) {
        break missingId;
      }

      id = R.id.tvLimitPrice;
      TextView tvLimitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitPrice == null) {
        break missingId;
      }

      id = R.id.tvMyPrice;
      TextView tvMyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPrice == null) {
        break missingId;
      }

      id = R.id.tvMyUnit;
      TextView tvMyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMyUnit == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvOffer;
      TextView tvOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvOffer == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new DialogLotOfferLiveBinding((ConstraintLayout) rootView, clLayout, clLot, etAddPrice,
          ivAdd, ivCut, ivFace, ivPhoto, llLimit, tv001, tv02, tv03, tvLimitAdd, tvLimitPrice,
          tvMyPrice, tvMyUnit, tvNickname, tvOffer, tvPrice, tvTitle, tvUnit);
    }
    // Lookups stop at the first null, so if both ivFace and tvUnit were absent, only ivFace is
    // reported: "Missing required view with ID: com.lanvalix.cn:id/ivFace".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
