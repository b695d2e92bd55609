/*
 * Binds dialog_poster_layout, whose only view is its ImageView root. bind needs no id lookups, so
 * it cannot fail for a missing child, and getRoot and diglogPosterIv return the same object.
 */
package com.jallerex.yunlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallerex.yunlibrary.R;

/**
 * View binding for dialog_poster_layout: the ImageView root, also exposed as diglogPosterIv.
 */
public final class DialogPosterLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView diglogPosterIv;

  private DialogPosterLayoutBinding(@NonNull ImageView rootView, @NonNull ImageView diglogPosterIv) {
    this.rootView = rootView;
    this.diglogPosterIv = diglogPosterIv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPosterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPosterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_poster_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPosterLayoutBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly, since no lookup here would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast fails if the layout root is ever not an ImageView.
    ImageView diglogPosterIv = (ImageView) rootView;
    return new DialogPosterLayoutBinding((ImageView) rootView, diglogPosterIv);
  }
}
