/*
 * Binds the fragment_my_bid layout, a LinearLayoutCompat root holding a TabLayout and a
 * CustomViewpager, to typed fields. Both inflate methods end in bind, which resolves the two
 * children by ID and throws a NullPointerException naming whichever is absent first, so a returned
 * binding always has non-null fields.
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

public final class FragmentMyBidBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomViewpager viewpager;

  private FragmentMyBidBinding(@NonNull LinearLayoutCompat rootView, @NonNull TabLayout tabLayout,
      @NonNull CustomViewpager viewpager) {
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
  public static FragmentMyBidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root, not the parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_bid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBidBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // tabLayout is checked before viewpager, so when both are absent the error names tabLayout, a
    // name ending in :id/tabLayout.
    missingId: {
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

      // The cast requires the layout root to be a LinearLayoutCompat, or ClassCastException is
      // thrown.
      return new FragmentMyBidBinding((LinearLayoutCompat) rootView, tabLayout, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
