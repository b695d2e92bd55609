/*
 * Holds typed references to eight child views of the item_auction_lot2 layout, under its
 * LinearLayoutCompat root. Instances come only from bind, called either directly on an existing
 * root or through inflate, which inflates the layout first. bind checks each required child in
 * turn and throws on the first one absent, so a successful call never leaves a field null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

public final class ItemAuctionLot2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivInto;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tvCode;

  /**
   * Bound through R.id.tvDateSesc in bind, so the layout must use exactly that id.
   */
  @NonNull
  public final TextView tvDateSesc;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so only bind creates instances, and it does so only after all eight lookups succeed.
   */
  private ItemAuctionLot2Binding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivInto,
      @NonNull TextView tv01, @NonNull TextView tvCode, @NonNull TextView tvDateSesc,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPrice, @NonNull TextView tvTitle,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivInto = ivInto;
    this.tv01 = tv01;
    this.tvCode = tvCode;
    this.tvDateSesc = tvDateSesc;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuctionLot2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuctionLot2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching happens by hand just below. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_auction_lot2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuctionLot2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.ivInto;
      ImageView ivInto = ViewBindings.findChildViewById(rootView, id);
      if (ivInto == null) {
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

      id = R.id.tvDateSesc;
      TextView tvDateSesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDateSesc == null) {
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

      return new ItemAuctionLot2Binding((LinearLayoutCompat) rootView, ivInto, tv01, tvCode,
          tvDateSesc, tvOldPrice, tvPrice, tvTitle, tvUnit);
    }
    // For example, if ivInto, tv01 and tvCode resolve but tvDateSesc does not, id is left at
    // R.id.tvDateSesc and the message ends with its resource name, such as package:id/tvDateSesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
