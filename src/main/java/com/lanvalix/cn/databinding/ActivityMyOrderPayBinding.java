/*
 * Binds the activity_my_order_pay layout, a LinearLayout root holding three LinearLayout rows and
 * two TextViews. inflate builds the tree, optionally adds it to a parent, and calls bind. bind
 * checks each id in turn, so a missing view stops it at once with a NullPointerException naming
 * that id, and the private constructor runs only once all five views are found. The binding keeps
 * only final references, so it is tied to one inflated tree.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

/**
 * 我的订单 付款方式
 */
public final class ActivityMyOrderPayBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the supplied view to LinearLayout, so this type must match
     * the layout's root element.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * All three row containers share the LinearLayout type, so a wrong id match would not be
     * caught by a type check, only by which view ends up in which field.
     */
    @NonNull
    public final LinearLayout llOffLine;

    // 银联支付
    @NonNull
    public final LinearLayout llUnion;

    // 微信支付
    @NonNull
    public final LinearLayout llWechat;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvPrice;

    /**
     * Three LinearLayout and two TextView parameters come in sequence, so this list and the
     * argument order in bind must stay aligned. A swap would compile silently.
     */
    private ActivityMyOrderPayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llOffLine,
            @NonNull LinearLayout llUnion, @NonNull LinearLayout llWechat, @NonNull TextView tvPay,
            @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.llOffLine = llOffLine;
        this.llUnion = llUnion;
        this.llWechat = llWechat;
        this.tvPay = tvPay;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null. Otherwise addView throws after the
     * layout has already been inflated.
     */
    @NonNull
    public static ActivityMyOrderPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach, so it returns the new root itself. A non-null parent
        // only supplies the layout params.
        View root = inflater.inflate(R.layout.activity_my_order_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Usable directly on a tree inflated elsewhere, as long as its root is a LinearLayout and it
     * contains all five ids.
     */
    @NonNull
    public static ActivityMyOrderPayBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        // A break out of this block skips the return, leaving id equal to the one whose lookup
        // came back null.
        missingId: {
            id = R.id.llOffLine;
            LinearLayout llOffLine = ViewBindings.findChildViewById(rootView, id);
            if (llOffLine == null) {
                break missingId;
            }

            id = R.id.llUnion;
            LinearLayout llUnion = ViewBindings.findChildViewById(rootView, id);
            if (llUnion == null) {
                break missingId;
            }

            id = R.id.llWechat;
            LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
            if (llWechat == null) {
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

            // Runs only after all five lookups succeed. The LinearLayout cast is only attempted at
            // this point.
            return new ActivityMyOrderPayBinding((LinearLayout) rootView, llOffLine, llUnion, llWechat, tvPay,
                    tvPrice);
        }
        // getResourceName gives the full name for id, so the message points at the missing layout
        // entry rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
