/*
 * Binds the activity_my_order_pay_success layout, a LinearLayout root with three TextViews, into
 * final fields. The inflate overloads create the tree, optionally add it to a parent, and pass its
 * root to bind. bind checks tvBack, tvOrder and tvPrices in that order and throws a
 * NullPointerException naming the first one missing, so an instance only exists when all three are
 * present.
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
 * 我的订单支付成功页面
 */
public final class ActivityMyOrderPaySuccessBinding implements ViewBinding {
    /**
     * Returned as is by getRoot. It must really be a LinearLayout, because bind casts it without
     * checking.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvOrder;

    @NonNull
    public final TextView tvPrices;

    private ActivityMyOrderPaySuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBack,
            @NonNull TextView tvOrder, @NonNull TextView tvPrices) {
        this.rootView = rootView;
        this.tvBack = tvBack;
        this.tvOrder = tvOrder;
        this.tvPrices = tvPrices;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyOrderPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true for attachToParent with a null parent makes addView throw a
     * NullPointerException.
     */
    @NonNull
    public static ActivityMyOrderPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The attach flag is always false here, so the returned view is the layout root, never the
        // parent.
        View root = inflater.inflate(R.layout.activity_my_order_pay_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * This is the only path to the private constructor. It throws instead of returning null, so
     * callers need no null check.
     */
    @NonNull
    public static ActivityMyOrderPaySuccessBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId: {
            id = R.id.tvBack;
            TextView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tvOrder;
            TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvOrder == null) {
                break missingId;
            }

            id = R.id.tvPrices;
            TextView tvPrices = ViewBindings.findChildViewById(rootView, id);
            if (tvPrices == null) {
                break missingId;
            }

            // Reached only after the three lookups succeed. The cast of rootView is also checked
            // only here.
            return new ActivityMyOrderPaySuccessBinding((LinearLayout) rootView, tvBack, tvOrder, tvPrices);
        }
        // id still holds the value set just before the failed lookup. For example, if tvOrder is
        // missing, the message carries tvOrder's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
