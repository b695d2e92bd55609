/*
 * Gives typed access to the views of the item_addr layout: an ImageView, a LinearLayout, five text
 * views and a plain view named viewXian, under a ConstraintLayout root. Both inflate overloads
 * build the tree and hand it to bind. bind resolves each child by id in a fixed order and calls
 * the private constructor only when all eight are present; on the first missing one it throws,
 * naming that id.
 */
package com.jallerex.addrlibrary.databinding;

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

import com.jallerex.addrlibrary.R;

public final class ItemAddrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewXian;

  /**
   * Private, so every instance has passed the null checks in bind; the fields are final and set
   * only here.
   */
  private ItemAddrBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDefault,
      @NonNull LinearLayout llDefault, @NonNull TextView tvAddr, @NonNull TextView tvDel,
      @NonNull TextView tvEdit, @NonNull TextView tvMobile, @NonNull TextView tvName,
      @NonNull View viewXian) {
    this.rootView = rootView;
    this.ivDefault = ivDefault;
    this.llDefault = llDefault;
    this.tvAddr = tvAddr;
    this.tvDel = tvDel;
    this.tvEdit = tvEdit;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.viewXian = viewXian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params but is not attached to yet; passing attachToParent true
    // with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.item_addr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddrBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      // id is set before each search so that a break leaves it on the view that was not found;
      // with tvDel and viewXian both absent, tvDel is reported because it comes first.
      id = R.id.ivDefault;
      ImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.llDefault;
      LinearLayout llDefault = ViewBindings.findChildViewById(rootView, id);
      if (llDefault == null) {
        break missingId;
      }

      id = R.id.tvAddr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tvDel;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewXian;
      View viewXian = ViewBindings.findChildViewById(rootView, id);
      if (viewXian == null) {
        break missingId;
      }

      // Casting the root is the last check; an inflated root that is not a ConstraintLayout throws
      // ClassCastException even though every child was found.
      return new ItemAddrBinding((ConstraintLayout) rootView, ivDefault, llDefault, tvAddr, tvDel,
          tvEdit, tvMobile, tvName, viewXian);
    }
    // getResourceName maps the numeric id to its package:type/entry form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
