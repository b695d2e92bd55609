/*
 * Binds tab_viewpager, a LinearLayout holding a Material TabLayout and a CustomViewpager, to
 * public fields. bind takes the root as llLayout, then finds tabLayout and viewpager by ID and
 * throws with the name of the first one missing. The inflate methods inflate the layout and
 * delegate to bind.
 */
package com.jallerex.yunlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.jallerex.yunlibrary.R;
import com.jallerex.yunlibrary.view.CustomViewpager;

public final class TabViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomViewpager viewpager;

  private TabViewpagerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLayout,
      @NonNull TabLayout tabLayout, @NonNull CustomViewpager viewpager) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_viewpager, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabViewpagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout llLayout = (LinearLayout) rootView;

    // The llLayout cast above has already checked the root type, so the later cast in the
    // constructor call cannot fail.
    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // Reached only after tabLayout was found. If viewpager is absent, id names it in the error.
      CustomViewpager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new TabViewpagerBinding((LinearLayout) rootView, llLayout, tabLayout, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException whose message carries the resource name of the missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
