/*
 * Binds the views of the item_news_live layout to typed fields, so callers can reach them without
 * repeated lookups. The static inflate methods build the layout from resources and hand its root
 * to bind. bind looks up each required child by id in a fixed order and, on success, returns one
 * holder whose fields all point into that same view tree. If any child is absent, bind stops at
 * the first gap and throws a NullPointerException naming that id, so a half-filled holder is never
 * built.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

public final class ItemNewsLiveBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView: the root CardView is exposed under its own field as well
   * as through getRoot.
   */
  @NonNull
  public final CardView cvLive;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageFilterView ivPhoto;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemNewsLiveBinding(@NonNull CardView rootView, @NonNull CardView cvLive,
      @NonNull ImageView ivFollow, @NonNull ImageFilterView ivPhoto, @NonNull ImageView ivState,
      @NonNull LinearLayout llState, @NonNull TextView tvDate, @NonNull TextView tvState,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvLive = cvLive;
    this.ivFollow = ivFollow;
    this.ivPhoto = ivPhoto;
    this.ivState = ivState;
    this.llState = llState;
    this.tvDate = tvDate;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is done
    // by hand below, so the inflater returns the item's CardView itself, which is the view bind
    // needs, rather than the parent.
    View root = inflater.inflate(R.layout.item_news_live, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsLiveBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns each failed lookup into a jump to the error path. Because id is set
    // before every lookup, it holds the one that failed, and the message names the first missing
    // view in lookup order.
    missingId: {
      // The card needs no lookup because it is the root itself. The cast throws ClassCastException
      // if the layout root is not a CardView.
      CardView cvLive = (CardView) rootView;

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

      id = R.id.ivState;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.llState;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      return new ItemNewsLiveBinding((CardView) rootView, cvLive, ivFollow, ivPhoto, ivState,
          llState, tvDate, tvState, tvTime, tvTitle);
    }
    // getResourceName turns the numeric id back into a readable name of the form package:id/entry
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
