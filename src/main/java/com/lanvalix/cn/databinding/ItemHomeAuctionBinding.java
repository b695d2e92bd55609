/*
 * Binds the item_home_auction layout, whose root is a LinearLayout, to eleven typed fields: one
 * ImageFilterView, one ImageView, three LinearLayout groups and six text views. The inflate
 * overloads create the view tree and pass the root to bind, and bind may also be given a root that
 * already exists. bind resolves the children one by one in field order and builds the instance
 * only after all eleven are found, so callers never see a half-filled binding. A failure raises
 * NullPointerException with the resource name of the first child that was not found.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

public final class ItemHomeAuctionBinding implements ViewBinding {
    /**
     * Typed as LinearLayout, so the root element of item_home_auction must be a LinearLayout for
     * bind's cast to succeed; getRoot narrows its return type to match.
     */
    private final LinearLayout rootView;

    public final ImageFilterView ivPhoto;

    public final ImageView ivShare;

    public final LinearLayout llAddress;

    public final LinearLayout llAuction;

    public final LinearLayout llPreview;

    public final TextView tvAddress;

    public final TextView tvAuctionTime;

    public final TextView tvPreviewTime;

    public final TextView tvState;

    public final TextView tvTitle;

    public final TextView tvType;

    /**
     * Private, so the only way to obtain an instance is through inflate or bind, which check every
     * view first.
     */
    private ItemHomeAuctionBinding(LinearLayout rootView, ImageFilterView ivPhoto,
                                   ImageView ivShare, LinearLayout llAddress, LinearLayout llAuction,
                                   LinearLayout llPreview, TextView tvAddress, TextView tvAuctionTime, TextView tvPreviewTime,
                                   TextView tvState, TextView tvTitle, TextView tvType) {
        this.rootView = rootView;
        this.ivPhoto = ivPhoto;
        this.ivShare = ivShare;
        this.llAddress = llAddress;
        this.llAuction = llAuction;
        this.llPreview = llPreview;
        this.tvAddress = tvAddress;
        this.tvAuctionTime = tvAuctionTime;
        this.tvPreviewTime = tvPreviewTime;
        this.tvState = tvState;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemHomeAuctionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHomeAuctionBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        // The parent is handed to the inflater only for layout parameters; with attachToParent
        // true the root is then added at the end of the parent's children through addView.
        View root = inflater.inflate(R.layout.item_home_auction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHomeAuctionBinding bind(View rootView) {
        // A missing child view breaks out of the block with its id kept for the error.
        int id;
        missingId:
        {
            // ivPhoto is looked up first, so a tree missing it is reported as ivPhoto even if
            // later views are also missing.
            id = R.id.ivPhoto;
            ImageFilterView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.ivShare;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.llAddress;
            LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
            if (llAddress == null) {
                break missingId;
            }

            id = R.id.llAuction;
            LinearLayout llAuction = ViewBindings.findChildViewById(rootView, id);
            if (llAuction == null) {
                break missingId;
            }

            id = R.id.llPreview;
            LinearLayout llPreview = ViewBindings.findChildViewById(rootView, id);
            if (llPreview == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvAuctionTime;
            TextView tvAuctionTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAuctionTime == null) {
                break missingId;
            }

            id = R.id.tvPreviewTime;
            TextView tvPreviewTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPreviewTime == null) {
                break missingId;
            }

            id = R.id.tvState;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvType;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, which matches the field order;
            // swapping two TextView arguments would still compile but wire the wrong views to the
            // fields.
            return new ItemHomeAuctionBinding((LinearLayout) rootView, ivPhoto, ivShare, llAddress,
                    llAuction, llPreview, tvAddress, tvAuctionTime, tvPreviewTime, tvState, tvTitle,
                    tvType);
        }
        // getResourceName maps the int id back to its full name; a missing tvType, for instance,
        // gives "Missing required view with ID: <package>:id/tvType".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
