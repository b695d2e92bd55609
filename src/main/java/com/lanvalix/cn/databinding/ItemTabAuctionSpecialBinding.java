/*
 * Binds the item layout R.layout.item_tab_auction_special to typed view fields. inflate builds the
 * view tree and passes its root to bind. bind looks up each required child by id and throws on the
 * first one it cannot find. The LinearLayoutCompat root is exposed twice, through getRoot() and
 * through the public clLayout field. All fields are final and set only by the private constructor,
 * so the only way to get an instance is through inflate or bind.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

/**
 * 拍卖会-->专场列表
 */
public final class ItemTabAuctionSpecialBinding implements ViewBinding {
  /**
   * Same object as clLayout. It is kept private so that getRoot() is the typed accessor the
   * ViewBinding interface asks for.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView cdauctionIV;

  @NonNull
  public final LinearLayoutCompat clLayout;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageFilterView ivPhoto;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayoutCompat llShow;

  @NonNull
  public final LinearLayoutCompat llTimeDesc;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitle0;

  @NonNull
  public final TextView tvTitle2;

  private ItemTabAuctionSpecialBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView cdauctionIV, @NonNull LinearLayoutCompat clLayout,
      @NonNull ImageView ivClock, @NonNull ImageView ivFollow, @NonNull ImageFilterView ivPhoto,
      @NonNull ImageView ivShare, @NonNull LinearLayoutCompat llShow,
      @NonNull LinearLayoutCompat llTimeDesc, @NonNull TextView tvCode, @NonNull TextView tvState,
      @NonNull TextView tvTime, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTitle0, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.cdauctionIV = cdauctionIV;
    this.clLayout = clLayout;
    this.ivClock = ivClock;
    this.ivFollow = ivFollow;
    this.ivPhoto = ivPhoto;
    this.ivShare = ivShare;
    this.llShow = llShow;
    this.llTimeDesc = llTimeDesc;
    this.tvCode = tvCode;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitle0 = tvTitle0;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so layout_* attributes on the layout's root element are not
   * turned into LayoutParams. The returned root is detached, and the caller must add it to a
   * hierarchy.
   */
  @NonNull
  public static ItemTabAuctionSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabAuctionSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attaching. The parent is only used to build the root's
    // LayoutParams, and the inflater then returns the inflated root instead of the parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.item_tab_auction_special, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabAuctionSpecialBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was not found.
    int id;
    // Labeled block. Any failed lookup breaks out to the throw below, and reaching the return
    // means all thirteen looked-up children exist.
    missingId: {
      id = R.id.cdauctionIV;
      // If a view under this id has a different class, the assignment throws ClassCastException
      // and does not go through the missing-id path.
      CardView cdauctionIV = ViewBindings.findChildViewById(rootView, id);
      if (cdauctionIV == null) {
        break missingId;
      }

      // The root is itself clLayout, so it is cast rather than looked up. A root of another type
      // throws ClassCastException here, but only after cdauctionIV has been found.
      LinearLayoutCompat clLayout = (LinearLayoutCompat) rootView;

      id = R.id.ivClock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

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

      id = R.id.llShow;
      LinearLayoutCompat llShow = ViewBindings.findChildViewById(rootView, id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.llTimeDesc;
      LinearLayoutCompat llTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (llTimeDesc == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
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
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle0;
      AppCompatTextView tvTitle0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle0 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The root is cast again for the constructor's rootView parameter, so rootView and clLayout
      // refer to the same view.
      return new ItemTabAuctionSpecialBinding((LinearLayoutCompat) rootView, cdauctionIV, clLayout,
          ivClock, ivFollow, ivPhoto, ivShare, llShow, llTimeDesc, tvCode, tvState, tvTime, tvTitle,
          tvTitle0, tvTitle2);
    }
    // Reached only from a break. Lookups run in field order, so if both ivClock and tvCode are
    // absent, id still holds ivClock's id and the message names ivClock.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full name in package:type/entry form, which makes the failing id
    // readable in the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
