/*
 * Binds the activity_my_order_logistics layout, whose root is a NestedScrollView, to an image, a
 * RecyclerView and two text fields. Each inflate overload inflates without attaching, optionally
 * adds the root to a parent, then calls bind. bind checks the four ids in turn and throws a
 * NullPointerException with the resource name of the first one missing, so a returned binding
 * always has every field set.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

/**
 * 我的订单 查看物流
 */
public final class ActivityMyOrderLogisticsBinding implements ViewBinding {
    /**
     * Typed NestedScrollView because bind casts the view it receives. A layout whose root has
     * another type fails with a ClassCastException.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final RecyclerView recyclerLogistics;

    @NonNull
    public final TextView tvExpress;

    @NonNull
    public final TextView tvState;

    /**
     * Only bind calls this constructor, and only after all four lookups succeed. The two TextView
     * parameters are positional, so their order must match the call in bind.
     */
    private ActivityMyOrderLogisticsBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivImg,
            @NonNull RecyclerView recyclerLogistics, @NonNull TextView tvExpress, @NonNull TextView tvState) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.recyclerLogistics = recyclerLogistics;
        this.tvExpress = tvExpress;
        this.tvState = tvState;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyOrderLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyOrderLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The attach flag is always false, and the parent is used only for layout params.
        // Attaching happens explicitly below, and it throws if attachToParent is true while parent
        // is null.
        View root = inflater.inflate(R.layout.activity_my_order_logistics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails on the first absent id, checked in the order ivImg, recyclerLogistics, tvExpress,
     * tvState. No binding is returned in that case.
     */
    @NonNull
    public static ActivityMyOrderLogisticsBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId: {
            id = R.id.ivImg;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.recyclerLogistics;
            RecyclerView recyclerLogistics = ViewBindings.findChildViewById(rootView, id);
            if (recyclerLogistics == null) {
                break missingId;
            }

            id = R.id.tvExpress;
            TextView tvExpress = ViewBindings.findChildViewById(rootView, id);
            if (tvExpress == null) {
                break missingId;
            }

            id = R.id.tvState;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view. The cast happens here, after the
            // child checks.
            return new ActivityMyOrderLogisticsBinding((NestedScrollView) rootView, ivImg, recyclerLogistics,
                    tvExpress, tvState);
        }
        // Converts the numeric id held at the break into a readable resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
