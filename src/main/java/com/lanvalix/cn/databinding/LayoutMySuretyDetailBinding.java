/*
 * Binds the layout_my_surety_detail layout to a ConstraintLayout section clAuction, a photo, and
 * the texts tvPrice, tvPrices, tvState, tvTime and tvTitle. findChildViewById searches the whole
 * tree below the root, so each view is found whether it sits directly under the root or deeper.
 * bind fills every field once and throws on the first missing id; inflate only builds the tree
 * before calling it.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

/**
 * 保证金详情的头部: 状态, 时间, 拍卖会卡片, 金额.
 */
public final class LayoutMySuretyDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed as ConstraintLayout, so callers can treat the section as one unit, for example to set
   * a click listener or visibility on all of it.
   */
  @NonNull
  public final ConstraintLayout clAuction;

  @NonNull
  public final ImageFilterView ivPhoto;

  /**
   * tvPrice and tvPrices are separate views whose ids differ by one letter. Swapping them compiles
   * but writes to the wrong text.
   */
  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrices;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private LayoutMySuretyDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAuction, @NonNull ImageFilterView ivPhoto, @NonNull TextView tvPrice, @NonNull TextView tvPrices, @NonNull TextView tvState, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clAuction = clAuction;
    this.ivPhoto = ivPhoto;
    this.tvPrice = tvPrice;
    this.tvPrices = tvPrices;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMySuretyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMySuretyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the root itself for bind. When attachToParent is true the root is
    // added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_my_surety_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMySuretyDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Seven lookups in alphabetical order share id, and the first null leaves its id there for the
    // message. A missing clAuction is therefore reported ahead of anything else.
    missingId: {
      id = R.id.clAuction;
      ConstraintLayout clAuction = ViewBindings.findChildViewById(rootView, id);
      if (clAuction == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageFilterView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPrices;
      TextView tvPrices = ViewBindings.findChildViewById(rootView, id);
      if (tvPrices == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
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

      // Reached only with all seven views found; the root cast then requires a ConstraintLayout
      // root.
      return new LayoutMySuretyDetailBinding((ConstraintLayout) rootView, clAuction, ivPhoto, tvPrice, tvPrices, tvState, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
