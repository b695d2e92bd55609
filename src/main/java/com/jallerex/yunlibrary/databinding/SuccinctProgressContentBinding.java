/*
 * Holds the icon and message views of succinct_progress_content, a LinearLayout-rooted layout.
 * Callers get an instance through inflate, which inflates and then calls bind, or through bind on
 * an existing view. bind finds progress_icon, then progress_message, and fails with the name of
 * the first one absent.
 */
package com.jallerex.yunlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallerex.yunlibrary.R;

public final class SuccinctProgressContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the resource ID progress_icon; the field name is its camel-case form.
   */
  @NonNull
  public final ImageView progressIcon;

  @NonNull
  public final TextView progressMessage;

  private SuccinctProgressContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView progressIcon, @NonNull TextView progressMessage) {
    this.rootView = rootView;
    this.progressIcon = progressIcon;
    this.progressMessage = progressMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccinctProgressContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccinctProgressContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters but never attaches here; addView below does
    // that when requested.
    View root = inflater.inflate(R.layout.succinct_progress_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccinctProgressContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before each search lets the shared throw below name whichever lookup failed.
      id = R.id.progress_icon;
      ImageView progressIcon = ViewBindings.findChildViewById(rootView, id);
      if (progressIcon == null) {
        break missingId;
      }

      id = R.id.progress_message;
      TextView progressMessage = ViewBindings.findChildViewById(rootView, id);
      if (progressMessage == null) {
        break missingId;
      }

      return new SuccinctProgressContentBinding((LinearLayout) rootView, progressIcon,
          progressMessage);
    }
    // For example, with progress_icon present but progress_message absent, the message names
    // progress_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
