/*
 * Gives typed access to the eight child views of the activity_suixin_surety_pay layout, whose root
 * must be a LinearLayout. inflate builds the tree and passes its root to bind. bind looks up each
 * child by ID in field order and throws on the first one missing, so any instance it returns has
 * every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

public final class ActivitySuixinSuretyPayBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed LinearLayout because bind casts the root to that type before
   * storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivSelect1;

  @NonNull
  public final LinearLayout llGongGaoRule;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvRule1;

  /**
   * Private, so instances come only from bind, after all eight lookups have returned non-null
   * views.
   */
  private ActivitySuixinSuretyPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull ImageView ivSelect1, @NonNull LinearLayout llGongGaoRule, @NonNull TextView tvPay,
      @NonNull TextView tvPrice, @NonNull TextView tvRatio, @NonNull TextView tvRule,
      @NonNull TextView tvRule1) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.ivSelect1 = ivSelect1;
    this.llGongGaoRule = llGongGaoRule;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvRatio = tvRatio;
    this.tvRule = tvRule;
    this.tvRule1 = tvRule1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuixinSuretyPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent, the root is neither given
    // parent layout params nor attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuixinSuretyPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // without adding the view. addView below does the attaching, and a null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_suixin_surety_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuixinSuretyPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it holds the ID whose lookup returned
    // null.
    missingId: {
      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // If ivSelect is found but ivSelect1 is not, the block exits here with id equal to
      // R.id.ivSelect1, and tvPay through tvRule1 are never looked up.
      id = R.id.ivSelect1;
      ImageView ivSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect1 == null) {
        break missingId;
      }

      id = R.id.llGongGaoRule;
      LinearLayout llGongGaoRule = ViewBindings.findChildViewById(rootView, id);
      if (llGongGaoRule == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRatio;
      TextView tvRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvRule1;
      TextView tvRule1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRule1 == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all eight children were found, and throws
      // ClassCastException if the root is another type.
      return new ActivitySuixinSuretyPayBinding((LinearLayout) rootView, ivSelect, ivSelect1,
          llGongGaoRule, tvPay, tvPrice, tvRatio, tvRule, tvRule1);
    }
    // Converts the int ID into its resource name so the exception message names the missing view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
