/*
 * Wraps one inflated screen layout and holds direct references to its search box, two image
 * buttons, status view, tab strip and pager, so callers never look views up by id themselves. The
 * inflate methods build the view tree and hand it to bind. bind looks up each child in a fixed
 * order and returns a binding only when all six are found. Otherwise it throws, naming the first
 * id that could not be found.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lanvalix.cn.R;
import com.jallerex.yunlibrary.view.CustomViewpager;
import com.jallerex.yunlibrary.view.StatusView;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etKeywords;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final StatusView statusV;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomViewpager viewpager;

  /**
   * Kept private so bind is the only way to build an instance, which is why every field can be
   * declared non-null.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etKeywords,
      @NonNull ImageView ivCancel, @NonNull ImageView ivSearch, @NonNull StatusView statusV,
      @NonNull TabLayout tabLayout, @NonNull CustomViewpager viewpager) {
    this.rootView = rootView;
    this.etKeywords = etKeywords;
    this.ivCancel = ivCancel;
    this.ivSearch = ivSearch;
    this.statusV = statusV;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so the inflater never attaches the view itself. A non-null
    // parent is still used to work out the root's layout params.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // id is set before each lookup. After a break it therefore still holds the id that failed, so
    // only the first missing view in lookup order is reported.
    int id;
    missingId: {
      id = R.id.etKeywords;
      EditText etKeywords = ViewBindings.findChildViewById(rootView, id);
      if (etKeywords == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.statusV;
      StatusView statusV = ViewBindings.findChildViewById(rootView, id);
      if (statusV == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      CustomViewpager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivitySearchBinding((ConstraintLayout) rootView, etKeywords, ivCancel, ivSearch,
          statusV, tabLayout, viewpager);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
