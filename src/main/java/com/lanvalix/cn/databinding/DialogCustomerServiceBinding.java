/*
 * Binds the views of layout dialog_customer_service: the LinearLayout root, a RecyclerView and a
 * TextView. Both inflate methods end in bind. bind uses the root as llLayout, looks up the other
 * two views below it, and throws with the resource name of the first one that is absent.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

public final class DialogCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the private rootView, so getRoot and this field give the same view.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RecyclerView recyclerService;

  @NonNull
  public final TextView tvCancel;

  private DialogCustomerServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLayout, @NonNull RecyclerView recyclerService,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.recyclerService = recyclerService;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken as llLayout by a cast, because findChildViewById searches only
      // descendants. A root that is not a LinearLayout throws ClassCastException here, before any
      // lookup runs.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.recyclerService;
      RecyclerView recyclerService = ViewBindings.findChildViewById(rootView, id);
      if (recyclerService == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogCustomerServiceBinding((LinearLayout) rootView, llLayout, recyclerService,
          tvCancel);
    }
    // Reached only by break: id is R.id.recyclerService if that view is absent, otherwise
    // R.id.tvCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
