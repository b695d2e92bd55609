/*
 * Gives typed access to the ten child views of the item_search_auction layout: two ImageViews and
 * eight TextViews inside a CardView root. A caller inflates the layout through either inflate
 * overload or hands a root to bind directly. bind checks every child by id in a fixed order and
 * only then builds the holder in a single constructor call. The first absent child stops the
 * sequence and raises a NullPointerException carrying that child's resource name, so no partly
 * filled holder is ever returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

public final class ItemSearchAuctionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  private ItemSearchAuctionBinding(@NonNull CardView rootView, @NonNull ImageView ivAddress,
      @NonNull ImageView ivTime, @NonNull TextView tv01, @NonNull TextView tv02,
      @NonNull TextView tvAddress, @NonNull TextView tvMoney, @NonNull TextView tvNum,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivAddress = ivAddress;
    this.ivTime = ivTime;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tvAddress = tvAddress;
    this.tvMoney = tvMoney;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off makes the inflater return the CardView itself, which bind
    // requires. Attaching, when asked for, happens by hand just below.
    View root = inflater.inflate(R.layout.item_search_auction, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchAuctionBinding bind(@NonNull View rootView) {
    int id;
    // The label is a single exit for failed lookups: a break skips the constructor and lands on
    // the error code with id still set to the failing lookup. For example, when tvMoney is absent,
    // the five lookups before it have succeeded and the message names tvMoney.
    missingId: {
      id = R.id.ivAddress;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ivTime;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.tv01;
      TextView tv01 = ViewBindings.findChildViewById(rootView, id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv02;
      TextView tv02 = ViewBindings.findChildViewById(rootView, id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // ivTime and tvTime are separate ids, one ImageView and one TextView, and each is checked on
      // its own.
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

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The argument order must match the constructor parameters. Most of them share the TextView
      // type, so a swapped pair would still compile but would bind the wrong views.
      return new ItemSearchAuctionBinding((CardView) rootView, ivAddress, ivTime, tv01, tv02,
          tvAddress, tvMoney, tvNum, tvTime, tvTitle, tvUnit);
    }
    // getResourceName maps the numeric id that failed back to its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
