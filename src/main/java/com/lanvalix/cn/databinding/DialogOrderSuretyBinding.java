/*
 * Binds the dialog_order_surety layout. Either inflate overload inflates it and passes the root to
 * bind, which looks up eight child views in a fixed order and constructs the binding only once
 * every one is found. The ConstraintLayout root is stored as both rootView and clLayout. The first
 * child that cannot be found stops binding with a NullPointerException that names its id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

public final class DialogOrderSuretyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  /**
   * Unlike clLayout, which is the root cast in bind, clUse is a separate child that must exist at
   * R.id.clUse as a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clUse;

  @NonNull
  public final ImageView ivCancel;

  /**
   * Must be a LinearLayout or a subclass; a view of another type at R.id.llUnUse makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llUnUse;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSure;

  /**
   * bind passes these arguments by position, so adding a view means editing the fields, this
   * signature and the call in bind together, in the same order.
   */
  private DialogOrderSuretyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull ConstraintLayout clUse,
      @NonNull ImageView ivCancel, @NonNull LinearLayout llUnUse, @NonNull TextView tv01,
      @NonNull TextView tv02, @NonNull TextView tvHint, @NonNull TextView tvPrice,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.clUse = clUse;
    this.ivCancel = ivCancel;
    this.llUnUse = llUnUse;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tvHint = tvHint;
    this.tvPrice = tvPrice;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderSuretyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderSuretyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so inflate returns the layout root and not the parent.
    // A given parent still shapes its layout params, and addView does the attaching.
    View root = inflater.inflate(R.layout.dialog_order_surety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderSuretyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before the lookup. A null result breaks out of the block with id
    // naming the absent view, while success returns inside it, so the code after the block runs
    // only on failure.
    missingId: {
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      id = R.id.clUse;
      ConstraintLayout clUse = ViewBindings.findChildViewById(rootView, id);
      if (clUse == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.llUnUse;
      LinearLayout llUnUse = ViewBindings.findChildViewById(rootView, id);
      if (llUnUse == null) {
        break missingId;
      }

      id = R.id.tv01;
      TextView tv01 = ViewBindings.findChildViewById(rootView, id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv02;
      TextView tv02 = ViewBindings.findChildViewById(rootView, id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new DialogOrderSuretyBinding((ConstraintLayout) rootView, clLayout, clUse, ivCancel,
          llUnUse, tv01, tv02, tvHint, tvPrice, tvSure);
    }
    // Lookups stop at the first null, so with clUse and tvSure both absent, the message names only
    // com.lanvalix.cn:id/clUse.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
