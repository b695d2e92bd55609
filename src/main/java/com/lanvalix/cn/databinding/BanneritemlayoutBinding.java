/*
 * Binds the single ImageView itemIv of layout banneritemlayout, under a LinearLayout root. With
 * only one required view, bind checks it directly instead of tracking an id through a labeled
 * block. It throws a NullPointerException naming the id when the view is absent.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

public final class BanneritemlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemIv;

  private BanneritemlayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemIv) {
    this.rootView = rootView;
    this.itemIv = itemIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BanneritemlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BanneritemlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand means root is always the layout's own root, which bind
    // then casts to LinearLayout.
    View root = inflater.inflate(R.layout.banneritemlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BanneritemlayoutBinding bind(@NonNull View rootView) {
    ImageView itemIv = ViewBindings.findChildViewById(rootView, R.id.itemIv);
    if (itemIv == null) {
      // getResourceName converts R.id.itemIv to its package:type/entry form, so the message names
      // the view rather than showing a bare number.
      String missingId = rootView.getResources().getResourceName(R.id.itemIv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new BanneritemlayoutBinding((LinearLayout) rootView, itemIv);
  }
}
