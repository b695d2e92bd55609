/*
 * Gives typed access to ten child views of the item_auction_lot1 layout, whose root is a
 * LinearLayout. inflate builds the view tree and hands its root to bind, or bind can be called on
 * a root inflated elsewhere. bind resolves the children one at a time in the order shown, and the
 * first id with no matching descendant stops the search and throws. A returned binding therefore
 * has every field set.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

public final class ItemAuctionLot1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInto;

  @NonNull
  public final ImageFilterView ivPhoto;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * Declared as an ImageView rather than a TextView, so it shows an image, not text.
   */
  @NonNull
  public final ImageView tvState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private: bind is the only caller, and it passes only views it has already checked for null.
   */
  private ItemAuctionLot1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivInto,
      @NonNull ImageFilterView ivPhoto, @NonNull TextView tv01, @NonNull TextView tvCode,
      @NonNull TextView tvEndDate, @NonNull TextView tvOldPrice, @NonNull TextView tvPrice,
      @NonNull ImageView tvState, @NonNull TextView tvTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivInto = ivInto;
    this.ivPhoto = ivPhoto;
    this.tv01 = tv01;
    this.tvCode = tvCode;
    this.tvEndDate = tvEndDate;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuctionLot1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuctionLot1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. When attachToParent is true, the root is added to
    // parent here, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_auction_lot1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuctionLot1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.ivInto;
      ImageView ivInto = ViewBindings.findChildViewById(rootView, id);
      if (ivInto == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageFilterView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv01;
      TextView tv01 = ViewBindings.findChildViewById(rootView, id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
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

      id = R.id.tvState;
      ImageView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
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

      return new ItemAuctionLot1Binding((LinearLayout) rootView, ivInto, ivPhoto, tv01, tvCode,
          tvEndDate, tvOldPrice, tvPrice, tvState, tvTitle, tvUnit);
    }
    // For example, with ivInto, ivPhoto and tv01 present but tvCode missing, the block exits with
    // id equal to R.id.tvCode. The exception then names that id in package:id/tvCode form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
