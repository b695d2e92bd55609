/*
 * Gives an activity typed, non-null references to the views of the activity_auction_special_detail
 * layout, in place of repeated findViewById calls and casts. Control runs inflate, then bind, then
 * the private constructor. inflate builds the view tree from the layout resource; bind looks up
 * each id below the root and either builds the object or throws, naming the first id it could not
 * find. The root must be a LinearLayoutCompat, since bind casts it to that type. Every field is
 * final and set once by the constructor, so an instance never changes after bind returns.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lanvalix.cn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jallerex.yunlibrary.view.MyHeaderView;
import com.jallerex.yunlibrary.view.StatusView;

/**
 * Instances come only from bind, because the constructor is private. Every public field is a view
 * inside the tree returned by getRoot, so one binding belongs to one tree, and a second inflate
 * gives a new binding over new views.
 */
public final class ActivityAuctionSpecialDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot. Its type comes from the
   * cast in bind, not from a lookup by id.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout appBarLot;

  @NonNull
  public final TextView auctionStatus;

  @NonNull
  public final TextView auctionTime;

  @NonNull
  public final FrameLayout fcvLot;

  @NonNull
  public final StatusView headStatusV;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final AppCompatImageView ivCollectNew;

  @NonNull
  public final ImageView ivLot1;

  @NonNull
  public final AppCompatImageView ivNewBack;

  @NonNull
  public final ImageView ivNext;

  /**
   * An ImageFilterView from ConstraintLayout's utils package. bind needs the view under this id to
   * be that class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageFilterView ivPhoto;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final ImageView ivPrice1;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivShareNew;

  @NonNull
  public final ImageView ivTypeSearch;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final LinearLayoutCompat llAddress;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayoutCompat llFullTel;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final LinearLayoutCompat llLot1;

  @NonNull
  public final LinearLayoutCompat llNotice;

  @NonNull
  public final LinearLayout llPDF;

  @NonNull
  public final LinearLayout llPosition;

  @NonNull
  public final LinearLayoutCompat llPrice1;

  @NonNull
  public final LinearLayout llRatio01;

  @NonNull
  public final LinearLayout llRatio02;

  @NonNull
  public final LinearLayout llRatio03;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayoutCompat llShow;

  /**
   * Typed ImageView, while the other ll-prefixed fields are layouts, so only ImageView methods are
   * available here without a cast.
   */
  @NonNull
  public final ImageView llTel;

  @NonNull
  public final LinearLayoutCompat llTimeDesc;

  @NonNull
  public final MyHeaderView myHeader;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContactMobile;

  @NonNull
  public final TextView tvEndTime01;

  @NonNull
  public final TextView tvEndTime02;

  @NonNull
  public final TextView tvEndTime03;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final TextView tvLot1;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvRatio01;

  @NonNull
  public final TextView tvRatio02;

  @NonNull
  public final TextView tvRatio03;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so bind accepts any view class under this id, and callers get only base
   * View methods without a cast.
   */
  @NonNull
  public final View viewLine11;

  @NonNull
  public final View viewLine22;

  /**
   * Only bind calls this, after every lookup has returned non-null. Arguments are positional and
   * many share the type TextView or LinearLayout, so swapping two in the call from bind would
   * still compile yet point a field at the wrong view. The parameter order must match that call
   * exactly.
   */
  private ActivityAuctionSpecialDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout appBarLot, @NonNull TextView auctionStatus,
      @NonNull TextView auctionTime, @NonNull FrameLayout fcvLot, @NonNull StatusView headStatusV,
      @NonNull ImageView ivClock, @NonNull AppCompatImageView ivCollectNew,
      @NonNull ImageView ivLot1, @NonNull AppCompatImageView ivNewBack, @NonNull ImageView ivNext,
      @NonNull ImageFilterView ivPhoto, @NonNull ImageView ivPrevious, @NonNull ImageView ivPrice1,
      @NonNull ImageView ivSearch, @NonNull AppCompatImageView ivShareNew,
      @NonNull ImageView ivTypeSearch, @NonNull LinearLayout ll01,
      @NonNull LinearLayoutCompat llAddress, @NonNull LinearLayout llContact,
      @NonNull LinearLayoutCompat llFullTel, @NonNull LinearLayout llLive,
      @NonNull LinearLayoutCompat llLot1, @NonNull LinearLayoutCompat llNotice,
      @NonNull LinearLayout llPDF, @NonNull LinearLayout llPosition,
      @NonNull LinearLayoutCompat llPrice1, @NonNull LinearLayout llRatio01,
      @NonNull LinearLayout llRatio02, @NonNull LinearLayout llRatio03,
      @NonNull LinearLayout llReport, @NonNull LinearLayoutCompat llShow,
      @NonNull ImageView llTel, @NonNull LinearLayoutCompat llTimeDesc,
      @NonNull MyHeaderView myHeader, @NonNull SmartRefreshLayout refresh, @NonNull TextView tv01,
      @NonNull TextView tv02, @NonNull TextView tvAddress, @NonNull TextView tvCode,
      @NonNull TextView tvContact, @NonNull TextView tvContactMobile,
      @NonNull TextView tvEndTime01, @NonNull TextView tvEndTime02, @NonNull TextView tvEndTime03,
      @NonNull TextView tvHint, @NonNull TextView tvLicense, @NonNull TextView tvLot1,
      @NonNull TextView tvPosition, @NonNull TextView tvPrice1, @NonNull TextView tvRatio01,
      @NonNull TextView tvRatio02, @NonNull TextView tvRatio03, @NonNull TextView tvState,
      @NonNull TextView tvTime, @NonNull TextView tvTimeEnd, @NonNull TextView tvTitle,
      @NonNull View viewLine11, @NonNull View viewLine22) {
    // Each argument is stored as given. Nothing here checks for null, which is why the null checks
    // sit in bind.
    this.rootView = rootView;
    this.appBarLot = appBarLot;
    this.auctionStatus = auctionStatus;
    this.auctionTime = auctionTime;
    this.fcvLot = fcvLot;
    this.headStatusV = headStatusV;
    this.ivClock = ivClock;
    this.ivCollectNew = ivCollectNew;
    this.ivLot1 = ivLot1;
    this.ivNewBack = ivNewBack;
    this.ivNext = ivNext;
    this.ivPhoto = ivPhoto;
    this.ivPrevious = ivPrevious;
    this.ivPrice1 = ivPrice1;
    this.ivSearch = ivSearch;
    this.ivShareNew = ivShareNew;
    this.ivTypeSearch = ivTypeSearch;
    this.ll01 = ll01;
    this.llAddress = llAddress;
    this.llContact = llContact;
    this.llFullTel = llFullTel;
    this.llLive = llLive;
    this.llLot1 = llLot1;
    this.llNotice = llNotice;
    this.llPDF = llPDF;
    this.llPosition = llPosition;
    this.llPrice1 = llPrice1;
    this.llRatio01 = llRatio01;
    this.llRatio02 = llRatio02;
    this.llRatio03 = llRatio03;
    this.llReport = llReport;
    this.llShow = llShow;
    this.llTel = llTel;
    this.llTimeDesc = llTimeDesc;
    this.myHeader = myHeader;
    this.refresh = refresh;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tvAddress = tvAddress;
    this.tvCode = tvCode;
    this.tvContact = tvContact;
    this.tvContactMobile = tvContactMobile;
    this.tvEndTime01 = tvEndTime01;
    this.tvEndTime02 = tvEndTime02;
    this.tvEndTime03 = tvEndTime03;
    this.tvHint = tvHint;
    this.tvLicense = tvLicense;
    this.tvLot1 = tvLot1;
    this.tvPosition = tvPosition;
    this.tvPrice1 = tvPrice1;
    this.tvRatio01 = tvRatio01;
    this.tvRatio02 = tvRatio02;
    this.tvRatio03 = tvRatio03;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTitle = tvTitle;
    this.viewLine11 = viewLine11;
    this.viewLine22 = viewLine22;
  }

  /**
   * Satisfies ViewBinding. This is the view to hand to setContentView or to add to a parent, and
   * it is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root element have no parent to
   * be resolved against and are dropped.
   */
  @NonNull
  public static ActivityAuctionSpecialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuctionSpecialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets LayoutInflater build layout params for the root from
    // the parent's type, while leaving the attach decision to the step below.
    View root = inflater.inflate(R.layout.activity_auction_special_detail, parent, false);
    // addView appends the root as the parent's last child, using the params made during inflate.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root whether or not it was attached, so a missing id throws after the
    // root may already sit in parent.
    return bind(root);
  }

  /**
   * Resolves every required child view of rootView by id and builds the binding, or throws
   * NullPointerException naming the first id not found. rootView may come from inflate or from a
   * caller's own inflation of this layout. Either way it must be a LinearLayoutCompat and must
   * contain all the ids looked up below.
   */
  @NonNull
  public static ActivityAuctionSpecialDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup does break missingId, which jumps past the return to the throw after the
    // block. The return is reached only if every lookup succeeded, so reaching the code after the
    // block always means a view was missing.
    missingId: {
      // id is overwritten before each lookup, so after a break it still holds the id that failed.
      // The lookups run top to bottom, so if tvHint and tvTitle were both absent, the message
      // would name tvHint, which is checked first.
      id = R.id.appBarLot;
      // findChildViewById returns null when no view with the id is found under rootView. The
      // result is cast to the local's type at this assignment, so a view of another class under
      // this id throws ClassCastException rather than taking the missing-id path.
      AppBarLayout appBarLot = ViewBindings.findChildViewById(rootView, id);
      if (appBarLot == null) {
        break missingId;
      }

      id = R.id.auctionStatus;
      TextView auctionStatus = ViewBindings.findChildViewById(rootView, id);
      if (auctionStatus == null) {
        break missingId;
      }

      id = R.id.auctionTime;
      TextView auctionTime = ViewBindings.findChildViewById(rootView, id);
      if (auctionTime == null) {
        break missingId;
      }

      id = R.id.fcvLot;
      FrameLayout fcvLot = ViewBindings.findChildViewById(rootView, id);
      if (fcvLot == null) {
        break missingId;
      }

      id = R.id.headStatusV;
      StatusView headStatusV = ViewBindings.findChildViewById(rootView, id);
      if (headStatusV == null) {
        break missingId;
      }

      id = R.id.ivClock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.ivCollectNew;
      AppCompatImageView ivCollectNew = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectNew == null) {
        break missingId;
      }

      id = R.id.ivLot1;
      ImageView ivLot1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLot1 == null) {
        break missingId;
      }

      id = R.id.ivNewBack;
      AppCompatImageView ivNewBack = ViewBindings.findChildViewById(rootView, id);
      if (ivNewBack == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageFilterView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivPrevious;
      ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.ivPrice1;
      ImageView ivPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice1 == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivShareNew;
      AppCompatImageView ivShareNew = ViewBindings.findChildViewById(rootView, id);
      if (ivShareNew == null) {
        break missingId;
      }

      id = R.id.ivTypeSearch;
      ImageView ivTypeSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeSearch == null) {
        break missingId;
      }

      id = R.id.ll01;
      LinearLayout ll01 = ViewBindings.findChildViewById(rootView, id);
      if (ll01 == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayoutCompat llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llContact;
      LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.llFullTel;
      LinearLayoutCompat llFullTel = ViewBindings.findChildViewById(rootView, id);
      if (llFullTel == null) {
        break missingId;
      }

      id = R.id.llLive;
      LinearLayout llLive = ViewBindings.findChildViewById(rootView, id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.llLot1;
      LinearLayoutCompat llLot1 = ViewBindings.findChildViewById(rootView, id);
      if (llLot1 == null) {
        break missingId;
      }

      id = R.id.llNotice;
      LinearLayoutCompat llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.llPDF;
      LinearLayout llPDF = ViewBindings.findChildViewById(rootView, id);
      if (llPDF == null) {
        break missingId;
      }

      id = R.id.llPosition;
      LinearLayout llPosition = ViewBindings.findChildViewById(rootView, id);
      if (llPosition == null) {
        break missingId;
      }

      id = R.id.llPrice1;
      LinearLayoutCompat llPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (llPrice1 == null) {
        break missingId;
      }

      id = R.id.llRatio01;
      LinearLayout llRatio01 = ViewBindings.findChildViewById(rootView, id);
      if (llRatio01 == null) {
        break missingId;
      }

      id = R.id.llRatio02;
      LinearLayout llRatio02 = ViewBindings.findChildViewById(rootView, id);
      if (llRatio02 == null) {
        break missingId;
      }

      id = R.id.llRatio03;
      LinearLayout llRatio03 = ViewBindings.findChildViewById(rootView, id);
      if (llRatio03 == null) {
        break missingId;
      }

      id = R.id.llReport;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.llShow;
      LinearLayoutCompat llShow = ViewBindings.findChildViewById(rootView, id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.llTel;
      // llTel is looked up as an ImageView. If the layout holds a container under this id, the
      // cast here fails with ClassCastException instead of producing the missing-id message.
      ImageView llTel = ViewBindings.findChildViewById(rootView, id);
      if (llTel == null) {
        break missingId;
      }

      id = R.id.llTimeDesc;
      LinearLayoutCompat llTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (llTimeDesc == null) {
        break missingId;
      }

      id = R.id.myHeader;
      MyHeaderView myHeader = ViewBindings.findChildViewById(rootView, id);
      if (myHeader == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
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

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvContactMobile;
      TextView tvContactMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvContactMobile == null) {
        break missingId;
      }

      id = R.id.tvEndTime01;
      TextView tvEndTime01 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime01 == null) {
        break missingId;
      }

      id = R.id.tvEndTime02;
      TextView tvEndTime02 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime02 == null) {
        break missingId;
      }

      id = R.id.tvEndTime03;
      TextView tvEndTime03 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime03 == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvLicense;
      TextView tvLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tvLot1;
      TextView tvLot1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLot1 == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvPrice1;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tvRatio01;
      TextView tvRatio01 = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio01 == null) {
        break missingId;
      }

      id = R.id.tvRatio02;
      TextView tvRatio02 = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio02 == null) {
        break missingId;
      }

      id = R.id.tvRatio03;
      TextView tvRatio03 = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio03 == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeEnd;
      TextView tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine11;
      // Typed View, so any view carrying this id satisfies the lookup, and only its absence can
      // fail here.
      View viewLine11 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine11 == null) {
        break missingId;
      }

      id = R.id.viewLine22;
      View viewLine22 = ViewBindings.findChildViewById(rootView, id);
      // This is the last check. Past it every local is non-null, which the constructor's @NonNull
      // parameters rely on.
      if (viewLine22 == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass. A layout with the right ids but a root other
      // than LinearLayoutCompat therefore throws ClassCastException here instead of the missing-id
      // message.
      return new ActivityAuctionSpecialDetailBinding((LinearLayoutCompat) rootView, appBarLot,
          auctionStatus, auctionTime, fcvLot, headStatusV, ivClock, ivCollectNew, ivLot1, ivNewBack,
          ivNext, ivPhoto, ivPrevious, ivPrice1, ivSearch, ivShareNew, ivTypeSearch, ll01,
          llAddress, llContact, llFullTel, llLive, llLot1, llNotice, llPDF, llPosition, llPrice1,
          llRatio01, llRatio02, llRatio03, llReport, llShow, llTel, llTimeDesc, myHeader, refresh,
          tv01, tv02, tvAddress, tvCode, tvContact, tvContactMobile, tvEndTime01, tvEndTime02,
          tvEndTime03, tvHint, tvLicense, tvLot1, tvPosition, tvPrice1, tvRatio01, tvRatio02,
          tvRatio03, tvState, tvTime, tvTimeEnd, tvTitle, viewLine11, viewLine22);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // name such as one ending in id/tvCode rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException marks a layout that lacks a view this binding needs. For example, a
    // layout variant without tvCode gives "Missing required view with ID:" followed by that
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
