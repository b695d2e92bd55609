/*
 * Binds the views of the item_auction_live_home layout to typed fields, so callers need no lookups
 * of their own. A caller either uses inflate, which always passes the new root to bind, or passes
 * a root it inflated itself straight to bind. bind looks up each required child by id and throws
 * at the first one it cannot find. Otherwise it builds one immutable instance whose fields all
 * point into that single view tree.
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

import com.lihang.ShadowLayout;
import com.lanvalix.cn.R;

public final class ItemAuctionLiveHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShadowLayout cdauctionIV;

  @NonNull
  public final LinearLayoutCompat clLayout;

  @NonNull
  public final TextView currentState;

  @NonNull
  public final ImageView ivLiving;

  @NonNull
  public final ImageFilterView ivPhoto;

  @NonNull
  public final LinearLayoutCompat llLiving;

  @NonNull
  public final LinearLayoutCompat llLiving1;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  /**
   * Private, so instances come only from bind, and only after every required view has been found
   * non-null.
   */
  private ItemAuctionLiveHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShadowLayout cdauctionIV, @NonNull LinearLayoutCompat clLayout,
      @NonNull TextView currentState, @NonNull ImageView ivLiving, @NonNull ImageFilterView ivPhoto,
      @NonNull LinearLayoutCompat llLiving, @NonNull LinearLayoutCompat llLiving1,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitle1,
      @NonNull AppCompatTextView tvTitle2) {
    this.rootView = rootView;
    this.cdauctionIV = cdauctionIV;
    this.clLayout = clLayout;
    this.currentState = currentState;
    this.ivLiving = ivLiving;
    this.ivPhoto = ivPhoto;
    this.llLiving = llLiving;
    this.llLiving1 = llLiving1;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuctionLiveHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuctionLiveHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Passing parent still lets it build layout params from
    // that parent, and attaching is then done by hand below. If attachToParent is true, parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_auction_live_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuctionLiveHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.cdauctionIV;
      ShadowLayout cdauctionIV = ViewBindings.findChildViewById(rootView, id);
      if (cdauctionIV == null) {
        break missingId;
      }

      // This cast comes after the cdauctionIV lookup, so a missing cdauctionIV is reported before
      // a wrong root type is.
      LinearLayoutCompat clLayout = (LinearLayoutCompat) rootView;

      id = R.id.currentState;
      TextView currentState = ViewBindings.findChildViewById(rootView, id);
      if (currentState == null) {
        break missingId;
      }

      id = R.id.ivLiving;
      ImageView ivLiving = ViewBindings.findChildViewById(rootView, id);
      if (ivLiving == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageFilterView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.llLiving;
      LinearLayoutCompat llLiving = ViewBindings.findChildViewById(rootView, id);
      if (llLiving == null) {
        break missingId;
      }

      id = R.id.llLiving1;
      LinearLayoutCompat llLiving1 = ViewBindings.findChildViewById(rootView, id);
      if (llLiving1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      return new ItemAuctionLiveHomeBinding((LinearLayoutCompat) rootView, cdauctionIV, clLayout,
          currentState, ivLiving, ivPhoto, llLiving, llLiving1, tvTitle, tvTitle1, tvTitle2);
    }
    // Turns the numeric id into its full resource name. For example, if the first four lookups
    // succeed but llLiving is absent, id still holds R.id.llLiving and the message ends in a name
    // of the form package:id/llLiving.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
