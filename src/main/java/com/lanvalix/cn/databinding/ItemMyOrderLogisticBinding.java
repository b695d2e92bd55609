/*
 * Binds the item_my_order_logistic layout, giving direct access to the name and time texts and to
 * the two plain views viewTop and viewBottom. bind is the single place where children are looked
 * up, and both inflate overloads end in it. A layout missing any of the four ids therefore fails
 * the same way whichever entry point is used.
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
 * 物流轨迹的一行, with the timeline line above and below.
 */
public final class ItemMyOrderLogisticBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as plain View, so any view type carrying this id satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  private ItemMyOrderLogisticBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrderLogisticBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the row is not attached and the layout_ attributes on its root are
    // not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrderLogisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_order_logistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrderLogisticBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all four children are found, so a root of
      // another type fails with ClassCastException rather than with the missing-id message.
      return new ItemMyOrderLogisticBinding((ConstraintLayout) rootView, tvName, tvTime, viewBottom, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
