/*
 * Gives typed, non-null access to the views of the dialog_lot_end layout, whose root is a CardView
 * with an ImageFilterView and several TextViews among its descendants. inflate builds the tree and
 * passes it to bind. bind resolves each child by id in name order and throws NullPointerException
 * naming the first absent one; otherwise it builds a binding whose fields are all final. getRoot
 * returns the CardView, which is the same object as clLayout.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

public final class DialogLotEndBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Obtained by casting the root, because the descendant lookup in bind never returns the root
   * itself.
   */
  @NonNull
  public final CardView clLayout;

  @NonNull
  public final ImageView ivCancel;

  /**
   * ImageFilterView comes from the ConstraintLayout library and subclasses ImageView, so ordinary
   * image-setting calls work on it directly.
   */
  @NonNull
  public final ImageFilterView ivPhoto;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvInto;

  @NonNull
  public final TextView tvLot;

  @NonNull
  public final TextView tvPayPrices;

  @NonNull
  public final TextView tvPrices;

  @NonNull
  public final TextView tvTitle;

  private DialogLotEndBinding(@NonNull CardView rootView, @NonNull CardView clLayout,
      @NonNull ImageView ivCancel, @NonNull ImageFilterView ivPhoto, @NonNull TextView tv01,
      @NonNull TextView tvCommission, @NonNull TextView tvInto, @NonNull TextView tvLot,
      @NonNull TextView tvPayPrices, @NonNull TextView tvPrices, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.ivCancel = ivCancel;
    this.ivPhoto = ivPhoto;
    this.tv01 = tv01;
    this.tvCommission = tvCommission;
    this.tvInto = tvInto;
    this.tvLot = tvLot;
    this.tvPayPrices = tvPayPrices;
    this.tvPrices = tvPrices;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLotEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView rather than by the inflater, which still uses parent for layout
   * params; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static DialogLotEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lot_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLotEndBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // This cast runs before id is first assigned, so a non-CardView root throws
      // ClassCastException and never the missing-view message. id is read only after a break, and
      // by then it is always set.
      CardView clLayout = (CardView) rootView;

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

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

      id = R.id.tvCommission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tvInto;
      TextView tvInto = ViewBindings.findChildViewById(rootView, id);
      if (tvInto == null) {
        break missingId;
      }

      id = R.id.tvLot;
      TextView tvLot = ViewBindings.findChildViewById(rootView, id);
      if (tvLot == null) {
        break missingId;
      }

      id = R.id.tvPayPrices;
      TextView tvPayPrices = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrices == null) {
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

      // rootView and clLayout receive the same CardView.
      return new DialogLotEndBinding((CardView) rootView, clLayout, ivCancel, ivPhoto, tv01,
          tvCommission, tvInto, tvLot, tvPayPrices, tvPrices, tvTitle);
    }
    // Only the first absent view is reported: when ivPhoto and tvTitle are both missing, the
    // message names package:id/ivPhoto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
