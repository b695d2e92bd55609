/*
 * Holds typed references to the share icon and three text views of layout_suixin_type_detail,
 * under a LinearLayout root. inflate builds the tree and calls bind. bind looks up ivShare,
 * tvDesc, tvNums and tvTitle in that order, and builds the binding only when all four exist;
 * otherwise it throws with the name of the first missing id.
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
 * 随心拍分类详情头部 (included as llTop).
 */
public final class LayoutSuixinTypeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNums;

  @NonNull
  public final TextView tvTitle;

  private LayoutSuixinTypeDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShare, @NonNull TextView tvDesc, @NonNull TextView tvNums, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.tvDesc = tvDesc;
    this.tvNums = tvNums;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuixinTypeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuixinTypeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is not attached here; addView does that only
    // when attachToParent is true, so callers that attach it themselves pass false.
    View root = inflater.inflate(R.layout.layout_suixin_type_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuixinTypeDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is rewritten before every lookup, so when a lookup returns null and breaks out,
    // getResourceName below turns exactly that id into the message: with ivShare and tvDesc
    // present but tvNums absent, the message names tvNums.
    missingId: {
      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvNums;
      TextView tvNums = ViewBindings.findChildViewById(rootView, id);
      if (tvNums == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new LayoutSuixinTypeDetailBinding((LinearLayout) rootView, ivShare, tvDesc, tvNums, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
