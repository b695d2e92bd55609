/*
 * View binding for activity_base: a LinearLayout root holding a HeadLayout baseHead and a
 * FrameLayout baseLayout, both found by ID in bind and both required.
 */
package com.jallerex.yunlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallerex.yunlibrary.R;
import com.jallerex.yunlibrary.view.HeadLayout;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadLayout baseHead;

  @NonNull
  public final FrameLayout baseLayout;

  private ActivityBaseBinding(@NonNull LinearLayout rootView, @NonNull HeadLayout baseHead,
      @NonNull FrameLayout baseLayout) {
    this.rootView = rootView;
    this.baseHead = baseHead;
    this.baseLayout = baseLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attaching is deferred, so bind always
    // gets the inflated root.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its ID for the error message.
    int id;
    // The return is reached only if both lookups succeed; checks run in field order, so when both
    // views are missing only baseHead is reported.
    missingId: {
      id = R.id.baseHead;
      HeadLayout baseHead = ViewBindings.findChildViewById(rootView, id);
      if (baseHead == null) {
        break missingId;
      }

      id = R.id.baseLayout;
      FrameLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityBaseBinding((LinearLayout) rootView, baseHead, baseLayout);
    }
    // getResourceName turns the int ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
