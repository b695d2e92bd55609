/*
 * Binds the activity_main layout: a LinearLayoutCompat root holding five ConstraintLayout
 * containers, six ImageViews, the llBottom LinearLayout and a CustomViewpager. inflate builds the
 * tree and hands its root to bind. bind finds the thirteen children in a fixed order and either
 * returns a fully populated instance or throws NullPointerException with the resource name of the
 * first id it could not find.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;
import com.jallerex.yunlibrary.view.CustomViewpager;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Declared as LinearLayoutCompat, so the layout's root must be that type or a subclass for the
   * cast in bind to work.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clAuction;

  @NonNull
  public final ConstraintLayout clHome;

  @NonNull
  public final ConstraintLayout clLive;

  @NonNull
  public final ConstraintLayout clMy;

  @NonNull
  public final ConstraintLayout clNews;

  @NonNull
  public final ImageView ivAuctionSelect;

  @NonNull
  public final ImageView ivHomeSelect;

  @NonNull
  public final ImageView ivLiveSelect;

  @NonNull
  public final ImageView ivMessageNum;

  @NonNull
  public final ImageView ivMySelect;

  @NonNull
  public final ImageView ivNewsSelect;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * CustomViewpager comes from a library outside this package; bind only requires that the view
   * with id viewpager can be assigned to that type, otherwise the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final CustomViewpager viewpager;

  /**
   * Private, so an instance can only come from bind, which has checked every argument for null.
   */
  private ActivityMainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clAuction, @NonNull ConstraintLayout clHome,
      @NonNull ConstraintLayout clLive, @NonNull ConstraintLayout clMy,
      @NonNull ConstraintLayout clNews, @NonNull ImageView ivAuctionSelect,
      @NonNull ImageView ivHomeSelect, @NonNull ImageView ivLiveSelect,
      @NonNull ImageView ivMessageNum, @NonNull ImageView ivMySelect,
      @NonNull ImageView ivNewsSelect, @NonNull LinearLayout llBottom,
      @NonNull CustomViewpager viewpager) {
    this.rootView = rootView;
    this.clAuction = clAuction;
    this.clHome = clHome;
    this.clLive = clLive;
    this.clMy = clMy;
    this.clNews = clNews;
    this.ivAuctionSelect = ivAuctionSelect;
    this.ivHomeSelect = ivHomeSelect;
    this.ivLiveSelect = ivLiveSelect;
    this.ivMessageNum = ivMessageNum;
    this.ivMySelect = ivMySelect;
    this.ivNewsSelect = ivNewsSelect;
    this.llBottom = llBottom;
    this.viewpager = viewpager;
  }

  /**
   * Returns the root passed to bind, typed as LinearLayoutCompat.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for the root's layout params during inflation; with attachToParent true it
   * must not be null, because addView is then called on it.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so the inflater returns the layout root, not parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it holds the first id found missing.
    int id;
    // Example: if clLive were missing, the lookups for clAuction and clHome succeed, the third
    // breaks with id equal to R.id.clLive, and ivAuctionSelect through viewpager are never looked
    // up.
    missingId: {
      id = R.id.clAuction;
      ConstraintLayout clAuction = ViewBindings.findChildViewById(rootView, id);
      if (clAuction == null) {
        break missingId;
      }

      id = R.id.clHome;
      ConstraintLayout clHome = ViewBindings.findChildViewById(rootView, id);
      if (clHome == null) {
        break missingId;
      }

      id = R.id.clLive;
      ConstraintLayout clLive = ViewBindings.findChildViewById(rootView, id);
      if (clLive == null) {
        break missingId;
      }

      id = R.id.clMy;
      ConstraintLayout clMy = ViewBindings.findChildViewById(rootView, id);
      if (clMy == null) {
        break missingId;
      }

      id = R.id.clNews;
      ConstraintLayout clNews = ViewBindings.findChildViewById(rootView, id);
      if (clNews == null) {
        break missingId;
      }

      id = R.id.ivAuctionSelect;
      ImageView ivAuctionSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivAuctionSelect == null) {
        break missingId;
      }

      id = R.id.ivHomeSelect;
      ImageView ivHomeSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeSelect == null) {
        break missingId;
      }

      id = R.id.ivLiveSelect;
      ImageView ivLiveSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveSelect == null) {
        break missingId;
      }

      id = R.id.ivMessageNum;
      ImageView ivMessageNum = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageNum == null) {
        break missingId;
      }

      id = R.id.ivMySelect;
      ImageView ivMySelect = ViewBindings.findChildViewById(rootView, id);
      if (ivMySelect == null) {
        break missingId;
      }

      id = R.id.ivNewsSelect;
      ImageView ivNewsSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsSelect == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.viewpager;
      CustomViewpager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Parameters share types in long runs, such as six ImageViews in a row, so this argument
      // order must track the constructor exactly; a swap would compile and bind the wrong views.
      return new ActivityMainBinding((LinearLayoutCompat) rootView, clAuction, clHome, clLive, clMy,
          clNews, ivAuctionSelect, ivHomeSelect, ivLiveSelect, ivMessageNum, ivMySelect,
          ivNewsSelect, llBottom, viewpager);
    }
    // Converts the saved id into its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
