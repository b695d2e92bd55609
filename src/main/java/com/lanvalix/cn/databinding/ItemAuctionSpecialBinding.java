/*
 * Gives typed access to the views of the item_auction_special layout, whose root is a
 * LinearLayoutCompat. Either inflate method builds the tree and calls bind, which looks up eleven
 * child views by id in field order and hands them to the private constructor. A missing child
 * makes bind throw with its resource name, so a returned binding has every field set and non-null.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

public final class ItemAuctionSpecialBinding implements ViewBinding {
  /**
   * Cast from the bound view in bind, so the layout root must be a LinearLayoutCompat or binding
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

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
  public final AppCompatTextView tvCode;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitle2;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ItemAuctionSpecialBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivClock, @NonNull ImageView ivFollow, @NonNull ImageFilterView ivPhoto,
      @NonNull ImageView ivShare, @NonNull LinearLayoutCompat llShow,
      @NonNull LinearLayoutCompat llTimeDesc, @NonNull AppCompatTextView tvCode,
      @NonNull TextView tvState, @NonNull TextView tvTime, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTitle2) {
    this.rootView = rootView;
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
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuctionSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuctionSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is done by addView so bind still
    // receives the item root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_auction_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuctionSpecialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks here with id still naming that view, skipping the constructor call.
    // Example: if the first five views are found but llTimeDesc is not, the exception names
    // llTimeDesc, and tvCode onward are never searched.
    missingId: {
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
      // findChildViewById is generic, so the lookup does not check the declared type; a view of
      // another class under this id would fail with ClassCastException on assignment.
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
      AppCompatTextView tvCode = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvTitle2;
      AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      return new ItemAuctionSpecialBinding((LinearLayoutCompat) rootView, ivClock, ivFollow,
          ivPhoto, ivShare, llShow, llTimeDesc, tvCode, tvState, tvTime, tvTitle, tvTitle2);
    }
    // Reached only through a break; getResourceName converts the recorded id into its
    // package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
