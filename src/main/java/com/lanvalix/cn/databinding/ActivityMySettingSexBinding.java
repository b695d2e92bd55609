/*
 * Wraps the activity_my_setting_sex layout by resolving llSex, tvOpen and tvSex once, in that
 * order, when bind runs. Both inflate overloads funnel into bind, so they share its rule: either
 * all three views are found and stored in final fields, or a NullPointerException naming the first
 * missing id is thrown. getRoot exposes the root LinearLayout.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

public final class ActivityMySettingSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvSex;

  private ActivityMySettingSexBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSex,
      @NonNull TextView tvOpen, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.llSex = llSex;
    this.tvOpen = tvOpen;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySettingSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySettingSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can supply layout params; attachToRoot stays false
    // so the inflated root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_my_setting_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySettingSexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If several ids are absent, only the earliest in this sequence is reported; for example, a
    // layout missing both tvOpen and tvSex names tvOpen.
    missingId: {
      id = R.id.llSex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view whose root is not a LinearLayout
      // throws ClassCastException.
      return new ActivityMySettingSexBinding((LinearLayout) rootView, llSex, tvOpen, tvSex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
