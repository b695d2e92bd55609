/*
 * Binds the item_my_order_lot layout: photo, title, prices, commission and hint texts, plus
 * clLayout. Unlike the other bindings here, clLayout is not looked up but is the root view itself.
 * clLayout and getRoot() therefore return the same object, and changes through either affect the
 * whole row. inflate creates the tree and delegates to bind, which fills every field once and
 * throws on the first missing child.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

/**
 * 订单卡片内的拍品行; clLayout is the root, dimmed when settled or defaulted.
 */
public final class ItemMyOrderLotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageFilterView ivPhoto;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPrices;

  @NonNull
  public final TextView tvTitle;

  private ItemMyOrderLotBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clLayout, @NonNull ImageFilterView ivPhoto, @NonNull TextView tvCommission, @NonNull TextView tvHint, @NonNull TextView tvPrices, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.ivPhoto = ivPhoto;
    this.tvCommission = tvCommission;
    this.tvHint = tvHint;
    this.tvPrices = tvPrices;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrderLotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrderLotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false so inflate returns the row root, not parent. If attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_my_order_lot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrderLotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Taken by casting rather than by findChildViewById, which searches below rootView and would
      // never match the root's own id. This cast runs first, so a root that is not a
      // ConstraintLayout throws ClassCastException before any child is checked.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      id = R.id.ivPhoto;
      ImageFilterView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvCommission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      // tvHint is required like the rest; a layout without it makes bind throw with tvHint in the
      // message.
      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvPrices;
      TextView tvPrices = ViewBindings.findChildViewById(rootView, id);
      if (tvPrices == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMyOrderLotBinding((ConstraintLayout) rootView, clLayout, ivPhoto, tvCommission, tvHint, tvPrices, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
