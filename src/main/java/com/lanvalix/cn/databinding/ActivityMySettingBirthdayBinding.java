/*
 * Binds the activity_my_setting_birthday layout: inflate creates it and calls bind, which looks up
 * llBirthday, tvBirthday and tvOpen in that order and passes them, with the root, to the private
 * constructor. A missing id makes bind throw a NullPointerException naming it, so any returned
 * object has all three views set. getRoot returns the root LinearLayout.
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

public final class ActivityMySettingBirthdayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvOpen;

  private ActivityMySettingBirthdayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBirthday, @NonNull TextView tvBirthday, @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.llBirthday = llBirthday;
    this.tvBirthday = tvBirthday;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySettingBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySettingBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_setting_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySettingBirthdayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so if both tvBirthday and tvOpen are missing, the exception
    // names tvBirthday, the one checked first.
    missingId: {
      id = R.id.llBirthday;
      LinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new ActivityMySettingBirthdayBinding((LinearLayout) rootView, llBirthday, tvBirthday,
          tvOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
