/*
 * Collects the 29 child views of the activity_my_order_confirm layout, under a LinearLayout root,
 * into final fields: a ConstraintLayout, a ConstraintLayout Group, two ImageViews, four
 * LinearLayouts, a RecyclerView, eighteen TextViews and two plain Views. The inflate overloads
 * produce the hierarchy and pass its root to bind. bind looks up each view by ID in the order the
 * fields are declared, and calls the private constructor only once every view is found. Any absent
 * view stops the process with a NullPointerException naming that view, so a partially filled
 * binding is never returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

public final class ActivityMyOrderConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  /**
   * A ConstraintLayout Group is a helper in the hierarchy rather than a visible widget. Changing
   * its visibility applies to the views it references, and it is found and bound like any other
   * child.
   */
  @NonNull
  public final Group groupLogistics;

  @NonNull
  public final ImageView ivInto;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llLogistics;

  @NonNull
  public final LinearLayout llOffLine;

  @NonNull
  public final LinearLayout llRule;

  @NonNull
  public final RecyclerView recyclerLot;

  @NonNull
  public final TextView tv001;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCommissionRate;

  @NonNull
  public final TextView tvInto;

  @NonNull
  public final TextView tvLogisticsPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNums;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrices;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSurety;

  @NonNull
  public final TextView tvZongPrices;

  /**
   * Declared as a plain View, so only View members can be used on it without a cast; viewXian
   * below is typed the same way.
   */
  @NonNull
  public final View view01;

  @NonNull
  public final View viewXian;

  /**
   * Private and called only from bind, which supplies every argument after a null check. Arguments
   * follow the field order, so adding a view means adding it to the field list, the parameter
   * list, bind's lookups and the final call together.
   */
  private ActivityMyOrderConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull Group groupLogistics, @NonNull ImageView ivInto,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llLogistics, @NonNull LinearLayout llOffLine,
      @NonNull LinearLayout llRule, @NonNull RecyclerView recyclerLot, @NonNull TextView tv001,
      @NonNull TextView tv01, @NonNull TextView tv02, @NonNull TextView tv03,
      @NonNull TextView tvAddress, @NonNull TextView tvCommission,
      @NonNull TextView tvCommissionRate, @NonNull TextView tvInto,
      @NonNull TextView tvLogisticsPrice, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvNums, @NonNull TextView tvPrice, @NonNull TextView tvPrices,
      @NonNull TextView tvRemark, @NonNull TextView tvRule, @NonNull TextView tvSurety,
      @NonNull TextView tvZongPrices, @NonNull View view01, @NonNull View viewXian) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.groupLogistics = groupLogistics;
    this.ivInto = ivInto;
    this.ivSelect = ivSelect;
    this.llAddress = llAddress;
    this.llLogistics = llLogistics;
    this.llOffLine = llOffLine;
    this.llRule = llRule;
    this.recyclerLot = recyclerLot;
    this.tv001 = tv001;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tvAddress = tvAddress;
    this.tvCommission = tvCommission;
    this.tvCommissionRate = tvCommissionRate;
    this.tvInto = tvInto;
    this.tvLogisticsPrice = tvLogisticsPrice;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvNums = tvNums;
    this.tvPrice = tvPrice;
    this.tvPrices = tvPrices;
    this.tvRemark = tvRemark;
    this.tvRule = tvRule;
    this.tvSurety = tvSurety;
    this.tvZongPrices = tvZongPrices;
    this.view01 = view01;
    this.viewXian = viewXian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, the same reference, and every child field lies somewhere
    // beneath it.
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attach set to false gives the root layout params specific to
    // parent. The conditional addView then attaches it once, and requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_order_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderConfirmBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the 29 lookups and read only after a break. At that point
    // it names the first view not found, and views after it in the sequence are never searched.
    missingId: {
      id = R.id.clAddress;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.groupLogistics;
      Group groupLogistics = ViewBindings.findChildViewById(rootView, id);
      if (groupLogistics == null) {
        break missingId;
      }

      id = R.id.ivInto;
      ImageView ivInto = ViewBindings.findChildViewById(rootView, id);
      if (ivInto == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llLogistics;
      LinearLayout llLogistics = ViewBindings.findChildViewById(rootView, id);
      if (llLogistics == null) {
        break missingId;
      }

      id = R.id.llOffLine;
      LinearLayout llOffLine = ViewBindings.findChildViewById(rootView, id);
      if (llOffLine == null) {
        break missingId;
      }

      id = R.id.llRule;
      LinearLayout llRule = ViewBindings.findChildViewById(rootView, id);
      if (llRule == null) {
        break missingId;
      }

      id = R.id.recyclerLot;
      RecyclerView recyclerLot = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLot == null) {
        break missingId;
      }

      id = R.id.tv001;
      // tv001, tv01, tv02 and tv03 are separate IDs and separate fields, each checked on its own.
      // A layout lacking only tv02 fails with tv02's name after tv001 and tv01 have been found.
      TextView tv001 = ViewBindings.findChildViewById(rootView, id);
      if (tv001 == null) {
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

      id = R.id.tv03;
      TextView tv03 = ViewBindings.findChildViewById(rootView, id);
      if (tv03 == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCommission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tvCommissionRate;
      TextView tvCommissionRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionRate == null) {
        break missingId;
      }

      id = R.id.tvInto;
      // tvInto is distinct from the ivInto found earlier. A layout that has the image but not the
      // text fails here after sixteen successful lookups, with id equal to R.id.tvInto.
      TextView tvInto = ViewBindings.findChildViewById(rootView, id);
      if (tvInto == null) {
        break missingId;
      }

      id = R.id.tvLogisticsPrice;
      TextView tvLogisticsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsPrice == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvNums;
      // tvNums and tvNum are two different IDs and both are required, and the same holds for
      // tvPrice and tvPrices below.
      TextView tvNums = ViewBindings.findChildViewById(rootView, id);
      if (tvNums == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPrices;
      TextView tvPrices = ViewBindings.findChildViewById(rootView, id);
      if (tvPrices == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvSurety;
      TextView tvSurety = ViewBindings.findChildViewById(rootView, id);
      if (tvSurety == null) {
        break missingId;
      }

      id = R.id.tvZongPrices;
      TextView tvZongPrices = ViewBindings.findChildViewById(rootView, id);
      if (tvZongPrices == null) {
        break missingId;
      }

      id = R.id.view01;
      // The two trailing lookups use the View type, so any widget class with these IDs satisfies
      // them and only presence is checked.
      View view01 = ViewBindings.findChildViewById(rootView, id);
      if (view01 == null) {
        break missingId;
      }

      id = R.id.viewXian;
      View viewXian = ViewBindings.findChildViewById(rootView, id);
      if (viewXian == null) {
        break missingId;
      }

      // Reached only with all 29 references non-null. The cast of rootView to LinearLayout is the
      // one remaining requirement, and it throws ClassCastException for any other root type.
      return new ActivityMyOrderConfirmBinding((LinearLayout) rootView, clAddress, groupLogistics,
          ivInto, ivSelect, llAddress, llLogistics, llOffLine, llRule, recyclerLot, tv001, tv01,
          tv02, tv03, tvAddress, tvCommission, tvCommissionRate, tvInto, tvLogisticsPrice, tvName,
          tvNum, tvNums, tvPrice, tvPrices, tvRemark, tvRule, tvSurety, tvZongPrices, view01,
          viewXian);
    }
    // Turns the retained id into a package:id/entry string and raises NullPointerException with
    // it. For example, the name ends in id/viewXian when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
