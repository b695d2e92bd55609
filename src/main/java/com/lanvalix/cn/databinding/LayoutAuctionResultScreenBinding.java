/*
 * Binds the filter bar layout R.layout.layout_auction_result_screen to typed fields: two
 * LinearLayout rows, each with an ImageView and a TextView. inflate creates the view tree and
 * hands its root to bind. bind resolves six children by id and throws on the first one missing.
 * The LinearLayout root is also exposed as llLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

/**
 * 拍卖会-->成交纪录-->筛选
 */
public final class LayoutAuctionResultScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ImageView ivYear;

  /**
   * Same object as the private rootView, obtained by casting the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout llYear;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvYear;

  private LayoutAuctionResultScreenBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivType,
      @NonNull ImageView ivYear, @NonNull LinearLayout llLayout, @NonNull LinearLayout llType,
      @NonNull LinearLayout llYear, @NonNull TextView tvType, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.ivYear = ivYear;
    this.llLayout = llLayout;
    this.llType = llType;
    this.llYear = llYear;
    this.tvType = tvType;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuctionResultScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from its layout_* attributes, and the
    // result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuctionResultScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout's root. The
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.layout_auction_result_screen, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuctionResultScreenBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, so the throw after a break can name it.
    int id;
    // Any failed lookup breaks to the throw after this block. Falling through to the return means
    // all six lookups succeeded.
    missingId: {
      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ivYear;
      ImageView ivYear = ViewBindings.findChildViewById(rootView, id);
      if (ivYear == null) {
        break missingId;
      }

      // The cast comes after the ivType and ivYear lookups. If either of those views is missing,
      // NullPointerException is thrown before a wrong root type could raise ClassCastException.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.llType;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.llYear;
      LinearLayout llYear = ViewBindings.findChildViewById(rootView, id);
      if (llYear == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // rootView and llLayout receive the same root instance.
      return new LayoutAuctionResultScreenBinding((LinearLayout) rootView, ivType, ivYear, llLayout,
          llType, llYear, tvType, tvYear);
    }
    // Lookups run in the order ivType, ivYear, llType, llYear, tvType, tvYear. With llYear and
    // tvType both absent, id holds llYear's id when the break happens, so the message names
    // llYear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
