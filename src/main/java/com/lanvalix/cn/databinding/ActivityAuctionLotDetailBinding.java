/*
 * Binds the views of the auction lot detail layout to typed, final fields so callers can reach
 * each one without repeated lookups. Either inflate overload inflates
 * R.layout.activity_auction_lot_detail and may attach it to a parent. It then hands the root to
 * bind, which looks up every required child by id in one fixed sequence and passes them all to the
 * private constructor. If any lookup comes back null, bind stops at that view and throws rather
 * than returning a partly filled object, so every field of a returned instance is non-null. The
 * layout root must be a ConstraintLayout, because bind casts it to that type and getRoot returns
 * it that way.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.lanvalix.cn.R;
import com.lanvalix.cn.view.DetailVideo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.jallerex.yunlibrary.view.FitHeightViewpager;
import com.jallerex.yunlibrary.view.MyHeaderView;

/**
 * Instances come only from bind, since the constructor is private, so holding one means all 67
 * public view fields and the root were found. Fields, constructor parameters, assignments and
 * lookups all follow the same string order of the view ids.
 */
public final class ActivityAuctionLotDetailBinding implements ViewBinding {
  /**
   * Not looked up by id: this is the very view given to bind, kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the com.youth Banner class, while mBanner below uses BGABanner, so the layout holds
   * two banner views from two different libraries.
   */
  @NonNull
  public final Banner bannerLotEnd;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ConstraintLayout clOffer;

  /**
   * A ConstraintLayout Group draws nothing itself; its visibility is applied to the views it
   * references inside the same ConstraintLayout.
   */
  @NonNull
  public final Group groupEndTime;

  @NonNull
  public final TextView holdPrice;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivSpecial;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llCollectMy;

  @NonNull
  public final LinearLayout llEndTime;

  /**
   * LinearLayoutCompat is the appcompat class and does not extend LinearLayout, so the layout must
   * declare this view as LinearLayoutCompat (or a subclass) for the lookup in bind to succeed.
   */
  @NonNull
  public final LinearLayoutCompat llIndicator;

  @NonNull
  public final LinearLayout llLimit;

  @NonNull
  public final LinearLayout llOffer;

  @NonNull
  public final LinearLayout llProxyBid;

  @NonNull
  public final LinearLayout llProxyBidPrice;

  @NonNull
  public final LinearLayout llSurety;

  @NonNull
  public final LinearLayout llSuretyVerify;

  @NonNull
  public final LinearLayout llTel;

  @NonNull
  public final BGABanner mBanner;

  @NonNull
  public final MyHeaderView myHeader;

  @NonNull
  public final RecyclerView recyclerCode;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * A Space occupies layout room but draws nothing.
   */
  @NonNull
  public final Space space;

  /**
   * The numbered ids sort as strings, not as numbers: "tv12" is a prefix of "tv120", so it comes
   * first, and "tv120" precedes "tv13" because '2' is less than '3'. That is why tv120 sits
   * between tv12 and tv13 here and in bind.
   */
  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tv06;

  @NonNull
  public final TextView tv07;

  @NonNull
  public final TextView tv08;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv120;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv14;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tv16;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvDelayTime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvLimitAdd;

  @NonNull
  public final TextView tvLimitPrice;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvLotTitle;

  @NonNull
  public final TextView tvOfferAll;

  @NonNull
  public final TextView tvOfferNum;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvPriceHint;

  @NonNull
  public final TextView tvPrices;

  @NonNull
  public final TextView tvProxyBid;

  @NonNull
  public final TextView tvProxyBidPrice;

  @NonNull
  public final TextView tvSpecial;

  @NonNull
  public final TextView tvStartPrice;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSuretyLimit;

  @NonNull
  public final TextView tvSuretyVerify;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final DetailVideo videoPlay;

  /**
   * Declared as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewEndTime;

  @NonNull
  public final View viewXian;

  @NonNull
  public final FitHeightViewpager vpOffer;

  /**
   * Stores each reference exactly as given and checks nothing; the non-null guarantee rests
   * entirely on bind having rejected every null before calling this.
   */
  private ActivityAuctionLotDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerLotEnd, @NonNull ConstraintLayout clBanner,
      @NonNull ConstraintLayout clOffer, @NonNull Group groupEndTime,
      @NonNull TextView holdPrice, @NonNull ImageView ivNext, @NonNull ImageView ivSpecial,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llCollectMy, @NonNull LinearLayout llEndTime,
      @NonNull LinearLayoutCompat llIndicator, @NonNull LinearLayout llLimit,
      @NonNull LinearLayout llOffer, @NonNull LinearLayout llProxyBid,
      @NonNull LinearLayout llProxyBidPrice, @NonNull LinearLayout llSurety,
      @NonNull LinearLayout llSuretyVerify, @NonNull LinearLayout llTel,
      @NonNull BGABanner mBanner, @NonNull MyHeaderView myHeader,
      @NonNull RecyclerView recyclerCode, @NonNull SmartRefreshLayout refresh,
      @NonNull Space space, @NonNull TextView tv03, @NonNull TextView tv04, @NonNull TextView tv06,
      @NonNull TextView tv07, @NonNull TextView tv08, @NonNull TextView tv10, @NonNull TextView tv12,
      @NonNull TextView tv120, @NonNull TextView tv13, @NonNull TextView tv14,
      @NonNull TextView tv15, @NonNull TextView tv16, @NonNull TextView tvAddress,
      @NonNull TextView tvCollect, @NonNull TextView tvCommission, @NonNull TextView tvCountDown,
      @NonNull TextView tvDelayTime, @NonNull TextView tvDesc, @NonNull TextView tvEnd,
      @NonNull TextView tvEndTime, @NonNull TextView tvLimit, @NonNull TextView tvLimitAdd,
      @NonNull TextView tvLimitPrice, @NonNull TextView tvLive, @NonNull TextView tvLotTitle,
      @NonNull TextView tvOfferAll, @NonNull TextView tvOfferNum, @NonNull TextView tvOldPrice,
      @NonNull TextView tvPlate, @NonNull TextView tvPriceHint, @NonNull TextView tvPrices,
      @NonNull TextView tvProxyBid, @NonNull TextView tvProxyBidPrice, @NonNull TextView tvSpecial,
      @NonNull TextView tvStartPrice, @NonNull TextView tvStartTime,
      @NonNull TextView tvSuretyLimit, @NonNull TextView tvSuretyVerify, @NonNull TextView tvUnit,
      @NonNull DetailVideo videoPlay, @NonNull View viewEndTime, @NonNull View viewXian,
      @NonNull FitHeightViewpager vpOffer) {
    // Adding a view means touching five places in step: a field, a parameter here, an assignment,
    // a lookup in bind and an argument in the constructor call there. Each must keep the same
    // order, or references land in the wrong fields when neighbouring types match.
    this.rootView = rootView;
    this.bannerLotEnd = bannerLotEnd;
    this.clBanner = clBanner;
    this.clOffer = clOffer;
    this.groupEndTime = groupEndTime;
    this.holdPrice = holdPrice;
    this.ivNext = ivNext;
    this.ivSpecial = ivSpecial;
    this.llBottom = llBottom;
    this.llCollect = llCollect;
    this.llCollectMy = llCollectMy;
    this.llEndTime = llEndTime;
    this.llIndicator = llIndicator;
    this.llLimit = llLimit;
    this.llOffer = llOffer;
    this.llProxyBid = llProxyBid;
    this.llProxyBidPrice = llProxyBidPrice;
    this.llSurety = llSurety;
    this.llSuretyVerify = llSuretyVerify;
    this.llTel = llTel;
    this.mBanner = mBanner;
    this.myHeader = myHeader;
    this.recyclerCode = recyclerCode;
    this.refresh = refresh;
    this.space = space;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv06 = tv06;
    this.tv07 = tv07;
    this.tv08 = tv08;
    this.tv10 = tv10;
    this.tv12 = tv12;
    this.tv120 = tv120;
    this.tv13 = tv13;
    this.tv14 = tv14;
    this.tv15 = tv15;
    this.tv16 = tv16;
    this.tvAddress = tvAddress;
    this.tvCollect = tvCollect;
    this.tvCommission = tvCommission;
    this.tvCountDown = tvCountDown;
    this.tvDelayTime = tvDelayTime;
    this.tvDesc = tvDesc;
    this.tvEnd = tvEnd;
    this.tvEndTime = tvEndTime;
    this.tvLimit = tvLimit;
    this.tvLimitAdd = tvLimitAdd;
    this.tvLimitPrice = tvLimitPrice;
    this.tvLive = tvLive;
    this.tvLotTitle = tvLotTitle;
    this.tvOfferAll = tvOfferAll;
    this.tvOfferNum = tvOfferNum;
    this.tvOldPrice = tvOldPrice;
    this.tvPlate = tvPlate;
    this.tvPriceHint = tvPriceHint;
    this.tvPrices = tvPrices;
    this.tvProxyBid = tvProxyBid;
    this.tvProxyBidPrice = tvProxyBidPrice;
    this.tvSpecial = tvSpecial;
    this.tvStartPrice = tvStartPrice;
    this.tvStartTime = tvStartTime;
    this.tvSuretyLimit = tvSuretyLimit;
    this.tvSuretyVerify = tvSuretyVerify;
    this.tvUnit = tvUnit;
    this.videoPlay = videoPlay;
    this.viewEndTime = viewEndTime;
    this.viewXian = viewXian;
    this.vpOffer = vpOffer;
  }

  /**
   * Satisfies ViewBinding by returning the layout's top view with its concrete ConstraintLayout
   * type; the same object is returned on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root is inflated without a parent to
   * build its layout params from and stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityAuctionLotDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it directly;
   * with a null parent that addView call throws a NullPointerException.
   */
  @NonNull
  public static ActivityAuctionLotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the view is added to parent at most once, by
    // the explicit addView below. Passing parent still lets the inflater create layout params
    // suited to it.
    View root = inflater.inflate(R.layout.activity_auction_lot_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after attaching does not change the result, because bind searches only within the
    // inflated root and never through parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated view, not only one made by inflate, but it must be a
   * ConstraintLayout containing every required id, or this method throws.
   */
  @NonNull
  public static ActivityAuctionLotDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // The labeled block gives one exit for every failed lookup: a break skips the return and falls
    // through to the throw, so a binding is returned only when control reaches the end of the
    // block.
    missingId: {
      // Lookups run in the fixed order below and stop at the first miss. If both tvDesc and tvUnit
      // were absent, only tvDesc would be reported, because the tvUnit lookup is never reached.
      id = R.id.bannerLotEnd;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, so an id set on the root element would not satisfy any lookup here.
      Banner bannerLotEnd = ViewBindings.findChildViewById(rootView, id);
      if (bannerLotEnd == null) {
        break missingId;
      }

      id = R.id.clBanner;
      ConstraintLayout clBanner = ViewBindings.findChildViewById(rootView, id);
      if (clBanner == null) {
        break missingId;
      }

      id = R.id.clOffer;
      ConstraintLayout clOffer = ViewBindings.findChildViewById(rootView, id);
      if (clOffer == null) {
        break missingId;
      }

      id = R.id.groupEndTime;
      // A Group is looked up like any other view, so it must carry its own id in the layout even
      // though it only controls the visibility of others.
      Group groupEndTime = ViewBindings.findChildViewById(rootView, id);
      if (groupEndTime == null) {
        break missingId;
      }

      id = R.id.holdPrice;
      TextView holdPrice = ViewBindings.findChildViewById(rootView, id);
      if (holdPrice == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivSpecial;
      ImageView ivSpecial = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecial == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCollect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.llCollectMy;
      LinearLayout llCollectMy = ViewBindings.findChildViewById(rootView, id);
      if (llCollectMy == null) {
        break missingId;
      }

      id = R.id.llEndTime;
      LinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.llIndicator;
      // A view that exists under this id but has an incompatible class fails with a
      // ClassCastException at this assignment, not with the missing-view error at the end of bind.
      LinearLayoutCompat llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.llLimit;
      LinearLayout llLimit = ViewBindings.findChildViewById(rootView, id);
      if (llLimit == null) {
        break missingId;
      }

      id = R.id.llOffer;
      LinearLayout llOffer = ViewBindings.findChildViewById(rootView, id);
      if (llOffer == null) {
        break missingId;
      }

      id = R.id.llProxyBid;
      LinearLayout llProxyBid = ViewBindings.findChildViewById(rootView, id);
      if (llProxyBid == null) {
        break missingId;
      }

      id = R.id.llProxyBidPrice;
      LinearLayout llProxyBidPrice = ViewBindings.findChildViewById(rootView, id);
      if (llProxyBidPrice == null) {
        break missingId;
      }

      id = R.id.llSurety;
      LinearLayout llSurety = ViewBindings.findChildViewById(rootView, id);
      if (llSurety == null) {
        break missingId;
      }

      id = R.id.llSuretyVerify;
      LinearLayout llSuretyVerify = ViewBindings.findChildViewById(rootView, id);
      if (llSuretyVerify == null) {
        break missingId;
      }

      id = R.id.llTel;
      LinearLayout llTel = ViewBindings.findChildViewById(rootView, id);
      if (llTel == null) {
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

      id = R.id.recyclerCode;
      RecyclerView recyclerCode = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCode == null) {
        break missingId;
      }

      id = R.id.refresh;
      // Because the search covers whole subtrees, views placed inside this refresh container or
      // any other bound container are still found from rootView.
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv03;
      TextView tv03 = ViewBindings.findChildViewById(rootView, id);
      if (tv03 == null) {
        break missingId;
      }

      id = R.id.tv04;
      TextView tv04 = ViewBindings.findChildViewById(rootView, id);
      if (tv04 == null) {
        break missingId;
      }

      id = R.id.tv06;
      TextView tv06 = ViewBindings.findChildViewById(rootView, id);
      if (tv06 == null) {
        break missingId;
      }

      id = R.id.tv07;
      TextView tv07 = ViewBindings.findChildViewById(rootView, id);
      if (tv07 == null) {
        break missingId;
      }

      id = R.id.tv08;
      TextView tv08 = ViewBindings.findChildViewById(rootView, id);
      if (tv08 == null) {
        break missingId;
      }

      id = R.id.tv10;
      TextView tv10 = ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv12;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv120;
      // Same string ordering as the fields: this lookup runs between tv12 and tv13.
      TextView tv120 = ViewBindings.findChildViewById(rootView, id);
      if (tv120 == null) {
        break missingId;
      }

      id = R.id.tv13;
      TextView tv13 = ViewBindings.findChildViewById(rootView, id);
      if (tv13 == null) {
        break missingId;
      }

      id = R.id.tv14;
      TextView tv14 = ViewBindings.findChildViewById(rootView, id);
      if (tv14 == null) {
        break missingId;
      }

      id = R.id.tv15;
      TextView tv15 = ViewBindings.findChildViewById(rootView, id);
      if (tv15 == null) {
        break missingId;
      }

      id = R.id.tv16;
      TextView tv16 = ViewBindings.findChildViewById(rootView, id);
      if (tv16 == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvCommission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvDelayTime;
      TextView tvDelayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayTime == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvLimitAdd;
      TextView tvLimitAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitAdd == null) {
        break missingId;
      }

      id = R.id.tvLimitPrice;
      TextView tvLimitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitPrice == null) {
        break missingId;
      }

      id = R.id.tvLive;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tvLotTitle;
      TextView tvLotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLotTitle == null) {
        break missingId;
      }

      id = R.id.tvOfferAll;
      TextView tvOfferAll = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferAll == null) {
        break missingId;
      }

      id = R.id.tvOfferNum;
      TextView tvOfferNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferNum == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPlate;
      TextView tvPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.tvPriceHint;
      TextView tvPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHint == null) {
        break missingId;
      }

      id = R.id.tvPrices;
      TextView tvPrices = ViewBindings.findChildViewById(rootView, id);
      if (tvPrices == null) {
        break missingId;
      }

      id = R.id.tvProxyBid;
      TextView tvProxyBid = ViewBindings.findChildViewById(rootView, id);
      if (tvProxyBid == null) {
        break missingId;
      }

      id = R.id.tvProxyBidPrice;
      TextView tvProxyBidPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProxyBidPrice == null) {
        break missingId;
      }

      id = R.id.tvSpecial;
      TextView tvSpecial = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecial == null) {
        break missingId;
      }

      id = R.id.tvStartPrice;
      TextView tvStartPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPrice == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvSuretyLimit;
      TextView tvSuretyLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvSuretyLimit == null) {
        break missingId;
      }

      id = R.id.tvSuretyVerify;
      TextView tvSuretyVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvSuretyVerify == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.videoPlay;
      DetailVideo videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      id = R.id.viewEndTime;
      // Typed as View, this lookup fails only when the id is absent, never because of the view's
      // class.
      View viewEndTime = ViewBindings.findChildViewById(rootView, id);
      if (viewEndTime == null) {
        break missingId;
      }

      id = R.id.viewXian;
      View viewXian = ViewBindings.findChildViewById(rootView, id);
      if (viewXian == null) {
        break missingId;
      }

      id = R.id.vpOffer;
      // Last lookup; reaching past this check means all 67 views were found.
      FitHeightViewpager vpOffer = ViewBindings.findChildViewById(rootView, id);
      if (vpOffer == null) {
        break missingId;
      }

      // The root is cast here, so a layout whose top element is not a ConstraintLayout fails with
      // a ClassCastException only after every child lookup has succeeded.
      return new ActivityAuctionLotDetailBinding((ConstraintLayout) rootView, bannerLotEnd,
          clBanner, clOffer, groupEndTime, holdPrice, ivNext, ivSpecial, llBottom, llCollect,
          llCollectMy, llEndTime, llIndicator, llLimit, llOffer, llProxyBid, llProxyBidPrice,
          llSurety, llSuretyVerify, llTel, mBanner, myHeader, recyclerCode, refresh, space, tv03,
          tv04, tv06, tv07, tv08, tv10, tv12, tv120, tv13, tv14, tv15, tv16, tvAddress, tvCollect,
          tvCommission, tvCountDown, tvDelayTime, tvDesc, tvEnd, tvEndTime, tvLimit, tvLimitAdd,
          tvLimitPrice, tvLive, tvLotTitle, tvOfferAll, tvOfferNum, tvOldPrice, tvPlate,
          tvPriceHint, tvPrices, tvProxyBid, tvProxyBidPrice, tvSpecial, tvStartPrice, tvStartTime,
          tvSuretyLimit, tvSuretyVerify, tvUnit, videoPlay, viewEndTime, viewXian, vpOffer);
    }
    // Only reached through a break, when id still holds the resource id of the lookup that
    // returned null. getResourceName turns it into a full name in package:type/entry form, for
    // example one ending in id/tvDesc.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, so the exception names
    // exactly one absent view, the first missing one in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
