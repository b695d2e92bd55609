/*
 * Binds the item_search_lot layout, rooted at a ConstraintLayout, to a holder with one ImageView,
 * one ImageFilterView and three TextViews. Inflation goes through inflate, which hands the root to
 * bind. bind resolves the five children by id in order and builds the holder, or throws with the
 * name of the first id it cannot find.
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

public final class ItemSearchLotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageFilterView ivPhoto;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  private ItemSearchLotBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFollow,
      @NonNull ImageFilterView ivPhoto, @NonNull TextView tvCode, @NonNull TextView tvMoney,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFollow = ivFollow;
    this.ivPhoto = ivPhoto;
    this.tvCode = tvCode;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchLotBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing a null parent and false, so the view gets no container layout
    // params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchLotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the ConstraintLayout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_search_lot, parent, false);
    if (attachToParent) {
      // The parent must be non-null here, because this branch runs only when attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchLotBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding that lookup. If tvCode is
    // missing, for instance, ivFollow and ivPhoto were found and the error names tvCode.
    missingId: {
      id = R.id.ivFollow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageFilterView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new ItemSearchLotBinding((ConstraintLayout) rootView, ivFollow, ivPhoto, tvCode,
          tvMoney, tvTitle);
    }
    // The numeric id is turned into its resource name so the exception message identifies the
    // missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
