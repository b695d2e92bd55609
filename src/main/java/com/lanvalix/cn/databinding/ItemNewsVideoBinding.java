/*
 * Wraps the item_news_video layout, rooted at a CardView, in a holder of typed child views.
 * Callers either inflate the layout through one of the two inflate overloads or pass an existing
 * root to bind. Both paths end in bind, which resolves seven children by id in declaration order.
 * Any absent child aborts binding with an exception naming its id, so every public field is
 * non-null once an instance exists.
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

public final class ItemNewsVideoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageFilterView ivPhoto;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private ItemNewsVideoBinding(@NonNull CardView rootView, @NonNull ImageView ivFollow,
      @NonNull ImageFilterView ivPhoto, @NonNull LinearLayout llType, @NonNull TextView tvDate,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivFollow = ivFollow;
    this.ivPhoto = ivPhoto;
    this.llType = llType;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // This is equivalent to inflate(inflater, null, false): the root is created detached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the CardView itself. When attaching is
    // requested, the next lines do it.
    View root = inflater.inflate(R.layout.item_news_video, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so after a break id still holds the one that failed and the
    // error path can name it.
    missingId: {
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

      id = R.id.llType;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups have succeeded. The cast assumes the
      // layout root is a CardView and throws ClassCastException otherwise.
      return new ItemNewsVideoBinding((CardView) rootView, ivFollow, ivPhoto, llType, tvDate, tvTime,
          tvTitle, tvType);
    }
    // This converts the failing numeric id into its resource name, so the message reads as
    // package:id/entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
