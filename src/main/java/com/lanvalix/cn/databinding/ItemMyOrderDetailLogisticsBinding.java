/*
 * Binds one logistics row from item_my_order_detail_logistics: two TextViews and a plain View
 * under a ConstraintLayout root. inflate turns the layout into views and calls bind, which finds
 * tvLogisticsState, tvLogisticsTime and viewXian in turn and builds the binding from them. A child
 * that is not found ends the search with a NullPointerException carrying its resource name.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

/**
 * 订单详情的物流节点; viewXian is the divider hidden on the last row.
 */
public final class ItemMyOrderDetailLogisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLogisticsState;

  @NonNull
  public final TextView tvLogisticsTime;

  /**
   * Typed as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewXian;

  private ItemMyOrderDetailLogisticsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvLogisticsState, @NonNull TextView tvLogisticsTime, @NonNull View viewXian) {
    this.rootView = rootView;
    this.tvLogisticsState = tvLogisticsState;
    this.tvLogisticsTime = tvLogisticsTime;
    this.viewXian = viewXian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrderDetailLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrderDetailLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_order_detail_logistics, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; the inflation above always leaves the root
      // detached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrderDetailLogisticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tvLogisticsState;
      TextView tvLogisticsState = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsState == null) {
        break missingId;
      }

      id = R.id.tvLogisticsTime;
      TextView tvLogisticsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsTime == null) {
        break missingId;
      }

      id = R.id.viewXian;
      View viewXian = ViewBindings.findChildViewById(rootView, id);
      if (viewXian == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout as the layout's root element; any other type throws
      // ClassCastException.
      return new ItemMyOrderDetailLogisticsBinding((ConstraintLayout) rootView, tvLogisticsState, tvLogisticsTime, viewXian);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
