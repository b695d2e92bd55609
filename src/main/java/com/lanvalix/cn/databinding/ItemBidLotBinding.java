/*
 * Wraps the item_bid_lot layout so callers reach its nine child views through typed final fields
 * instead of repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, both of which end in bind, or passes an already inflated root straight to bind. bind
 * resolves every child before it constructs the object, so an instance exists only when all nine
 * were found; otherwise it throws and names the first absent id. The fields are set once in the
 * private constructor and never reassigned.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

public final class ItemBidLotBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which the ViewBinding interface requires; its
     * type matches the cast in bind, so the layout's top element must be a ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final ImageView ivFollow;
    public final ImageFilterView ivPhoto;
    public final LinearLayoutCompat llMyBidPrice;
    public final LinearLayoutCompat llTransactionPrice;
    public final TextView tvCode;
    public final TextView tvMoney;
    public final TextView tvMyBidPrice;
    public final TextView tvTitle;
    public final TextView tvTopTag;

    private ItemBidLotBinding(ConstraintLayout rootView, ImageView ivFollow,
                              ImageFilterView ivPhoto, LinearLayoutCompat llMyBidPrice,
                              LinearLayoutCompat llTransactionPrice, TextView tvCode, TextView tvMoney, TextView tvMyBidPrice, TextView tvTitle, TextView tvTopTag) {
        this.rootView = rootView;
        this.ivFollow = ivFollow;
        this.ivPhoto = ivPhoto;
        this.llMyBidPrice = llMyBidPrice;
        this.llTransactionPrice = llTransactionPrice;
        this.tvCode = tvCode;
        this.tvMoney = tvMoney;
        this.tvMyBidPrice = tvMyBidPrice;
        this.tvTitle = tvTitle;
        this.tvTopTag = tvTopTag;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout attributes from the XML are not turned into
     * layout parameters for any container.
     */
    public static ItemBidLotBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBidLotBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                            boolean attachToParent) {
        // Inflation always passes false and attaches separately, so here the parent only supplies
        // layout parameters; when attachToParent is true the parent must be non-null or addView
        // fails.
        View root = inflater.inflate(R.layout.item_bid_lot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBidLotBinding bind(View rootView) {
        // A missing child view breaks out of the block with its id kept for the error.
        int id;
        missingId:
        {
            // Lookups run in this fixed order, so if several views are absent the error names only
            // the earliest; a layout lacking both tvCode and tvTitle reports tvCode.
            id = R.id.ivFollow;
            ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
            if (ivFollow == null) {
                break missingId;
            }

            id = R.id.ivPhoto;
            ImageFilterView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.llMyBidPrice;
            LinearLayoutCompat llMyBidPrice = ViewBindings.findChildViewById(rootView, id);
            if (llMyBidPrice == null) {
                break missingId;
            }

            id = R.id.llTransactionPrice;
            LinearLayoutCompat llTransactionPrice = ViewBindings.findChildViewById(rootView, id);
            if (llTransactionPrice == null) {
                break missingId;
            }

            id = R.id.tvCode;
            TextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tvMoney;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tvMyBidPrice;
            TextView tvMyBidPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvMyBidPrice == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTopTag;
            TextView tvTopTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTopTag == null) {
                break missingId;
            }

            // The cast assumes the root is a ConstraintLayout; a different root type throws
            // ClassCastException here even when every child was found.
            return new ItemBidLotBinding((ConstraintLayout) rootView, ivFollow, ivPhoto, llMyBidPrice, llTransactionPrice,
                    tvCode, tvMoney, tvMyBidPrice, tvTitle, tvTopTag);
        }
        // Reached only through a break: getResourceName turns the saved int into a full name such
        // as <package>:id/ivPhoto, which keeps the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
