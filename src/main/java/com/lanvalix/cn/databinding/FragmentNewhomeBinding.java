/*
 * Wraps the home-screen layout so callers get typed, non-null references to forty of its views
 * instead of repeated lookups by id. inflate builds the view tree from R.layout.fragment_newhome
 * and hands its root to bind. bind looks each view up by id in a fixed order and either constructs
 * the binding or throws, naming the first id it could not find. A binding therefore only exists
 * with every field set, and since all fields are final the references never change afterwards. The
 * root must be a LinearLayout, because bind casts it to one.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.lanvalix.cn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jallerex.yunlibrary.view.EmptyControlVideo;
import com.jallerex.yunlibrary.view.StatusView;

public final class FragmentNewhomeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; it is the very view passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field below, this is assigned once in the constructor and is never
   * null, because bind throws before construction whenever a lookup returns null.
   */
  @NonNull
  public final CardView card0;

  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final CardView card4;

  @NonNull
  public final CardView card5;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout container0;

  @NonNull
  public final ConstraintLayout container1;

  @NonNull
  public final ConstraintLayout container2;

  @NonNull
  public final ConstraintLayout container3;

  @NonNull
  public final ConstraintLayout container4;

  @NonNull
  public final ConstraintLayout container5;

  @NonNull
  public final ImageView iv01;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final BGABanner mBanner;

  @NonNull
  public final NestedScrollView nScrollView;

  @NonNull
  public final RecyclerView recyclerAuctionLive;

  @NonNull
  public final RecyclerView recyclerNewsLive;

  @NonNull
  public final RecyclerView recyclerSpecial;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final Space space;

  @NonNull
  public final StatusView statusV;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvHotNum;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvLiveAuction;

  @NonNull
  public final TextView tvLiveMore;

  @NonNull
  public final TextView tvLiveNum;

  @NonNull
  public final TextView tvSuiXin;

  @NonNull
  public final TextView tvSuiXinMore;

  @NonNull
  public final EmptyControlVideo videoPlay;

  /**
   * Held as a plain View, so callers get no type-specific methods on it without casting it
   * themselves.
   */
  @NonNull
  public final View viewPlay;

  @NonNull
  public final ViewPager vpHomeAuction;

  @NonNull
  public final ViewPager vpHomeLot;

  /**
   * Private, so bind is the only way to obtain an instance; it stores the root and the forty views
   * exactly as given.
   */
  private FragmentNewhomeBinding(@NonNull LinearLayout rootView, @NonNull CardView card0,
      @NonNull CardView card1, @NonNull CardView card2, @NonNull CardView card3,
      @NonNull CardView card4, @NonNull CardView card5, @NonNull ConstraintLayout clTop,
      @NonNull ConstraintLayout container0, @NonNull ConstraintLayout container1,
      @NonNull ConstraintLayout container2, @NonNull ConstraintLayout container3,
      @NonNull ConstraintLayout container4, @NonNull ConstraintLayout container5,
      @NonNull ImageView iv01, @NonNull ImageView ivMessage, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llAddress, @NonNull BGABanner mBanner,
      @NonNull NestedScrollView nScrollView, @NonNull RecyclerView recyclerAuctionLive,
      @NonNull RecyclerView recyclerNewsLive, @NonNull RecyclerView recyclerSpecial,
      @NonNull SmartRefreshLayout refresh, @NonNull Space space, @NonNull StatusView statusV,
      @NonNull TextView tv01, @NonNull TextView tv02, @NonNull TextView tvAddress,
      @NonNull TextView tvHot, @NonNull TextView tvHotNum, @NonNull TextView tvLive,
      @NonNull TextView tvLiveAuction, @NonNull TextView tvLiveMore, @NonNull TextView tvLiveNum,
      @NonNull TextView tvSuiXin, @NonNull TextView tvSuiXinMore,
      @NonNull EmptyControlVideo videoPlay, @NonNull View viewPlay,
      @NonNull ViewPager vpHomeAuction, @NonNull ViewPager vpHomeLot) {
    this.rootView = rootView;
    this.card0 = card0;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.card5 = card5;
    this.clTop = clTop;
    this.container0 = container0;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
    this.container4 = container4;
    this.container5 = container5;
    this.iv01 = iv01;
    this.ivMessage = ivMessage;
    this.ivSearch = ivSearch;
    this.llAddress = llAddress;
    this.mBanner = mBanner;
    this.nScrollView = nScrollView;
    this.recyclerAuctionLive = recyclerAuctionLive;
    this.recyclerNewsLive = recyclerNewsLive;
    this.recyclerSpecial = recyclerSpecial;
    this.refresh = refresh;
    this.space = space;
    this.statusV = statusV;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tvAddress = tvAddress;
    this.tvHot = tvHot;
    this.tvHotNum = tvHotNum;
    this.tvLive = tvLive;
    this.tvLiveAuction = tvLiveAuction;
    this.tvLiveMore = tvLiveMore;
    this.tvLiveNum = tvLiveNum;
    this.tvSuiXin = tvSuiXin;
    this.tvSuiXinMore = tvSuiXinMore;
    this.videoPlay = videoPlay;
    this.viewPlay = viewPlay;
    this.vpHomeAuction = vpHomeAuction;
    this.vpHomeLot = vpHomeLot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object on every call, the one bind received.
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the root comes back
   * detached and gets no LayoutParams built from a parent.
   */
  @NonNull
  public static FragmentNewhomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams that suit it, while attach is always
    // false so the returned view is the layout root itself rather than parent; attaching, if
    // requested, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_newhome, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same checks run whether or not the root was attached, and bind can equally be given a
    // tree inflated elsewhere from this layout.
    return bind(root);
  }

  /**
   * Worked case: if card0 is found but card1 is not, id holds R.id.card1 when the break fires, the
   * remaining thirty-eight lookups are skipped, and the exception names card1.
   */
  @NonNull
  public static FragmentNewhomeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The block can only end in the return at its bottom or in a break, so reaching the code after
    // it means a break fired with id set to the failing resource.
    missingId: {
      id = R.id.card0;
      // Searches the views below rootView for this id; the result goes into a typed local, so if
      // the layout declares a different view class under this id the assignment throws
      // ClassCastException rather than leaving null.
      CardView card0 = ViewBindings.findChildViewById(rootView, id);
      if (card0 == null) {
        break missingId;
      }

      id = R.id.card1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      CardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card3;
      CardView card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.card4;
      CardView card4 = ViewBindings.findChildViewById(rootView, id);
      if (card4 == null) {
        break missingId;
      }

      id = R.id.card5;
      CardView card5 = ViewBindings.findChildViewById(rootView, id);
      if (card5 == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.container0;
      ConstraintLayout container0 = ViewBindings.findChildViewById(rootView, id);
      if (container0 == null) {
        break missingId;
      }

      id = R.id.container1;
      ConstraintLayout container1 = ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container2;
      ConstraintLayout container2 = ViewBindings.findChildViewById(rootView, id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.container3;
      ConstraintLayout container3 = ViewBindings.findChildViewById(rootView, id);
      if (container3 == null) {
        break missingId;
      }

      id = R.id.container4;
      ConstraintLayout container4 = ViewBindings.findChildViewById(rootView, id);
      if (container4 == null) {
        break missingId;
      }

      id = R.id.container5;
      ConstraintLayout container5 = ViewBindings.findChildViewById(rootView, id);
      if (container5 == null) {
        break missingId;
      }

      id = R.id.iv01;
      ImageView iv01 = ViewBindings.findChildViewById(rootView, id);
      if (iv01 == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.mBanner;
      BGABanner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.nScrollView;
      NestedScrollView nScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerAuctionLive;
      RecyclerView recyclerAuctionLive = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAuctionLive == null) {
        break missingId;
      }

      id = R.id.recyclerNewsLive;
      RecyclerView recyclerNewsLive = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNewsLive == null) {
        break missingId;
      }

      id = R.id.recyclerSpecial;
      RecyclerView recyclerSpecial = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSpecial == null) {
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

      id = R.id.statusV;
      StatusView statusV = ViewBindings.findChildViewById(rootView, id);
      if (statusV == null) {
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

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvHot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tvHotNum;
      TextView tvHotNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHotNum == null) {
        break missingId;
      }

      id = R.id.tvLive;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tvLiveAuction;
      TextView tvLiveAuction = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveAuction == null) {
        break missingId;
      }

      id = R.id.tvLiveMore;
      TextView tvLiveMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveMore == null) {
        break missingId;
      }

      id = R.id.tvLiveNum;
      TextView tvLiveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveNum == null) {
        break missingId;
      }

      id = R.id.tvSuiXin;
      TextView tvSuiXin = ViewBindings.findChildViewById(rootView, id);
      if (tvSuiXin == null) {
        break missingId;
      }

      id = R.id.tvSuiXinMore;
      TextView tvSuiXinMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSuiXinMore == null) {
        break missingId;
      }

      id = R.id.videoPlay;
      EmptyControlVideo videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      // Because the local is a plain View, any view class found under this id is accepted; only
      // its absence stops the binding.
      id = R.id.viewPlay;
      View viewPlay = ViewBindings.findChildViewById(rootView, id);
      if (viewPlay == null) {
        break missingId;
      }

      id = R.id.vpHomeAuction;
      ViewPager vpHomeAuction = ViewBindings.findChildViewById(rootView, id);
      if (vpHomeAuction == null) {
        break missingId;
      }

      id = R.id.vpHomeLot;
      ViewPager vpHomeLot = ViewBindings.findChildViewById(rootView, id);
      if (vpHomeLot == null) {
        break missingId;
      }

      // Reached only when all forty lookups succeeded. Arguments are positional and many share a
      // type (eleven TextViews, seven ConstraintLayouts, six CardViews), so reordering them would
      // still compile but wire views to the wrong fields. The cast throws ClassCastException
      // unless the root is a LinearLayout.
      return new FragmentNewhomeBinding((LinearLayout) rootView, card0, card1, card2, card3, card4,
          card5, clTop, container0, container1, container2, container3, container4, container5,
          iv01, ivMessage, ivSearch, llAddress, mBanner, nScrollView, recyclerAuctionLive,
          recyclerNewsLive, recyclerSpecial, refresh, space, statusV, tv01, tv02, tvAddress, tvHot,
          tvHotNum, tvLive, tvLiveAuction, tvLiveMore, tvLiveNum, tvSuiXin, tvSuiXinMore, videoPlay,
          viewPlay, vpHomeAuction, vpHomeLot);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // so the message names the view instead of a number; it throws Resources.NotFoundException if
    // the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, and no binding object is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
