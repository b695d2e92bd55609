/*
 * Wraps the fragment_my_follow_news layout: a LinearLayoutCompat root with a TabLayout and a
 * CustomViewpager, looked up and checked as in FragmentMyBidBinding, which binds the same two IDs.
 * Either inflate method leads to bind, which returns a binding only when both children exist.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lanvalix.cn.R;
import com.jallerex.yunlibrary.view.CustomViewpager;

public final class FragmentMyFollowNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomViewpager viewpager;

  /**
   * Private; bind is the only caller, and it passes the root cast to LinearLayoutCompat.
   */
  private FragmentMyFollowNewsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TabLayout tabLayout, @NonNull CustomViewpager viewpager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyFollowNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root without layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFollowNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_follow_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFollowNewsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only after tabLayout was found, so a failure here always reports the viewpager ID.
      id = R.id.viewpager;
      CustomViewpager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentMyFollowNewsBinding((LinearLayoutCompat) rootView, tabLayout, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is a view absent from the
    // layout, so callers handling layout errors must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
