/*
 * Exposes nine child views of the item_auction_lot layout, whose root is a ConstraintLayout, as
 * typed final fields. inflate creates the tree and passes its root to bind, which may also be
 * called on a root inflated elsewhere. bind resolves ivPhoto first and tvUnit last, and it stops
 * with an exception at the first missing id. No partly filled binding is ever returned.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

public final class ItemAuctionLotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivPhoto;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDateDesc;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * An ImageView, not a TextView, so it holds an image rather than text.
   */
  @NonNull
  public final ImageView tvState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private; bind is the only path to an instance, so every field is non-null once it exists.
   */
  private ItemAuctionLotBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView ivPhoto,
      @NonNull TextView tv01, @NonNull TextView tvCode, @NonNull TextView tvDateDesc,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPrice, @NonNull ImageView tvState,
      @NonNull TextView tvTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tv01 = tv01;
    this.tvCode = tvCode;
    this.tvDateDesc = tvDateDesc;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuctionLotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuctionLotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view, but a non-null parent still shapes the root's layout
    // params. When attachToParent is true the view is added here, so parent must not be null in
    // that case.
    View root = inflater.inflate(R.layout.item_auction_lot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuctionLotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.ivPhoto;
      ImageFilterView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv01;
      TextView tv01 = ViewBindings.findChildViewById(rootView, id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvDateDesc;
      TextView tvDateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDateDesc == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvState;
      ImageView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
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

      return new ItemAuctionLotBinding((ConstraintLayout) rootView, ivPhoto, tv01, tvCode,
          tvDateDesc, tvOldPrice, tvPrice, tvState, tvTitle, tvUnit);
    }
    // Reports the first missing view. For example, if ivPhoto, tv01, tvCode and tvDateDesc are
    // found but tvOldPrice is not, id stays R.id.tvOldPrice and the message names it as
    // package:id/tvOldPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
