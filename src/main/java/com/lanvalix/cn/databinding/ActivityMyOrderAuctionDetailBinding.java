/*
 * Resolves the ten child views of the activity_my_order_auction_detail layout and exposes them as
 * final fields: an image, a nested LinearLayout, a RecyclerView and seven TextViews, all beneath a
 * LinearLayout root. inflate builds the hierarchy from the layout and delegates to bind. bind
 * finds every child by ID in a fixed order, then either returns a complete binding or throws an
 * exception naming the first absent view. Because the constructor is private, no binding can exist
 * with a field unset.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

public final class ActivityMyOrderAuctionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView ivPhoto;

  /**
   * A nested LinearLayout, held apart from the root LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RecyclerView recyclerLot;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAuction;

  @NonNull
  public final TextView tvInto;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrices;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  private ActivityMyOrderAuctionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageFilterView ivPhoto, @NonNull LinearLayout llAll,
      @NonNull RecyclerView recyclerLot, @NonNull TextView tvAddress, @NonNull TextView tvAuction,
      @NonNull TextView tvInto, @NonNull TextView tvNum, @NonNull TextView tvPrices,
      @NonNull TextView tvState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.llAll = llAll;
    this.recyclerLot = recyclerLot;
    this.tvAddress = tvAddress;
    this.tvAuction = tvAuction;
    this.tvInto = tvInto;
    this.tvNum = tvNum;
    this.tvPrices = tvPrices;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back the LinearLayout that bind cast and stored, for callers that need the whole
    // hierarchy, such as to set it as content.
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderAuctionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderAuctionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_order_auction_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderAuctionDetailBinding bind(@NonNull View rootView) {
    int id;
    // All ten lookups share one id variable. If, say, the first six succeed and tvNum is absent,
    // id equals R.id.tvNum at the break, and tvPrices, tvState and tvTime are never searched.
    missingId: {
      id = R.id.ivPhoto;
      ImageFilterView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.llAll;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.recyclerLot;
      RecyclerView recyclerLot = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLot == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAuction;
      TextView tvAuction = ViewBindings.findChildViewById(rootView, id);
      if (tvAuction == null) {
        break missingId;
      }

      id = R.id.tvInto;
      TextView tvInto = ViewBindings.findChildViewById(rootView, id);
      if (tvInto == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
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

      // Reached only after all ten lookups return non-null views, and the cast requires the root
      // to be a LinearLayout.
      return new ActivityMyOrderAuctionDetailBinding((LinearLayout) rootView, ivPhoto, llAll,
          recyclerLot, tvAddress, tvAuction, tvInto, tvNum, tvPrices, tvState, tvTime);
    }
    // getResourceName converts the integer id into its package:type/entry name, so the message
    // identifies the view by its layout name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
