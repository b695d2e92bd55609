/*
 * Binds the dialog_pay_detail layout. Either inflate overload inflates it and passes the root to
 * bind, which looks up six child views in order and constructs the binding only when all are
 * found. The ConstraintLayout root is kept as both rootView and clLayout. A missing child stops
 * binding with a NullPointerException that names its id.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

public final class DialogPayDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Obtained by casting the root in bind, so it is always the same object as getRoot() and never
   * fails the missing-id check.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPrices;

  private DialogPayDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull ImageView ivCancel, @NonNull TextView tv01,
      @NonNull TextView tvInfo, @NonNull TextView tvPay, @NonNull TextView tvPayType,
      @NonNull TextView tvPrices) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.ivCancel = ivCancel;
    this.tv01 = tv01;
    this.tvInfo = tvInfo;
    this.tvPay = tvPay;
    this.tvPayType = tvPayType;
    this.tvPrices = tvPrices;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so inflate returns the layout root and not the parent.
    // A given parent still shapes its layout params, and addView does the attaching.
    View root = inflater.inflate(R.layout.dialog_pay_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before the lookup. A null result breaks out of the block with id
    // naming the absent view, while success returns inside it, so the code after the block runs
    // only on failure.
    missingId: {
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv01;
      TextView tv01 = ViewBindings.findChildViewById(rootView, id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvPrices;
      TextView tvPrices = ViewBindings.findChildViewById(rootView, id);
      if (tvPrices == null) {
        break missingId;
      }

      return new DialogPayDetailBinding((ConstraintLayout) rootView, clLayout, ivCancel, tv01,
          tvInfo, tvPay, tvPayType, tvPrices);
    }
    // A missing tvPayType, for example, yields "Missing required view with ID:
    // com.lanvalix.cn:id/tvPayType".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
