/*
 * Binds the item_my_order_lot_select layout, whose root is a LinearLayout holding two
 * ConstraintLayout sections, clSelect and clLayout, found as children rather than taken from the
 * root. Besides the lot's photo, title, prices, commission and hint, it exposes the ivSelect image
 * and the tvCountDown and tvInto texts. bind looks up all ten children in alphabetical order and
 * only then builds the binding, so no instance exists with a missing view.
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

/**
 * 待结算拍品的可选行: clSelect holds the tick, clLayout the lot.
 */
public final class ItemMyOrderLotSelectBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, and getRoot returns that type, so callers can use LinearLayout methods
   * without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ConstraintLayout clSelect;

  @NonNull
  public final ImageFilterView ivPhoto;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvInto;

  @NonNull
  public final TextView tvPrices;

  @NonNull
  public final TextView tvTitle;

  private ItemMyOrderLotSelectBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clLayout, @NonNull ConstraintLayout clSelect, @NonNull ImageFilterView ivPhoto, @NonNull ImageView ivSelect, @NonNull TextView tvCommission, @NonNull TextView tvCountDown, @NonNull TextView tvHint, @NonNull TextView tvInto, @NonNull TextView tvPrices, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.clSelect = clSelect;
    this.ivPhoto = ivPhoto;
    this.ivSelect = ivSelect;
    this.tvCommission = tvCommission;
    this.tvCountDown = tvCountDown;
    this.tvHint = tvHint;
    this.tvInto = tvInto;
    this.tvPrices = tvPrices;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrderLotSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout_ attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrderLotSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout root is returned and can be bound. Attaching
    // afterwards through addView gives the same tree while still letting parent supply layout
    // params.
    View root = inflater.inflate(R.layout.item_my_order_lot_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrderLotSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ten lookups share one id variable, and whichever check fails first leaves its id there. With
    // both tvCountDown and tvInto absent, the message names tvCountDown only.
    missingId: {
      id = R.id.clLayout;
      // clLayout and clSelect are found by search below the root, unlike ItemMyOrderLotBinding,
      // where clLayout is the root itself.
      ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.clSelect;
      ConstraintLayout clSelect = ViewBindings.findChildViewById(rootView, id);
      if (clSelect == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageFilterView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvCommission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvInto;
      TextView tvInto = ViewBindings.findChildViewById(rootView, id);
      if (tvInto == null) {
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

      // The root is cast to LinearLayout only after every child is found; a different root type
      // then throws ClassCastException.
      return new ItemMyOrderLotSelectBinding((LinearLayout) rootView, clLayout, clSelect, ivPhoto, ivSelect, tvCommission, tvCountDown, tvHint, tvInto, tvPrices, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the qualified id name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
