/*
 * Keeps typed references to the views of the activity_message_detail layout, so callers reach each
 * view through a field instead of repeating id lookups. Both inflate overloads end in bind, and a
 * caller holding an already inflated root can call bind directly. bind looks up each required id
 * in a fixed order and builds the object only when every lookup succeeds. Otherwise it throws,
 * naming the first absent id. Once built, the object just hands out the same final references and
 * holds no other state.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.lanvalix.cn.R;

/**
 * Instances come only from bind, because the constructor is private, so every public field holds a
 * view that bind found non-null beneath the root.
 */
public final class ActivityMessageDetailBinding implements ViewBinding {
  /**
   * This is the exact view passed to bind, cast rather than copied, and getRoot returns it; all
   * the public fields are views found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLot;

  @NonNull
  public final ConstraintLayout clSpecial;

  @NonNull
  public final ShadowLayout cvAuction;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivInto;

  /**
   * ivLotPhoto and ivPhoto are declared as ImageFilterView rather than plain ImageView, so code
   * using these fields can call that subclass's methods without a cast.
   */
  @NonNull
  public final ImageFilterView ivLotPhoto;

  @NonNull
  public final ImageView ivOrderStatus;

  @NonNull
  public final ImageFilterView ivPhoto;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayoutCompat llShow;

  @NonNull
  public final LinearLayoutCompat llTimeDesc;

  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAuctionTime;

  @NonNull
  public final TextView tvAuctionTitle;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLotState;

  @NonNull
  public final TextView tvLotTitle;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvSpecialCode;

  @NonNull
  public final TextView tvSpecialTime;

  @NonNull
  public final TextView tvSpecialTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * viewLine is typed as plain View, so in bind any view class under that id satisfies the lookup
   * without a cast failure.
   */
  @NonNull
  public final View viewLine;

  /**
   * The constructor only stores references and does no lookups or null checks of its own; it
   * relies on bind to pass views in parameter order. Many parameters share the TextView type, so
   * swapping two arguments at the call in bind would still compile and silently wire the wrong
   * view to a field.
   */
  private ActivityMessageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLot, @NonNull ConstraintLayout clSpecial,
      @NonNull ShadowLayout cvAuction, @NonNull ImageView ivAddress, @NonNull ImageView ivClock,
      @NonNull ImageView ivFollow, @NonNull ImageView ivInto, @NonNull ImageFilterView ivLotPhoto,
      @NonNull ImageView ivOrderStatus, @NonNull ImageFilterView ivPhoto, @NonNull ImageView ivShare,
      @NonNull ImageView ivTime, @NonNull LinearLayoutCompat llShow,
      @NonNull LinearLayoutCompat llTimeDesc, @NonNull LinearLayoutCompat llTop,
      @NonNull TextView tv01, @NonNull TextView tv02, @NonNull TextView tvAddress,
      @NonNull TextView tvAuctionTime, @NonNull TextView tvAuctionTitle, @NonNull TextView tvCode,
      @NonNull TextView tvContent, @NonNull TextView tvLotState, @NonNull TextView tvLotTitle,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyUnit, @NonNull TextView tvNum,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPrice, @NonNull TextView tvShow,
      @NonNull TextView tvSpecialCode, @NonNull TextView tvSpecialTime,
      @NonNull TextView tvSpecialTitle, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvUnit, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clLot = clLot;
    this.clSpecial = clSpecial;
    this.cvAuction = cvAuction;
    this.ivAddress = ivAddress;
    this.ivClock = ivClock;
    this.ivFollow = ivFollow;
    this.ivInto = ivInto;
    this.ivLotPhoto = ivLotPhoto;
    this.ivOrderStatus = ivOrderStatus;
    this.ivPhoto = ivPhoto;
    this.ivShare = ivShare;
    this.ivTime = ivTime;
    this.llShow = llShow;
    this.llTimeDesc = llTimeDesc;
    this.llTop = llTop;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tvAddress = tvAddress;
    this.tvAuctionTime = tvAuctionTime;
    this.tvAuctionTitle = tvAuctionTitle;
    this.tvCode = tvCode;
    this.tvContent = tvContent;
    this.tvLotState = tvLotState;
    this.tvLotTitle = tvLotTitle;
    this.tvMoney = tvMoney;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvNum = tvNum;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvShow = tvShow;
    this.tvSpecialCode = tvSpecialCode;
    this.tvSpecialTime = tvSpecialTime;
    this.tvSpecialTitle = tvSpecialTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same root that bind received, typed as ConstraintLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is inflated with no parent to build LayoutParams
    // from, so layout_ attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; a non-null parent still supplies the LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_message_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException; adding the root manually gives the attached result while keeping the
    // root itself for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if an id is missing the exception propagates
    // with the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block is the single failure exit: any break skips the return and falls to the
    // throw below, with id still holding the value of the lookup that failed.
    missingId: {
      // Lookups run in this fixed order, so if clLot and tvTitle were both absent, the message
      // would name clLot because it is tried first.
      id = R.id.clLot;
      // The generic lookup result is cast to the declared local type at this assignment. A view
      // that has this id but another class therefore fails here with ClassCastException instead of
      // taking the missing-id path.
      ConstraintLayout clLot = ViewBindings.findChildViewById(rootView, id);
      if (clLot == null) {
        break missingId;
      }

      id = R.id.clSpecial;
      ConstraintLayout clSpecial = ViewBindings.findChildViewById(rootView, id);
      if (clSpecial == null) {
        break missingId;
      }

      id = R.id.cvAuction;
      // A view under cvAuction's id must be a ShadowLayout or one of its subclasses to pass this
      // assignment.
      ShadowLayout cvAuction = ViewBindings.findChildViewById(rootView, id);
      if (cvAuction == null) {
        break missingId;
      }

      id = R.id.ivAddress;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ivClock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.ivFollow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.ivInto;
      ImageView ivInto = ViewBindings.findChildViewById(rootView, id);
      if (ivInto == null) {
        break missingId;
      }

      id = R.id.ivLotPhoto;
      ImageFilterView ivLotPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivLotPhoto == null) {
        break missingId;
      }

      id = R.id.ivOrderStatus;
      ImageView ivOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderStatus == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageFilterView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivTime;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.llShow;
      LinearLayoutCompat llShow = ViewBindings.findChildViewById(rootView, id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.llTimeDesc;
      LinearLayoutCompat llTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (llTimeDesc == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayoutCompat llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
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

      id = R.id.tvAuctionTime;
      TextView tvAuctionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionTime == null) {
        break missingId;
      }

      id = R.id.tvAuctionTitle;
      TextView tvAuctionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionTitle == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLotState;
      TextView tvLotState = ViewBindings.findChildViewById(rootView, id);
      if (tvLotState == null) {
        break missingId;
      }

      id = R.id.tvLotTitle;
      TextView tvLotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLotTitle == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoneyUnit;
      TextView tvMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvShow;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tvSpecialCode;
      TextView tvSpecialCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialCode == null) {
        break missingId;
      }

      id = R.id.tvSpecialTime;
      TextView tvSpecialTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialTime == null) {
        break missingId;
      }

      id = R.id.tvSpecialTitle;
      TextView tvSpecialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all 37 lookups returned non-null. The root's own cast happens here,
      // after every child is found, so a root that is not a ConstraintLayout surfaces as
      // ClassCastException rather than as the missing-id message.
      return new ActivityMessageDetailBinding((ConstraintLayout) rootView, clLot, clSpecial,
          cvAuction, ivAddress, ivClock, ivFollow, ivInto, ivLotPhoto, ivOrderStatus, ivPhoto,
          ivShare, ivTime, llShow, llTimeDesc, llTop, tv01, tv02, tvAddress, tvAuctionTime,
          tvAuctionTitle, tvCode, tvContent, tvLotState, tvLotTitle, tvMoney, tvMoneyUnit, tvNum,
          tvOldPrice, tvPrice, tvShow, tvSpecialCode, tvSpecialTime, tvSpecialTitle, tvTime,
          tvTitle, tvUnit, viewLine);
    }
    // getResourceName turns the numeric id into its full name in the form package:id/entry, for
    // example ending in id/tvCode when the tvCode lookup failed. The local missingId shares its
    // name with the label, which Java allows because labels and variables live in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, means callers of bind or either inflate never receive
    // a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
