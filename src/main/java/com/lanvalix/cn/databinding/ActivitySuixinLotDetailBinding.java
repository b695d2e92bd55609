/*
 * Builds and holds typed references to the views of the activity_suixin_lot_detail layout, so
 * callers reach them as fields instead of repeating id lookups. A caller either inflates the
 * layout through one of the two inflate methods, which both end in bind, or passes an already
 * inflated root straight to bind. bind resolves all forty-nine child views in a fixed order and
 * builds the object only after that, so an instance exists only when every view was found with the
 * expected type. The root view is kept privately and handed out by getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.lanvalix.cn.R;
import com.lanvalix.cn.view.DetailVideo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jallerex.yunlibrary.view.FitHeightViewpager;
import com.jallerex.yunlibrary.view.MyHeaderView;

/**
 * Every field is final and set once in the private constructor, so a binding is a fixed snapshot
 * of one inflated view tree. Inflating again yields a new binding with new view objects rather
 * than updating this one.
 */
public final class ActivitySuixinLotDetailBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the root to that class; getRoot
   * is the only way to read it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds a non-null view because bind returns normally only after that
   * view's lookup succeeded. The declared class must match the widget in the layout: a mismatch
   * fails inside bind with a ClassCastException from the implicit generic cast, not with the
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clOffer;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivSpecial;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llCollectMy;

  @NonNull
  public final LinearLayout llEndTime;

  /**
   * Declared as the appcompat LinearLayoutCompat, unlike the plain LinearLayout fields around it,
   * so the layout must use that class for this id. LinearLayoutCompat does not extend
   * LinearLayout, so the two types are not interchangeable here.
   */
  @NonNull
  public final LinearLayoutCompat llIndicator;

  @NonNull
  public final LinearLayout llSurety;

  @NonNull
  public final LinearLayout llTel;

  /**
   * Typed as the third-party BGABanner, so the layout entry for this id must be that class or a
   * subclass of it.
   */
  @NonNull
  public final BGABanner mBanner;

  @NonNull
  public final MyHeaderView myHeader;

  @NonNull
  public final RecyclerView recyclerCode;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  /**
   * The numbered TextView fields run 01 to 04, 06 to 09, 11 and 12. Binding another numbered view
   * means adding a field, a constructor parameter and assignment, a lookup in bind, and a matching
   * argument at the constructor call.
   */
  @NonNull
  public final TextView tv06;

  @NonNull
  public final TextView tv07;

  @NonNull
  public final TextView tv08;

  @NonNull
  public final TextView tv09;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tvAddCode;

  @NonNull
  public final TextView tvCollect;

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
  public final TextView tvFinalPrice;

  @NonNull
  public final TextView tvLotTitle;

  @NonNull
  public final TextView tvOfferAll;

  @NonNull
  public final TextView tvOfferNum;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPrices;

  @NonNull
  public final TextView tvSpecial;

  @NonNull
  public final TextView tvStartPrice;

  @NonNull
  public final TextView tvStartUnit;

  @NonNull
  public final TextView tvSurety;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final DetailVideo videoPlay;

  /**
   * Declared as plain View, so any widget class under this id satisfies the lookup; callers get
   * only View methods on it unless they cast.
   */
  @NonNull
  public final View view01;

  @NonNull
  public final FitHeightViewpager vpOffer;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share the TextView
   * type, so swapping two arguments in the call at the end of bind still compiles but wires the
   * wrong view to a field; the order here and there must stay identical.
   */
  private ActivitySuixinLotDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBanner, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clOffer, @NonNull ImageView ivNext, @NonNull ImageView ivSpecial,
      @NonNull LinearLayout llCollect, @NonNull LinearLayout llCollectMy,
      @NonNull LinearLayout llEndTime, @NonNull LinearLayoutCompat llIndicator,
      @NonNull LinearLayout llSurety, @NonNull LinearLayout llTel, @NonNull BGABanner mBanner,
      @NonNull MyHeaderView myHeader, @NonNull RecyclerView recyclerCode,
      @NonNull SmartRefreshLayout refresh, @NonNull Space space, @NonNull TextView tv01,
      @NonNull TextView tv02, @NonNull TextView tv03, @NonNull TextView tv04, @NonNull TextView tv06,
      @NonNull TextView tv07, @NonNull TextView tv08, @NonNull TextView tv09, @NonNull TextView tv11,
      @NonNull TextView tv12, @NonNull TextView tvAddCode, @NonNull TextView tvCollect,
      @NonNull TextView tvCountDown, @NonNull TextView tvDelayTime, @NonNull TextView tvDesc,
      @NonNull TextView tvEnd, @NonNull TextView tvEndTime, @NonNull TextView tvFinalPrice,
      @NonNull TextView tvLotTitle, @NonNull TextView tvOfferAll, @NonNull TextView tvOfferNum,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPay, @NonNull TextView tvPayTime,
      @NonNull TextView tvPrices, @NonNull TextView tvSpecial, @NonNull TextView tvStartPrice,
      @NonNull TextView tvStartUnit, @NonNull TextView tvSurety, @NonNull TextView tvUnit,
      @NonNull DetailVideo videoPlay, @NonNull View view01,
      @NonNull FitHeightViewpager vpOffer) {
    // Plain assignments with no checks; the non-null guarantee rests on bind having rejected every
    // null beforehand.
    this.rootView = rootView;
    this.clBanner = clBanner;
    this.clBottom = clBottom;
    this.clOffer = clOffer;
    this.ivNext = ivNext;
    this.ivSpecial = ivSpecial;
    this.llCollect = llCollect;
    this.llCollectMy = llCollectMy;
    this.llEndTime = llEndTime;
    this.llIndicator = llIndicator;
    this.llSurety = llSurety;
    this.llTel = llTel;
    this.mBanner = mBanner;
    this.myHeader = myHeader;
    this.recyclerCode = recyclerCode;
    this.refresh = refresh;
    this.space = space;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv06 = tv06;
    this.tv07 = tv07;
    this.tv08 = tv08;
    this.tv09 = tv09;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tvAddCode = tvAddCode;
    this.tvCollect = tvCollect;
    this.tvCountDown = tvCountDown;
    this.tvDelayTime = tvDelayTime;
    this.tvDesc = tvDesc;
    this.tvEnd = tvEnd;
    this.tvEndTime = tvEndTime;
    this.tvFinalPrice = tvFinalPrice;
    this.tvLotTitle = tvLotTitle;
    this.tvOfferAll = tvOfferAll;
    this.tvOfferNum = tvOfferNum;
    this.tvOldPrice = tvOldPrice;
    this.tvPay = tvPay;
    this.tvPayTime = tvPayTime;
    this.tvPrices = tvPrices;
    this.tvSpecial = tvSpecial;
    this.tvStartPrice = tvStartPrice;
    this.tvStartUnit = tvStartUnit;
    this.tvSurety = tvSurety;
    this.tvUnit = tvUnit;
    this.videoPlay = videoPlay;
    this.view01 = view01;
    this.vpOffer = vpOffer;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers can use
   * ConstraintLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false. The root is neither attached nor given layout
   * parameters from a parent, so LayoutInflater ignores the layout_ attributes on the XML root
   * element.
   */
  @NonNull
  public static ActivitySuixinLotDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws a NullPointerException.
   */
  @NonNull
  public static ActivitySuixinLotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. The parent is then
    // used only to build layout parameters for the root, and the returned view is the layout's own
    // root rather than the parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_suixin_lot_detail, parent, false);
    if (attachToParent) {
      // Appends the root as the last child of parent; its layout parameters were already derived
      // from parent during inflation.
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown while the
    // root is already in parent's hierarchy.
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout, or a tree with the same ids and
   * classes. The ids are searched among its descendants, and the cast before the constructor call
   * throws ClassCastException if the root itself is of another class. Lookups run in field order,
   * so when several views are missing, only the first in that order is reported.
   */
  @NonNull
  public static ActivitySuixinLotDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A break from this labeled block skips the constructor call and falls through to the error
    // code after it; the block ends only by break or by the return.
    missingId: {
      id = R.id.clBanner;
      ConstraintLayout clBanner = ViewBindings.findChildViewById(rootView, id);
      if (clBanner == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clOffer;
      ConstraintLayout clOffer = ViewBindings.findChildViewById(rootView, id);
      if (clOffer == null) {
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
      LinearLayoutCompat llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.llSurety;
      LinearLayout llSurety = ViewBindings.findChildViewById(rootView, id);
      if (llSurety == null) {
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
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv01;
      TextView tv01 = ViewBindings.findChildViewById(rootView, id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv02;
      TextView tv02 = ViewBindings.findChildViewById(rootView, id);
      if (tv02 == null) {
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

      id = R.id.tv09;
      TextView tv09 = ViewBindings.findChildViewById(rootView, id);
      if (tv09 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv12;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tvAddCode;
      TextView tvAddCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCode == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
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

      id = R.id.tvFinalPrice;
      TextView tvFinalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalPrice == null) {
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

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPayTime;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tvPrices;
      TextView tvPrices = ViewBindings.findChildViewById(rootView, id);
      if (tvPrices == null) {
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

      id = R.id.tvStartUnit;
      TextView tvStartUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvStartUnit == null) {
        break missingId;
      }

      id = R.id.tvSurety;
      TextView tvSurety = ViewBindings.findChildViewById(rootView, id);
      if (tvSurety == null) {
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

      id = R.id.view01;
      View view01 = ViewBindings.findChildViewById(rootView, id);
      if (view01 == null) {
        break missingId;
      }

      // Last of the forty-nine lookups; reaching the return below means every local view is
      // non-null.
      id = R.id.vpOffer;
      FitHeightViewpager vpOffer = ViewBindings.findChildViewById(rootView, id);
      if (vpOffer == null) {
        break missingId;
      }

      // The cast assumes rootView is a ConstraintLayout. The arguments follow the constructor's
      // parameter order exactly: rootView first, then the views in the same order as the fields.
      return new ActivitySuixinLotDetailBinding((ConstraintLayout) rootView, clBanner, clBottom,
          clOffer, ivNext, ivSpecial, llCollect, llCollectMy, llEndTime, llIndicator, llSurety,
          llTel, mBanner, myHeader, recyclerCode, refresh, space, tv01, tv02, tv03, tv04, tv06, tv07,
          tv08, tv09, tv11, tv12, tvAddCode, tvCollect, tvCountDown, tvDelayTime, tvDesc, tvEnd,
          tvEndTime, tvFinalPrice, tvLotTitle, tvOfferAll, tvOfferNum, tvOldPrice, tvPay, tvPayTime,
          tvPrices, tvSpecial, tvStartPrice, tvStartUnit, tvSurety, tvUnit, videoPlay, view01,
          vpOffer);
    }
    // Reached only through a break, so id still holds the id of the first view that came back
    // null. getResourceName turns it into the package:type/entry form; for example, if tvPay was
    // the first missing view, the message ends in the package name followed by :id/tvPay.
    // getResourceName throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a partly filled binding is never returned, so callers need no null checks
    // on the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
