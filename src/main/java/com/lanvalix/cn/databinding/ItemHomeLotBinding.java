/*
 * Binds the inflated item_home_lot layout, a LinearLayout root holding two ImageViews, an
 * ImageFilterView and two TextViews, to typed final fields so callers skip repeated findViewById
 * calls. Both inflate overloads end in bind, which looks up each child by id in a fixed order. It
 * then either builds the binding or throws, naming the first id it could not find. Instances
 * cannot change once built, and getRoot hands back the same root view that bind received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

public final class ItemHomeLotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageFilterView ivPhoto;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvLot;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeLotBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFollow,
      @NonNull ImageFilterView ivPhoto, @NonNull ImageView ivShare, @NonNull TextView tvLot,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFollow = ivFollow;
    this.ivPhoto = ivPhoto;
    this.ivShare = ivShare;
    this.tvLot = tvLot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLotBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root takes no layout params from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Parent is still passed so the root's layout
    // attributes are resolved against it, and attaching is done by addView below. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_home_lot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLotBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the first missing view can be reported by name.
    int id;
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

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tvLot;
      TextView tvLot = ViewBindings.findChildViewById(rootView, id);
      if (tvLot == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHomeLotBinding((LinearLayout) rootView, ivFollow, ivPhoto, ivShare, tvLot,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
