/*
 * Exposes the fourteen required children of item_home_syn_live, a LinearLayoutCompat root. The
 * children are a Banner with its CircleIndicator, an ImageFilterView, two ImageViews, two layout
 * containers and seven TextViews. inflate builds the tree from the layout resource and delegates
 * to bind, which resolves each id in a fixed sequence and constructs the binding only after every
 * lookup returns a view. A missing child produces a NullPointerException carrying the resource
 * name of the first id that failed, and later ids are not looked up.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public final class ItemHomeSynLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Banner homeSynLiveBanner;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSycHomeFollow;

  @NonNull
  public final ImageFilterView ivSynLive;

  @NonNull
  public final LinearLayoutCompat llKindType;

  @NonNull
  public final FrameLayout llSynLive;

  /**
   * The layout id is syn_indicator while the field uses the camel-case form, so code looking the
   * view up by id must use R.id.syn_indicator.
   */
  @NonNull
  public final CircleIndicator synIndicator;

  @NonNull
  public final TextView tvAuctionAddress;

  @NonNull
  public final TextView tvAuctionLot;

  @NonNull
  public final TextView tvAuctionSiteName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateDate;

  @NonNull
  public final TextView tvSuiXinMore;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeSynLiveBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Banner homeSynLiveBanner, @NonNull ImageView ivShare,
      @NonNull ImageView ivSycHomeFollow, @NonNull ImageFilterView ivSynLive,
      @NonNull LinearLayoutCompat llKindType, @NonNull FrameLayout llSynLive,
      @NonNull CircleIndicator synIndicator, @NonNull TextView tvAuctionAddress,
      @NonNull TextView tvAuctionLot, @NonNull TextView tvAuctionSiteName, @NonNull TextView tvState,
      @NonNull TextView tvStateDate, @NonNull TextView tvSuiXinMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.homeSynLiveBanner = homeSynLiveBanner;
    this.ivShare = ivShare;
    this.ivSycHomeFollow = ivSycHomeFollow;
    this.ivSynLive = ivSynLive;
    this.llKindType = llKindType;
    this.llSynLive = llSynLive;
    this.synIndicator = synIndicator;
    this.tvAuctionAddress = tvAuctionAddress;
    this.tvAuctionLot = tvAuctionLot;
    this.tvAuctionSiteName = tvAuctionSiteName;
    this.tvState = tvState;
    this.tvStateDate = tvStateDate;
    this.tvSuiXinMore = tvSuiXinMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSynLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params; the caller must add it to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSynLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. Parent only shapes its layout params, and
    // addView runs when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_syn_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSynLiveBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the first missing view can be reported by name.
    int id;
    // Lookups run in field order. If tvAuctionLot is the first absent view, id holds
    // R.id.tvAuctionLot at the break, and tvAuctionSiteName through tvTitle are never searched.
    missingId: {
      id = R.id.homeSynLiveBanner;
      // findChildViewById is generic and returns the found view typed as the receiving variable. A
      // view under this id that is not a Banner therefore fails with ClassCastException rather
      // than returning null.
      Banner homeSynLiveBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeSynLiveBanner == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivSycHomeFollow;
      ImageView ivSycHomeFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivSycHomeFollow == null) {
        break missingId;
      }

      id = R.id.ivSynLive;
      ImageFilterView ivSynLive = ViewBindings.findChildViewById(rootView, id);
      if (ivSynLive == null) {
        break missingId;
      }

      id = R.id.llKindType;
      LinearLayoutCompat llKindType = ViewBindings.findChildViewById(rootView, id);
      if (llKindType == null) {
        break missingId;
      }

      id = R.id.llSynLive;
      FrameLayout llSynLive = ViewBindings.findChildViewById(rootView, id);
      if (llSynLive == null) {
        break missingId;
      }

      // Looked up by the underscore id. Renaming it in the layout means changing this reference,
      // while the synIndicator field name can stay.
      id = R.id.syn_indicator;
      CircleIndicator synIndicator = ViewBindings.findChildViewById(rootView, id);
      if (synIndicator == null) {
        break missingId;
      }

      id = R.id.tvAuctionAddress;
      TextView tvAuctionAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionAddress == null) {
        break missingId;
      }

      id = R.id.tvAuctionLot;
      TextView tvAuctionLot = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionLot == null) {
        break missingId;
      }

      id = R.id.tvAuctionSiteName;
      TextView tvAuctionSiteName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionSiteName == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvStateDate;
      TextView tvStateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStateDate == null) {
        break missingId;
      }

      id = R.id.tvSuiXinMore;
      TextView tvSuiXinMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSuiXinMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All fourteen views were found. The root cast fails with ClassCastException if bind was
      // given a view that is not a LinearLayoutCompat.
      return new ItemHomeSynLiveBinding((LinearLayoutCompat) rootView, homeSynLiveBanner, ivShare,
          ivSycHomeFollow, ivSynLive, llKindType, llSynLive, synIndicator, tvAuctionAddress,
          tvAuctionLot, tvAuctionSiteName, tvState, tvStateDate, tvSuiXinMore, tvTitle);
    }
    // Converts the failed numeric id into its resource name so the exception message shows which
    // child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
