/*
 * View binding for dialog_cancel: a LinearLayout root, also exposed as llLayout, with two required
 * TextViews, tvCancel and tvSure, found by ID.
 */
package com.jallerex.yunlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallerex.yunlibrary.R;

public final class DialogCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  private DialogCancelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLayout,
      @NonNull TextView tvCancel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation; the optional addView below keeps bind's input equal to the
    // dialog root.
    View root = inflater.inflate(R.layout.dialog_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its ID for the error message.
    int id;
    missingId: {
      // The root cast precedes the lookups, so a root of another type throws ClassCastException
      // even when both children exist.
      LinearLayout llLayout = (LinearLayout) rootView;

      // tvCancel is checked before tvSure; if both are missing, the message names tvCancel only.
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as llLayout.
      return new DialogCancelBinding((LinearLayout) rootView, llLayout, tvCancel, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching this throw means a break left id on the missing TextView's ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
