/*
 * Gives typed access to the views of the item_banner_home layout. Either inflate method builds the
 * tree and calls bind, which looks up eleven child views by id and passes them, with the root, to
 * the private constructor. The clLayout field is not a lookup: it is the root itself, so getRoot
 * and clLayout return the same object. Any missing child makes bind throw with that child's
 * resource name rather than return a partial binding.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

public final class ItemBannerHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  /**
   * Same view as rootView; bind sets it by casting the root, not by searching for an id.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageFilterView ivPhoto;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * Called only from bind once every lookup has succeeded; rootView and clLayout receive the same
   * object.
   */
  private ItemBannerHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull ConstraintLayout clLayout,
      @NonNull ImageFilterView ivPhoto, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llMoney, @NonNull LinearLayout llTime, @NonNull TextView tv02,
      @NonNull TextView tvAddress, @NonNull TextView tvMoney, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.clLayout = clLayout;
    this.ivPhoto = ivPhoto;
    this.llAddress = llAddress;
    this.llMoney = llMoney;
    this.llTime = llTime;
    this.tv02 = tv02;
    this.tvAddress = tvAddress;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root for bind; when attachToParent is true the
    // view is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_banner_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id naming that view and skips the return. Example: if clInfo
    // and ivPhoto are found but llAddress is not, the exception names llAddress, and llMoney
    // onward are never searched.
    missingId: {
      id = R.id.clInfo;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      // The root is taken as clLayout without a lookup or id update, so it can never be the view
      // reported missing; a root of another type fails here with ClassCastException.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      id = R.id.ivPhoto;
      ImageFilterView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llMoney;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv02;
      TextView tv02 = ViewBindings.findChildViewById(rootView, id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      return new ItemBannerHomeBinding((ConstraintLayout) rootView, clInfo, clLayout, ivPhoto,
          llAddress, llMoney, llTime, tv02, tvAddress, tvMoney, tvTime, tvTitle, tvUnit);
    }
    // getResourceName maps the recorded id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
