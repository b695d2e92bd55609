/*
 * Gives typed access to the EditText and the two TextViews of the activity_my_setting_nickname
 * layout. inflate builds the layout and delegates to bind, which finds etNickname, tvNum and
 * tvOpen by id. bind stops at the first one that is absent and throws a NullPointerException
 * carrying its resource name; otherwise it wraps the three views with the LinearLayout root.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

public final class ActivityMySettingNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOpen;

  private ActivityMySettingNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNickname, @NonNull TextView tvNum, @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.etNickname = etNickname;
    this.tvNum = tvNum;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySettingNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySettingNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_setting_nickname, parent, false);
    // parent is used only on this branch, so a null parent is accepted when the view is to stay
    // detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySettingNicknameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.etNickname;
      // The result is assigned to EditText, so a view of another class registered under etNickname
      // throws ClassCastException here instead of yielding null.
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      return new ActivityMySettingNicknameBinding((LinearLayout) rootView, etNickname, tvNum,
          tvOpen);
    }
    // Reached only after a break; id still holds the failed lookup, and its numeric value is
    // turned into a name such as package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
