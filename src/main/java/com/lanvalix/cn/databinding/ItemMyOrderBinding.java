/*
 * Binds an order card from item_my_order: a LinearLayout root holding a nested RecyclerView and
 * six TextViews. inflate reads the layout detached, adds it to the parent if asked, then calls
 * bind. bind resolves all seven children in field order and only then calls the private
 * constructor. A missing child throws NullPointerException naming its resource, so every field of
 * a returned binding is set. The nested RecyclerView gets no adapter or layout manager here.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

/**
 * 我的订单卡片: 拍卖会, 状态, 拍品列表, 查看更多, 件数与金额, 详情.
 */
public final class ItemMyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed bare; whoever fills the card must give it a layout manager and an adapter before it
   * shows anything.
   */
  @NonNull
  public final RecyclerView recyclerLot;

  @NonNull
  public final TextView tvAuction;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvLookMore;

  @NonNull
  public final TextView tvNums;

  @NonNull
  public final TextView tvPayPrices;

  @NonNull
  public final TextView tvState;

  /**
   * The argument order follows the lookup order in bind, with recyclerLot first and tvState last.
   */
  private ItemMyOrderBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerLot, @NonNull TextView tvAuction, @NonNull TextView tvDetail, @NonNull TextView tvLookMore, @NonNull TextView tvNums, @NonNull TextView tvPayPrices, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.recyclerLot = recyclerLot;
    this.tvAuction = tvAuction;
    this.tvDetail = tvDetail;
    this.tvLookMore = tvLookMore;
    this.tvNums = tvNums;
    this.tvPayPrices = tvPayPrices;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is created without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the flag is handled by the explicit addView below.
    View root = inflater.inflate(R.layout.item_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before searching, so a break leaves id on the failed lookup; with
    // tvNums missing, the message names tvNums.
    missingId: {
      id = R.id.recyclerLot;
      RecyclerView recyclerLot = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLot == null) {
        break missingId;
      }

      id = R.id.tvAuction;
      TextView tvAuction = ViewBindings.findChildViewById(rootView, id);
      if (tvAuction == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvLookMore;
      TextView tvLookMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLookMore == null) {
        break missingId;
      }

      id = R.id.tvNums;
      TextView tvNums = ViewBindings.findChildViewById(rootView, id);
      if (tvNums == null) {
        break missingId;
      }

      id = R.id.tvPayPrices;
      TextView tvPayPrices = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrices == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new ItemMyOrderBinding((LinearLayout) rootView, recyclerLot, tvAuction, tvDetail, tvLookMore, tvNums, tvPayPrices, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
