/*
 * Binds fragment_auction_schedule. No field aliases the root, so getRoot is the only handle on it.
 * bind resolves all five fields, iv01, mBannerAuction, space, svNone and vpAuction, by id. Both
 * inflate overloads finish in bind, so a missing view surfaces as a NullPointerException naming
 * its id.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.lanvalix.cn.R;
import com.jallerex.yunlibrary.view.CustomViewpager;

public final class FragmentAuctionScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv01;

  /**
   * A BGABanner from the bgabanner library; this class only stores the reference and sets no data
   * on it.
   */
  @NonNull
  public final BGABanner mBannerAuction;

  /**
   * A Space draws nothing, but it is still a required lookup, so removing it from the layout makes
   * bind throw.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final NestedScrollView svNone;

  @NonNull
  public final CustomViewpager vpAuction;

  /**
   * Takes the root separately from the five children; none of them is the root.
   */
  private FragmentAuctionScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iv01, @NonNull BGABanner mBannerAuction, @NonNull Space space,
      @NonNull NestedScrollView svNone, @NonNull CustomViewpager vpAuction) {
    this.rootView = rootView;
    this.iv01 = iv01;
    this.mBannerAuction = mBannerAuction;
    this.space = space;
    this.svNone = svNone;
    this.vpAuction = vpAuction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching.
   */
  @NonNull
  public static FragmentAuctionScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuctionScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; attaching, when requested, is done
    // by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_auction_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuctionScheduleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block starts straight with lookups; the root is not cast until the constructor call at
    // its end.
    missingId: {
      id = R.id.iv01;
      ImageView iv01 = ViewBindings.findChildViewById(rootView, id);
      if (iv01 == null) {
        break missingId;
      }

      id = R.id.mBannerAuction;
      BGABanner mBannerAuction = ViewBindings.findChildViewById(rootView, id);
      if (mBannerAuction == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.svNone;
      NestedScrollView svNone = ViewBindings.findChildViewById(rootView, id);
      if (svNone == null) {
        break missingId;
      }

      // Each lookup is checked for null before the next, so id names the first failure.
      id = R.id.vpAuction;
      CustomViewpager vpAuction = ViewBindings.findChildViewById(rootView, id);
      if (vpAuction == null) {
        break missingId;
      }

      // The ConstraintLayout cast is evaluated here, so with a missing child bind throws
      // NullPointerException before any wrong root type could raise ClassCastException.
      return new FragmentAuctionScheduleBinding((ConstraintLayout) rootView, iv01, mBannerAuction,
          space, svNone, vpAuction);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
