/*
 * Turns an item_lot_offer_sync row into a binding that holds its LinearLayout and three TextViews.
 * Both inflate overloads end in bind, which searches the root for llLayout, tvPrice, tvState and
 * tvType in that order and builds the binding only when all four exist. Any absent child aborts
 * the search and raises NullPointerException with the resource name of the first id not found.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

/**
 * 同步拍出价记录的一行; llLayout is highlighted for the leading bid.
 */
public final class ItemLotOfferSyncBinding implements ViewBinding {
  /**
   * getRoot returns this with its concrete ConstraintLayout type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvType;

  private ItemLotOfferSyncBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llLayout, @NonNull TextView tvPrice, @NonNull TextView tvState, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.tvPrice = tvPrice;
    this.tvState = tvState;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotOfferSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotOfferSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params fitted to that
    // parent, even when attachToParent is false.
    View root = inflater.inflate(R.layout.item_lot_offer_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotOfferSyncBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below instead of
    // nesting checks.
    missingId: {
      id = R.id.llLayout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemLotOfferSyncBinding((ConstraintLayout) rootView, llLayout, tvPrice, tvState, tvType);
    }
    // For example, a missing tvType yields a message ending in id/tvType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
