/*
 * Holds typed references to the required views of the dialog_proxy_offer layout, so callers need
 * no findViewById calls or casts. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each child id in turn, casts it to the declared type and hands them all to
 * the private constructor. If any id is absent, bind throws instead of returning a partial object,
 * so every public field is non-null once a binding exists. The root must be a ConstraintLayout,
 * and clLayout is that same root object.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

public final class DialogProxyOfferBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind stores the same object in clLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child lookup: bind casts the root itself, so clLayout and getRoot() refer to one view.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  /**
   * Typed as TextView; if the view under this id is not a TextView, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView etAddPrice;

  @NonNull
  public final ImageView ivAdd;

  /**
   * Held as ImageFilterView, a ConstraintLayout utility subclass of ImageView, so that type's
   * extra methods are available without a cast.
   */
  @NonNull
  public final ImageFilterView ivCancel;

  @NonNull
  public final ImageView ivCut;

  @NonNull
  public final LinearLayout llAnonymous;

  @NonNull
  public final LinearLayoutCompat llCul;

  @NonNull
  public final LinearLayout llPlate;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCurrentBid;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvPrices;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogProxyOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull TextView etAddPrice, @NonNull ImageView ivAdd,
      @NonNull ImageFilterView ivCancel, @NonNull ImageView ivCut,
      @NonNull LinearLayout llAnonymous, @NonNull LinearLayoutCompat llCul,
      @NonNull LinearLayout llPlate, @NonNull TextView tv02, @NonNull TextView tv03,
      @NonNull TextView tv04, @NonNull TextView tvCancel, @NonNull TextView tvCurrentBid,
      @NonNull TextView tvCurrentPrice, @NonNull TextView tvHint, @NonNull TextView tvPlate,
      @NonNull TextView tvPrices, @NonNull TextView tvRule, @NonNull TextView tvState,
      @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.etAddPrice = etAddPrice;
    this.ivAdd = ivAdd;
    this.ivCancel = ivCancel;
    this.ivCut = ivCut;
    this.llAnonymous = llAnonymous;
    this.llCul = llCul;
    this.llPlate = llPlate;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tvCancel = tvCancel;
    this.tvCurrentBid = tvCurrentBid;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvHint = tvHint;
    this.tvPlate = tvPlate;
    this.tvPrices = tvPrices;
    this.tvRule = tvRule;
    this.tvState = tvState;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the top view to hand to a dialog or container; for this layout it is the same object
   * as clLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent the root gets no parent-derived
   * layout params and stays detached.
   */
  @NonNull
  public static DialogProxyOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static DialogProxyOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the layout's own
    // root rather than parent; parent still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.dialog_proxy_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks a required id, so no binding is returned in that
    // case.
    return bind(root);
  }

  /**
   * Also accepts a tree that was inflated elsewhere; rootView must be a ConstraintLayout, or the
   * cast throws ClassCastException.
   */
  @NonNull
  public static DialogProxyOfferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so when a check breaks out of this block,
    // the code after it can name the view that was missing.
    missingId: {
      // The root is used directly for clLayout; there is no lookup, so it can never be the missing
      // id.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      // Lookups run in field order and stop at the first null; if etAddPrice and tvTitle were both
      // missing, only etAddPrice would be reported.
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
      ImageFilterView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivCut;
      ImageView ivCut = ViewBindings.findChildViewById(rootView, id);
      if (ivCut == null) {
        break missingId;
      }

      id = R.id.llAnonymous;
      LinearLayout llAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (llAnonymous == null) {
        break missingId;
      }

      id = R.id.llCul;
      LinearLayoutCompat llCul = ViewBindings.findChildViewById(rootView, id);
      if (llCul == null) {
        break missingId;
      }

      id = R.id.llPlate;
      LinearLayout llPlate = ViewBindings.findChildViewById(rootView, id);
      if (llPlate == null) {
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

      id = R.id.tv04;
      TextView tv04 = ViewBindings.findChildViewById(rootView, id);
      if (tv04 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCurrentBid;
      TextView tvCurrentBid = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBid == null) {
        break missingId;
      }

      id = R.id.tvCurrentPrice;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvPlate;
      TextView tvPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.tvPrices;
      TextView tvPrices = ViewBindings.findChildViewById(rootView, id);
      if (tvPrices == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null; rootView is cast again because the
      // parameter is typed View.
      return new DialogProxyOfferBinding((ConstraintLayout) rootView, clLayout, etAddPrice, ivAdd,
          ivCancel, ivCut, llAnonymous, llCul, llPlate, tv02, tv03, tv04, tvCancel, tvCurrentBid,
          tvCurrentPrice, tvHint, tvPlate, tvPrices, tvRule, tvState, tvSure, tvTitle);
    }
    // Turns the numeric id of the failed lookup into its resource name, ending in id/tvTitle for a
    // missing tvTitle, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that handle a failing bind must catch NullPointerException; the message carries the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
