/*
 * View binding for activity_recyclerview: a ConstraintLayout root with a required HeadLayout
 * headLayout and a required child view recyclerLayout. That child is passed on to
 * RecyclerviewBinding.bind and exposed only as that binding.
 */
package com.jallerex.yunlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallerex.yunlibrary.R;
import com.jallerex.yunlibrary.view.HeadLayout;

public final class ActivityRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeadLayout headLayout;

  @NonNull
  public final RecyclerviewBinding recyclerLayout;

  private ActivityRecyclerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeadLayout headLayout, @NonNull RecyclerviewBinding recyclerLayout) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.recyclerLayout = recyclerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added manually afterwards, so the root handed to bind is always the
    // layout itself.
    View root = inflater.inflate(R.layout.activity_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecyclerviewBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its ID for the error message.
    int id;
    missingId: {
      id = R.id.headLayout;
      HeadLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.recyclerLayout;
      // Looked up as a plain View because its own binding is built from it below.
      View recyclerLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLayout == null) {
        break missingId;
      }
      // Anything RecyclerviewBinding.bind throws propagates as is, bypassing the missingId message
      // below.
      RecyclerviewBinding binding_recyclerLayout = RecyclerviewBinding.bind(recyclerLayout);

      // A root of any type other than ConstraintLayout throws ClassCastException.
      return new ActivityRecyclerviewBinding((ConstraintLayout) rootView, headLayout,
          binding_recyclerLayout);
    }
    // Only headLayout or recyclerLayout can be named here, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
