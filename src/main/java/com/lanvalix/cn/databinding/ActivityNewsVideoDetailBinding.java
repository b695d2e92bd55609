/*
 * Binds the six required child views of the activity_news_video_detail layout, including a
 * DetailVideo, to public final fields, and keeps the root ConstraintLayout for getRoot. The
 * inflate overloads inflate that layout and pass it to bind. bind looks up each ID in turn and
 * throws a NullPointerException naming the first missing one, so a successful result has every
 * field set.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;
import com.lanvalix.cn.view.DetailVideo;

public final class ActivityNewsVideoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final DetailVideo videoPlay;

  /**
   * Reached only from bind, once all six lookups have returned non-null views.
   */
  private ActivityNewsVideoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCollect, @NonNull TextView tvCollect, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull DetailVideo videoPlay) {
    this.rootView = rootView;
    this.llCollect = llCollect;
    this.tvCollect = tvCollect;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.videoPlay = videoPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root without a parent; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent,
    // which is the view bind needs to search; a non-null parent must be given whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_news_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsVideoDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the constructor call; because id is reassigned
    // before each lookup, it then names the view that was not found.
    missingId: {
      id = R.id.llCollect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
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

      id = R.id.videoPlay;
      // If a view with this ID exists but is not a DetailVideo, the implicit cast on the generic
      // lookup's result throws ClassCastException instead of reporting a missing ID.
      DetailVideo videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      return new ActivityNewsVideoDetailBinding((ConstraintLayout) rootView, llCollect, tvCollect,
          tvTime, tvTitle, tvType, videoPlay);
    }
    // getResourceName turns the failed ID into its package:type/entry name, so the message ends in
    // id/videoPlay rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
