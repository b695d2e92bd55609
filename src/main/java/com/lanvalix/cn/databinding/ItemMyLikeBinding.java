/*
 * Binds an item_my_like cell: an ImageFilterView for the picture, an ImageView marker and a
 * TextView name under a ConstraintLayout root. inflate parses the layout and hands the root to
 * bind, which checks ivPhoto, ivSelect and tvName in that order. The first one not found stops the
 * search and becomes the NullPointerException message, so a partial binding is never returned.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

/**
 * 兴趣偏好的一格: 图片, 名称, 选中标记.
 */
public final class ItemMyLikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageFilterView, so the layout's view with this id must be that class or a subclass
   * of it.
   */
  @NonNull
  public final ImageFilterView ivPhoto;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvName;

  /**
   * bind is the sole caller, and it passes only views it has already checked for null.
   */
  private ItemMyLikeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView ivPhoto, @NonNull ImageView ivSelect, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; adding the root to it is the check that
    // follows.
    View root = inflater.inflate(R.layout.item_my_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyLikeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Order matters only for the error: if two views are absent, ivPhoto is reported before the
      // others.
      id = R.id.ivPhoto;
      ImageFilterView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMyLikeBinding((ConstraintLayout) rootView, ivPhoto, ivSelect, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
