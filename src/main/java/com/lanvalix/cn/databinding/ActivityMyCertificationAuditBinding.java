/*
 * Binds the state image and the three texts of the activity_my_certification_audit layout under a
 * NestedScrollView root. Both inflate overloads inflate without attaching, optionally add the root
 * to the parent, and then call bind. bind resolves ivState, tvHint, tvModify and tvState in that
 * order. It stops at the first null and throws with that view's resource name, so callers either
 * get all four views or an exception.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

public final class ActivityMyCertificationAuditBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvState;

  /**
   * The parameters after rootView must arrive in field order; three share the TextView type, so a
   * swapped argument would compile unnoticed.
   */
  private ActivityMyCertificationAuditBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivState, @NonNull TextView tvHint, @NonNull TextView tvModify,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.tvHint = tvHint;
    this.tvModify = tvModify;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCertificationAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCertificationAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is this layout's root, which bind then casts
    // to NestedScrollView.
    View root = inflater.inflate(R.layout.activity_my_certification_audit, parent, false);
    if (attachToParent) {
      // Called only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCertificationAuditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ivState;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvModify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // All four lookups succeeded to get here. A root that is not a NestedScrollView throws
      // ClassCastException at this cast, after the children have been checked.
      return new ActivityMyCertificationAuditBinding((NestedScrollView) rootView, ivState, tvHint,
          tvModify, tvState);
    }
    // The local missingId does not clash with the label of the same name, because Java keeps label
    // names apart from variable names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
