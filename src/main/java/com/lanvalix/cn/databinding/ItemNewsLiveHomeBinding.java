/*
 * Holds typed references to the views of the item_news_live_home layout, whose root is a
 * LinearLayoutCompat. Either inflate method builds the tree and passes its root to bind. bind
 * looks up six children by id, one after another, and constructs the holder only once all are
 * found; otherwise it throws, naming the first id it could not find. The holder keeps no other
 * state, so each call yields an independent instance tied to its own views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

public final class ItemNewsLiveHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageFilterView ivPhoto;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemNewsLiveHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivCollect, @NonNull ImageFilterView ivPhoto, @NonNull ImageView ivShare,
      @NonNull TextView tvState, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivPhoto = ivPhoto;
    this.ivShare = ivShare;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsLiveHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the convenience form with no parent, so the inflated root gets no layout params from
    // a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsLiveHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached after inflating rather than through the inflater, because inflating
    // with attach on would return the parent, while bind must receive the LinearLayoutCompat root.
    View root = inflater.inflate(R.layout.item_news_live_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsLiveHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order matters only for the error. A break leaves id at the failing lookup: for
    // example, if ivShare is absent, ivCollect and ivPhoto were already found and the exception
    // names ivShare.
    missingId: {
      id = R.id.ivCollect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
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

      // The root is cast, not looked up. A root of another type fails here with
      // ClassCastException, after every child lookup has succeeded.
      return new ItemNewsLiveHomeBinding((LinearLayoutCompat) rootView, ivCollect, ivPhoto, ivShare,
          tvState, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported by throwing rather than by returning null, so callers never receive a
    // partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
