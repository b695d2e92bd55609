/*
 * Holds typed references to the views of the activity_auction_lot_detail_live layout, so callers
 * avoid repeated id lookups. The inflate overloads build the view tree from that layout and pass
 * its root to bind. bind is also the entry point when the tree already exists: it finds each
 * required child by id and hands them all to the private constructor. Lookups run in a fixed order
 * and stop at the first absent view, which is reported by resource name in a NullPointerException.
 * A returned binding therefore has every field set.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;
import com.qiniu.droid.rtplayer.render.QNSurfaceView;
import com.jallerex.yunlibrary.view.StatusView;

public final class ActivityAuctionLotDetailLiveBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the root to FrameLayout, so a layout whose top
   * element is another type fails with ClassCastException there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clBaseDetail;

  @NonNull
  public final ConstraintLayout clLot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageFilterView ivLotPhoto;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final LinearLayout llLot;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llOffer;

  @NonNull
  public final LinearLayout llRightHot;

  @NonNull
  public final RecyclerView recyclerMessage;

  @NonNull
  public final QNSurfaceView renderView;

  @NonNull
  public final StatusView statusV;

  @NonNull
  public final TextView tvHotNum;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvLot;

  @NonNull
  public final TextView tvLotPrice;

  @NonNull
  public final TextView tvLotTitle;

  @NonNull
  public final TextView tvLotUnit;

  @NonNull
  public final TextView tvOffer;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The constructor
   * only stores the references and does no checking itself.
   */
  private ActivityAuctionLotDetailLiveBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clBaseDetail, @NonNull ConstraintLayout clLot,
      @NonNull ImageView ivBack, @NonNull ImageView ivCollect, @NonNull ImageFilterView ivLotPhoto,
      @NonNull ImageView ivMute, @NonNull LinearLayout llLot, @NonNull LinearLayout llMessage,
      @NonNull LinearLayout llOffer, @NonNull LinearLayout llRightHot,
      @NonNull RecyclerView recyclerMessage, @NonNull QNSurfaceView renderView,
      @NonNull StatusView statusV, @NonNull TextView tvHotNum, @NonNull TextView tvLimit,
      @NonNull TextView tvLot, @NonNull TextView tvLotPrice, @NonNull TextView tvLotTitle,
      @NonNull TextView tvLotUnit, @NonNull TextView tvOffer, @NonNull TextView tvPlate,
      @NonNull TextView tvPrice, @NonNull TextView tvSpeed, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.clBaseDetail = clBaseDetail;
    this.clLot = clLot;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivLotPhoto = ivLotPhoto;
    this.ivMute = ivMute;
    this.llLot = llLot;
    this.llMessage = llMessage;
    this.llOffer = llOffer;
    this.llRightHot = llRightHot;
    this.recyclerMessage = recyclerMessage;
    this.renderView = renderView;
    this.statusV = statusV;
    this.tvHotNum = tvHotNum;
    this.tvLimit = tvLimit;
    this.tvLot = tvLot;
    this.tvLotPrice = tvLotPrice;
    this.tvLotTitle = tvLotTitle;
    this.tvLotUnit = tvLotUnit;
    this.tvOffer = tvOffer;
    this.tvPlate = tvPlate;
    this.tvPrice = tvPrice;
    this.tvSpeed = tvSpeed;
    this.tvUnit = tvUnit;
  }

  /**
   * Meets the ViewBinding contract with the narrower FrameLayout return type, so callers get
   * FrameLayout methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the root gets no layout params
   * from a container and is left detached.
   */
  @NonNull
  public static ActivityAuctionLotDetailLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuctionLotDetailLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params for the
    // root. Attaching, when requested, happens explicitly just below, so the same root reaches
    // bind either way.
    View root = inflater.inflate(R.layout.activity_auction_lot_detail_live, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing view throws only once the root is already in
    // the parent.
    return bind(root);
  }

  /**
   * Works on a view tree created elsewhere as well as on one from inflate. Each required child is
   * looked up under rootView in the order the fields are declared.
   */
  @NonNull
  public static ActivityAuctionLotDetailLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id that failed, which
    // skips the constructor call and falls through to the throw. Only a full pass reaches the
    // return inside.
    missingId: {
      id = R.id.clBaseDetail;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view with this id but of another class throws ClassCastException instead of
      // being reported as missing.
      ConstraintLayout clBaseDetail = ViewBindings.findChildViewById(rootView, id);
      if (clBaseDetail == null) {
        break missingId;
      }

      id = R.id.clLot;
      ConstraintLayout clLot = ViewBindings.findChildViewById(rootView, id);
      if (clLot == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivLotPhoto;
      ImageFilterView ivLotPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivLotPhoto == null) {
        break missingId;
      }

      id = R.id.ivMute;
      ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.llLot;
      LinearLayout llLot = ViewBindings.findChildViewById(rootView, id);
      if (llLot == null) {
        break missingId;
      }

      id = R.id.llMessage;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.llOffer;
      LinearLayout llOffer = ViewBindings.findChildViewById(rootView, id);
      if (llOffer == null) {
        break missingId;
      }

      id = R.id.llRightHot;
      LinearLayout llRightHot = ViewBindings.findChildViewById(rootView, id);
      if (llRightHot == null) {
        break missingId;
      }

      id = R.id.recyclerMessage;
      RecyclerView recyclerMessage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMessage == null) {
        break missingId;
      }

      id = R.id.renderView;
      QNSurfaceView renderView = ViewBindings.findChildViewById(rootView, id);
      if (renderView == null) {
        break missingId;
      }

      id = R.id.statusV;
      StatusView statusV = ViewBindings.findChildViewById(rootView, id);
      if (statusV == null) {
        break missingId;
      }

      id = R.id.tvHotNum;
      TextView tvHotNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHotNum == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvLot;
      TextView tvLot = ViewBindings.findChildViewById(rootView, id);
      if (tvLot == null) {
        break missingId;
      }

      id = R.id.tvLotPrice;
      TextView tvLotPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLotPrice == null) {
        break missingId;
      }

      id = R.id.tvLotTitle;
      TextView tvLotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLotTitle == null) {
        break missingId;
      }

      id = R.id.tvLotUnit;
      TextView tvLotUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLotUnit == null) {
        break missingId;
      }

      id = R.id.tvOffer;
      TextView tvOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvOffer == null) {
        break missingId;
      }

      id = R.id.tvPlate;
      TextView tvPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // Last lookup. If several views are absent, only the first in this order is reported; for
      // example, with both tvPlate and tvUnit missing, the message names tvPlate.
      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The FrameLayout cast on rootView happens
      // here, after the children were found.
      return new ActivityAuctionLotDetailLiveBinding((FrameLayout) rootView, clBaseDetail, clLot,
          ivBack, ivCollect, ivLotPhoto, ivMute, llLot, llMessage, llOffer, llRightHot,
          recyclerMessage, renderView, statusV, tvHotNum, tvLimit, tvLot, tvLotPrice, tvLotTitle,
          tvLotUnit, tvOffer, tvPlate, tvPrice, tvSpeed, tvUnit);
    }
    // getResourceName returns the package:type/entry form, so a missing tvUnit is reported with a
    // name ending in :id/tvUnit rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers going through inflate get this same exception, since inflate returns bind's result
    // directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
