/*
 * Gives typed access to the two Button views of the activity_test layout, whose root must be a
 * NestedScrollView. inflate builds the tree and calls bind, which looks up btnH5Dialog and then
 * btnJieSuan and throws, naming the first one that is absent.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnH5Dialog;

  @NonNull
  public final Button btnJieSuan;

  /**
   * Private, so bind is the only way to build an instance, and only with both buttons found.
   */
  private ActivityTestBinding(@NonNull NestedScrollView rootView, @NonNull Button btnH5Dialog,
      @NonNull Button btnJieSuan) {
    this.rootView = rootView;
    this.btnH5Dialog = btnH5Dialog;
    this.btnJieSuan = btnJieSuan;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-specific layout params without
    // attaching it. The explicit addView attaches it, and it throws NullPointerException if parent
    // is null.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnH5Dialog;
      Button btnH5Dialog = ViewBindings.findChildViewById(rootView, id);
      if (btnH5Dialog == null) {
        break missingId;
      }

      // Reached only if btnH5Dialog was found. If this lookup fails, id holds R.id.btnJieSuan, so
      // the message names that button.
      id = R.id.btnJieSuan;
      Button btnJieSuan = ViewBindings.findChildViewById(rootView, id);
      if (btnJieSuan == null) {
        break missingId;
      }

      // Casts the root to NestedScrollView only after both lookups succeeded; any other root type
      // throws ClassCastException.
      return new ActivityTestBinding((NestedScrollView) rootView, btnH5Dialog, btnJieSuan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
