/*
 * Binds the dialog_lot_offer layout. Either inflate overload inflates it and hands the root to
 * bind, which resolves ten child ids in a fixed order and calls the private constructor only when
 * all ten are found. The root must be a ConstraintLayout and is stored twice, as rootView and
 * clLayout. The first absent child stops binding with a NullPointerException that names its id.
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

public final class DialogLotOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Taken by casting the root rather than by an id lookup, so it has no presence check and is the
   * same object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  /**
   * Declared as TextView, so the view with R.id.etAddPrice may be any TextView subclass; a view of
   * an unrelated type makes bind throw ClassCastException instead of the missing-id exception.
   */
  @NonNull
  public final TextView etAddPrice;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivCut;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tvAnonymity;

  @NonNull
  public final TextView tvCurrentHint;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvSure;

  private DialogLotOfferBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clLayout,
      @NonNull TextView etAddPrice, @NonNull ImageView ivAdd, @NonNull ImageView ivCancel,
      @NonNull ImageView ivCut, @NonNull TextView tv02, @NonNull TextView tvAnonymity,
      @NonNull TextView tvCurrentHint, @NonNull TextView tvCurrentPrice, @NonNull TextView tvPlate,
      @NonNull TextView tvSure) {
    // Called only from bind after every lookup has succeeded, so each field is non-null and stays
    // fixed for the life of the binding.
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.etAddPrice = etAddPrice;
    this.ivAdd = ivAdd;
    this.ivCancel = ivCancel;
    this.ivCut = ivCut;
    this.tv02 = tv02;
    this.tvAnonymity = tvAnonymity;
    this.tvCurrentHint = tvCurrentHint;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvPlate = tvPlate;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLotOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLotOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so inflate returns the layout root and not the parent.
    // A given parent still shapes the root's layout params, and the attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.dialog_lot_offer, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLotOfferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup. A null result breaks out of this labelled block
    // with id still naming the absent view, while full success returns from inside the block, so
    // the code after it runs only on failure.
    missingId: {
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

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

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivCut;
      ImageView ivCut = ViewBindings.findChildViewById(rootView, id);
      if (ivCut == null) {
        break missingId;
      }

      id = R.id.tv02;
      TextView tv02 = ViewBindings.findChildViewById(rootView, id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tvAnonymity;
      TextView tvAnonymity = ViewBindings.findChildViewById(rootView, id);
      if (tvAnonymity == null) {
        break missingId;
      }

      id = R.id.tvCurrentHint;
      TextView tvCurrentHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentHint == null) {
        break missingId;
      }

      id = R.id.tvCurrentPrice;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tvPlate;
      TextView tvPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new DialogLotOfferBinding((ConstraintLayout) rootView, clLayout, etAddPrice, ivAdd,
          ivCancel, ivCut, tv02, tvAnonymity, tvCurrentHint, tvCurrentPrice, tvPlate, tvSure);
    }
    // getResourceName turns the numeric id back into its full name, so a missing tvSure gives
    // "Missing required view with ID: com.lanvalix.cn:id/tvSure".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
