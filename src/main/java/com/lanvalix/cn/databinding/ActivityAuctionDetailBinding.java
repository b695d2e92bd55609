/*
 * Holds typed references to the views of the activity_auction_detail layout. inflate builds the
 * layout and hands the root to bind, which looks up every required child by ID in turn. The first
 * child that is not found ends the lookup and raises an exception naming its ID, so a returned
 * binding always has every field set. getRoot exposes the root ConstraintLayout under which the
 * fields were found.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;
import com.jallerex.yunlibrary.view.XImageView;

public final class ActivityAuctionDetailBinding implements ViewBinding {
  /**
   * The inflated root; bind casts the given view to ConstraintLayout, so a root of any other type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Backs the view whose XML ID is item_search_special; the underscores become camel case in the
   * field name.
   */
  @NonNull
  public final LinearLayoutCompat itemSearchSpecial;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivAddress01;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivLine1;

  /**
   * XImageView comes from the yunlibrary view package, not from the platform.
   */
  @NonNull
  public final XImageView ivPhoto;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ImageView ivTime01;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final RecyclerView recyclerSpecial;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddress01;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime01;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityAuctionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull LinearLayoutCompat itemSearchSpecial,
      @NonNull ImageView ivAddress, @NonNull ImageView ivAddress01, @NonNull ImageView ivCancel,
      @NonNull ImageView ivLine1, @NonNull XImageView ivPhoto, @NonNull ImageView ivTime,
      @NonNull ImageView ivTime01, @NonNull LinearLayout llBottom, @NonNull LinearLayout llLayout,
      @NonNull LinearLayout llNotice, @NonNull RecyclerView recyclerSpecial, @NonNull TextView tv01,
      @NonNull TextView tv02, @NonNull TextView tvAddress, @NonNull TextView tvAddress01,
      @NonNull TextView tvNum, @NonNull TextView tvTime, @NonNull TextView tvTime01,
      @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.itemSearchSpecial = itemSearchSpecial;
    this.ivAddress = ivAddress;
    this.ivAddress01 = ivAddress01;
    this.ivCancel = ivCancel;
    this.ivLine1 = ivLine1;
    this.ivPhoto = ivPhoto;
    this.ivTime = ivTime;
    this.ivTime01 = ivTime01;
    this.llBottom = llBottom;
    this.llLayout = llLayout;
    this.llNotice = llNotice;
    this.recyclerSpecial = recyclerSpecial;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tvAddress = tvAddress;
    this.tvAddress01 = tvAddress01;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvTime01 = tvTime01;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  /**
   * Returns the same view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuctionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params from a
    // parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuctionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the parent only supplies layout params; the view is
    // then added by hand if requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_auction_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuctionDetailBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the view that was missing.
    int id;
    // Labelled block: each null lookup breaks out to the error path below and skips the
    // construction at the end.
    missingId: {
      id = R.id.clTop;
      // findChildViewById looks the ID up among the views below rootView and returns null when
      // none matches.
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.item_search_special;
      LinearLayoutCompat itemSearchSpecial = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchSpecial == null) {
        break missingId;
      }

      id = R.id.ivAddress;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ivAddress01;
      ImageView ivAddress01 = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress01 == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivLine1;
      ImageView ivLine1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine1 == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      // The lookup is generic, so its result takes the variable's type; a view of another class
      // with this ID would fail with a ClassCastException at this assignment.
      XImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivTime;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.ivTime01;
      ImageView ivTime01 = ViewBindings.findChildViewById(rootView, id);
      if (ivTime01 == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llLayout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.llNotice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.recyclerSpecial;
      RecyclerView recyclerSpecial = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSpecial == null) {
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

      id = R.id.tvAddress01;
      TextView tvAddress01 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress01 == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTime01;
      TextView tvTime01 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime01 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      // This is the last lookup; reaching the return below means all twenty-two child views were
      // found.
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The arguments have to follow the constructor's parameter order, which matches the lookup
      // order above.
      return new ActivityAuctionDetailBinding((ConstraintLayout) rootView, clTop,
          itemSearchSpecial, ivAddress, ivAddress01, ivCancel, ivLine1, ivPhoto, ivTime, ivTime01,
          llBottom, llLayout, llNotice, recyclerSpecial, tv01, tv02, tvAddress, tvAddress01, tvNum,
          tvTime, tvTime01, tvTitle, tvType);
    }
    // Reached only through a break; getResourceName turns the last assigned ID into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException instead of returning null, so callers
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
