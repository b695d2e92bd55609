/*
 * Wraps the activity_my_certified layout, a ConstraintLayout root containing four TextViews, in an
 * object with one final field per view. The inflate overloads create the views from the layout and
 * pass the root to bind. bind is the only path to the private constructor, so every instance
 * carries all four references and none of them is null.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

public final class ActivityMyCertifiedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvType;

  private ActivityMyCertifiedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCity,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvCity = tvCity;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, which is the view to attach or show.
    return rootView;
  }

  @NonNull
  public static ActivityMyCertifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCertifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent.
    // The root is added only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_my_certified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCertifiedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tvCity, tvName, tvNumber, tvType and stop at the first one that is
    // absent. getResourceName then turns the retained id into a name of the form package:id/entry
    // for the exception text.
    missingId: {
      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout, and it is reached only after all four
      // lookups succeed.
      return new ActivityMyCertifiedBinding((ConstraintLayout) rootView, tvCity, tvName, tvNumber,
          tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
