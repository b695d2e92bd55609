/*
 * Binds the layout R.layout.layout_auction_schedule to typed fields: five ImageViews, an
 * ImageFilterView, a LinearLayoutCompat, five TextViews and a plain View. inflate creates the tree
 * and passes its root to bind. bind checks every child by id in field order and throws on the
 * first absence. Unlike the other bindings here, no public field aliases the ConstraintLayout
 * root, which is reached only through getRoot().
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

/**
 * 拍卖会-->拍卖预告
 */
public final class LayoutAuctionScheduleBinding implements ViewBinding {
  /**
   * The only reference to the root. It is typed as ConstraintLayout because of the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivLine1;

  @NonNull
  public final ImageFilterView ivPhoto;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayoutCompat llSpecial;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvSpecial;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Declared as a plain View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View view01;

  /**
   * Stores the references. bind has already checked all twelve children for null before calling
   * this.
   */
  private LayoutAuctionScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddress, @NonNull ImageView ivLine1, @NonNull ImageFilterView ivPhoto,
      @NonNull ImageView ivShare, @NonNull ImageView ivTime,
      @NonNull LinearLayoutCompat llSpecial, @NonNull TextView tvAddress,
      @NonNull TextView tvSpecial, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvType, @NonNull View view01) {
    this.rootView = rootView;
    this.ivAddress = ivAddress;
    this.ivLine1 = ivLine1;
    this.ivPhoto = ivPhoto;
    this.ivShare = ivShare;
    this.ivTime = ivTime;
    this.llSpecial = llSpecial;
    this.tvAddress = tvAddress;
    this.tvSpecial = tvSpecial;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.view01 = view01;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuctionScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent ignores the root's layout_* attributes and leaves the view
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuctionScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated root instead of the parent, which is the view
    // bind has to start from.
    View root = inflater.inflate(R.layout.layout_auction_schedule, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuctionScheduleBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it identifies the view that was not found.
    int id;
    // Any missing child breaks out to the throw. The return is reached only after all twelve
    // lookups find their views.
    missingId: {
      id = R.id.ivAddress;
      // If a view under this id has another class, the assignment throws ClassCastException and
      // does not produce the missing-id message.
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ivLine1;
      ImageView ivLine1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine1 == null) {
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

      id = R.id.ivTime;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.llSpecial;
      LinearLayoutCompat llSpecial = ViewBindings.findChildViewById(rootView, id);
      if (llSpecial == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvSpecial;
      TextView tvSpecial = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecial == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view01;
      // Since the variable type is View, any widget class carrying this id passes. Only its
      // presence is checked.
      View view01 = ViewBindings.findChildViewById(rootView, id);
      if (view01 == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A root that is not a ConstraintLayout
      // therefore passes all checks and then throws ClassCastException at this point.
      return new LayoutAuctionScheduleBinding((ConstraintLayout) rootView, ivAddress, ivLine1,
          ivPhoto, ivShare, ivTime, llSpecial, tvAddress, tvSpecial, tvTime, tvTitle, tvType,
          view01);
    }
    // Example: if ivShare and tvTitle are both absent, the block stops at ivShare, so id and the
    // message name ivShare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
