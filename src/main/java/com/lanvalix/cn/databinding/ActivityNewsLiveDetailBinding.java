/*
 * Resolves the views of the activity_news_live_detail layout: three ImageViews, a QNSurfaceView
 * and a StatusView under a ConstraintLayout root. Both inflate overloads create the layout and
 * call bind, which looks the five views up in the order ivBack, ivFull, ivMute, renderView,
 * statusV. bind either returns a binding holding all five views or throws a NullPointerException
 * naming the first id not found.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;
import com.qiniu.droid.rtplayer.render.QNSurfaceView;
import com.jallerex.yunlibrary.view.StatusView;

public final class ActivityNewsLiveDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFull;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final QNSurfaceView renderView;

  @NonNull
  public final StatusView statusV;

  private ActivityNewsLiveDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivFull, @NonNull ImageView ivMute,
      @NonNull QNSurfaceView renderView, @NonNull StatusView statusV) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFull = ivFull;
    this.ivMute = ivMute;
    this.renderView = renderView;
    this.statusV = statusV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false; the caller must attach the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives it directly; parent, if given, only
    // supplies layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_news_live_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsLiveDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id tracks the lookup in progress, so if renderView and statusV are both absent, the
    // exception reports renderView because statusV is never searched for.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFull;
      ImageView ivFull = ViewBindings.findChildViewById(rootView, id);
      if (ivFull == null) {
        break missingId;
      }

      id = R.id.ivMute;
      ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.renderView;
      // The result is assigned to QNSurfaceView, so the view under this id must be of that class
      // or a subclass, or a ClassCastException is thrown.
      QNSurfaceView renderView = ViewBindings.findChildViewById(rootView, id);
      if (renderView == null) {
        break missingId;
      }

      id = R.id.statusV;
      StatusView statusV = ViewBindings.findChildViewById(rootView, id);
      if (statusV == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the unchecked cast requires the bound root
      // to be a ConstraintLayout.
      return new ActivityNewsLiveDetailBinding((ConstraintLayout) rootView, ivBack, ivFull, ivMute,
          renderView, statusV);
    }
    // Converts the failed numeric id into a package:id/entry name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
