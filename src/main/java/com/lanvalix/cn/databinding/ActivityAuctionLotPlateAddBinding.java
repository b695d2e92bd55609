/*
 * Binds the views of the activity_auction_lot_plate_add layout, whose root is a LinearLayout, to
 * final typed fields. Both inflate methods inflate that layout, optionally attach it to a parent,
 * and then call bind, which also works on a root that is already inflated. bind treats every view
 * as required and throws at the first one it cannot find. As a result, every public field is
 * non-null on any instance that exists.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;
import com.jallerex.yunlibrary.indicatorseekbar.IndicatorSeekBar;

/**
 * Every public field is NonNull because bind refuses to build an instance when any looked-up view
 * is missing. None of these views is optional.
 */
public final class ActivityAuctionLotPlateAddBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etPayPrice;

    @NonNull
    public final IndicatorSeekBar indicatorBar;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final ImageView ivSelect1;

    /**
     * Same object as rootView. bind fills it by casting the root rather than by looking up an id.
     */
    @NonNull
    public final LinearLayout llLayout;

    @NonNull
    public final LinearLayout llPayPrice;

    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final LinearLayout llZhanNotice;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPrices;

    @NonNull
    public final TextView tvRatio;

    @NonNull
    public final TextView tvRule;

    @NonNull
    public final TextView tvRule1;

    private ActivityAuctionLotPlateAddBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etPayPrice, @NonNull IndicatorSeekBar indicatorBar,
            @NonNull ImageView ivSelect, @NonNull ImageView ivSelect1,
            @NonNull LinearLayout llLayout, @NonNull LinearLayout llPayPrice,
            @NonNull LinearLayout llPrice, @NonNull LinearLayout llZhanNotice,
            @NonNull TextView tvAdd, @NonNull TextView tvPrice, @NonNull TextView tvPrices,
            @NonNull TextView tvRatio, @NonNull TextView tvRule, @NonNull TextView tvRule1) {
        this.rootView = rootView;
        this.etPayPrice = etPayPrice;
        this.indicatorBar = indicatorBar;
        this.ivSelect = ivSelect;
        this.ivSelect1 = ivSelect1;
        this.llLayout = llLayout;
        this.llPayPrice = llPayPrice;
        this.llPrice = llPrice;
        this.llZhanNotice = llZhanNotice;
        this.tvAdd = tvAdd;
        this.tvPrice = tvPrice;
        this.tvPrices = tvPrices;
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
    public static ActivityAuctionLotPlateAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuctionLotPlateAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so that parent only supplies layout params. Attaching is done by hand
        // below, and only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_auction_lot_plate_add, parent, false);
        // When this attaches the root, bind runs afterwards, so a missing view throws while the
        // root is already in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAuctionLotPlateAddBinding bind(@NonNull View rootView) {
        int id;
        // Early-exit block. Each lookup that returns null breaks out with id left at that view's
        // id, and reaching the return means all the lookups succeeded.
        missingId: {
            id = R.id.etPayPrice;
            EditText etPayPrice = ViewBindings.findChildViewById(rootView, id);
            if (etPayPrice == null) {
                break missingId;
            }

            id = R.id.indicatorBar;
            IndicatorSeekBar indicatorBar = ViewBindings.findChildViewById(rootView, id);
            if (indicatorBar == null) {
                break missingId;
            }

            id = R.id.ivSelect;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.ivSelect1;
            ImageView ivSelect1 = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect1 == null) {
                break missingId;
            }

            // Taken from the root itself with a cast, so no id is assigned or checked for it. A
            // root that is not a LinearLayout fails here with a ClassCastException, before the
            // remaining lookups run.
            LinearLayout llLayout = (LinearLayout) rootView;

            id = R.id.llPayPrice;
            LinearLayout llPayPrice = ViewBindings.findChildViewById(rootView, id);
            if (llPayPrice == null) {
                break missingId;
            }

            id = R.id.llPrice;
            LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
            if (llPrice == null) {
                break missingId;
            }

            id = R.id.llZhanNotice;
            LinearLayout llZhanNotice = ViewBindings.findChildViewById(rootView, id);
            if (llZhanNotice == null) {
                break missingId;
            }

            id = R.id.tvAdd;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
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

            // rootView and llLayout are passed as the same object, so both fields refer to one
            // view.
            return new ActivityAuctionLotPlateAddBinding((LinearLayout) rootView, etPayPrice,
                    indicatorBar, ivSelect, ivSelect1, llLayout, llPayPrice, llPrice, llZhanNotice,
                    tvAdd, tvPrice, tvPrices, tvRatio, tvRule, tvRule1);
        }
        // Reached only by a break. For example, if tvRatio is absent, id still holds R.id.tvRatio,
        // the message ends with id/tvRatio, and tvRule and tvRule1 are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
