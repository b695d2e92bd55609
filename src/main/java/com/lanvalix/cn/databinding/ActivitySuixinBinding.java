/*
 * Binds one inflated screen layout made of a LinearLayout root, an app bar, a banner, headers, a
 * pull-to-refresh container and three lists, exposing each child as a final field. Either inflate
 * overload creates the tree and passes its root to bind. bind resolves twelve children one after
 * another. Only when every lookup succeeds is the private constructor called. Because of this, a
 * binding object always has all twelve references set, and a layout lacking any of them fails at
 * bind time instead of at first use.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.appbar.AppBarLayout;
import com.lanvalix.cn.R;
import com.lanvalix.cn.utils.GalleryRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jallerex.yunlibrary.view.HeadLayout;
import com.jallerex.yunlibrary.view.MyHeaderView;

public final class ActivitySuixinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout fcvLot;

  @NonNull
  public final HeadLayout headLayout;

  @NonNull
  public final BGABanner mBanner;

  @NonNull
  public final MyHeaderView myHeader;

  @NonNull
  public final RecyclerView recyclerSpecial;

  @NonNull
  public final GalleryRecyclerView recyclerType;

  @NonNull
  public final RecyclerView recyclerTypeMore;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvTypeMore;

  @NonNull
  public final TextView tvTypeUp;

  @NonNull
  public final View viewXian;

  /**
   * Reached only from bind after every lookup has returned non-null, so no field here is ever
   * null.
   */
  private ActivitySuixinBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull FrameLayout fcvLot, @NonNull HeadLayout headLayout, @NonNull BGABanner mBanner,
      @NonNull MyHeaderView myHeader, @NonNull RecyclerView recyclerSpecial,
      @NonNull GalleryRecyclerView recyclerType, @NonNull RecyclerView recyclerTypeMore,
      @NonNull SmartRefreshLayout refresh, @NonNull TextView tvTypeMore, @NonNull TextView tvTypeUp,
      @NonNull View viewXian) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.fcvLot = fcvLot;
    this.headLayout = headLayout;
    this.mBanner = mBanner;
    this.myHeader = myHeader;
    this.recyclerSpecial = recyclerSpecial;
    this.recyclerType = recyclerType;
    this.recyclerTypeMore = recyclerTypeMore;
    this.refresh = refresh;
    this.tvTypeMore = tvTypeMore;
    this.tvTypeUp = tvTypeUp;
    this.viewXian = viewXian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuixinBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the root keeps only the
    // layout params the inflater can give it without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuixinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Attaching, if asked for, happens in the
    // next step, so the same root object is both added to the parent and bound.
    View root = inflater.inflate(R.layout.activity_suixin, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuixinBinding bind(@NonNull View rootView) {
    // The id variable lives outside the labeled block so the error path can read it. Example: if
    // appbar is found but fcvLot is not, id still equals the fcvLot id when the break jumps out,
    // and the message names fcvLot even if later views are also absent.
    int id;
    missingId: {
      id = R.id.appbar;
      // findChildViewById returns a value typed by the variable it is assigned to. A view with
      // this id but of an unrelated class fails with ClassCastException instead of taking the
      // missing-view path.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.fcvLot;
      FrameLayout fcvLot = ViewBindings.findChildViewById(rootView, id);
      if (fcvLot == null) {
        break missingId;
      }

      id = R.id.headLayout;
      HeadLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.mBanner;
      BGABanner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.myHeader;
      MyHeaderView myHeader = ViewBindings.findChildViewById(rootView, id);
      if (myHeader == null) {
        break missingId;
      }

      id = R.id.recyclerSpecial;
      RecyclerView recyclerSpecial = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSpecial == null) {
        break missingId;
      }

      id = R.id.recyclerType;
      GalleryRecyclerView recyclerType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerType == null) {
        break missingId;
      }

      id = R.id.recyclerTypeMore;
      RecyclerView recyclerTypeMore = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTypeMore == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tvTypeMore;
      TextView tvTypeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeMore == null) {
        break missingId;
      }

      id = R.id.tvTypeUp;
      TextView tvTypeUp = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeUp == null) {
        break missingId;
      }

      id = R.id.viewXian;
      // Declared as plain View, so any view class with this id satisfies the lookup.
      View viewXian = ViewBindings.findChildViewById(rootView, id);
      if (viewXian == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, otherwise this cast throws ClassCastException
      // after all twelve lookups have already succeeded.
      return new ActivitySuixinBinding((LinearLayout) rootView, appbar, fcvLot, headLayout, mBanner,
          myHeader, recyclerSpecial, recyclerType, recyclerTypeMore, refresh, tvTypeMore, tvTypeUp,
          viewXian);
    }
    // Runs only after a break out of the labeled block; a successful bind returns before reaching
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
