/*
 * Binds the item_home_live_lecture layout, rooted in a LinearLayoutCompat, to eight children: a
 * QNSurfaceView named renderView, three image views and four text views. Callers inflate through
 * either overload or call bind on an existing tree, and both paths end in bind. bind resolves the
 * children in declaration order and throws on the first one absent, so a returned binding always
 * holds all eight views.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;
import com.qiniu.droid.rtplayer.render.QNSurfaceView;

public final class ItemHomeLiveLectureBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final TextView auctionliveStatus;

    public final AppCompatImageView ivLiveIcon;

    public final AppCompatImageView ivLiveLecBg;

    public final ImageView ivTime01;

    /**
     * renderView is required like the other children, so a layout without this surface view cannot
     * be bound and bind throws instead.
     */
    public final QNSurfaceView renderView;

    public final TextView tvLiveTitle;

    public final TextView tvSuiXinMore;

    public final TextView tvTime01;

    private ItemHomeLiveLectureBinding(LinearLayoutCompat rootView, TextView auctionliveStatus,
                                       AppCompatImageView ivLiveIcon, AppCompatImageView ivLiveLecBg, ImageView ivTime01,
                                       QNSurfaceView renderView, TextView tvLiveTitle, TextView tvSuiXinMore,
                                       TextView tvTime01) {
        this.rootView = rootView;
        this.auctionliveStatus = auctionliveStatus;
        this.ivLiveIcon = ivLiveIcon;
        this.ivLiveLecBg = ivLiveLecBg;
        this.ivTime01 = ivTime01;
        this.renderView = renderView;
        this.tvLiveTitle = tvLiveTitle;
        this.tvSuiXinMore = tvSuiXinMore;
        this.tvTime01 = tvTime01;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static ItemHomeLiveLectureBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root's own layout attributes from the XML are not turned into
        // layout parameters, so the caller sets them when placing the view.
        return inflate(inflater, null, false);
    }

    public static ItemHomeLiveLectureBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        // Attachment is applied by hand after inflation instead of being passed to inflate, which
        // keeps the returned root the inflated view itself rather than the parent.
        View root = inflater.inflate(R.layout.item_home_live_lecture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHomeLiveLectureBinding bind(View rootView) {
        // A missing child view breaks out of the block with its id kept for the error.
        int id;
        missingId:
        {
            id = R.id.auctionliveStatus;
            TextView auctionliveStatus = ViewBindings.findChildViewById(rootView, id);
            if (auctionliveStatus == null) {
                break missingId;
            }

            id = R.id.ivLiveIcon;
            AppCompatImageView ivLiveIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivLiveIcon == null) {
                break missingId;
            }

            id = R.id.ivLiveLecBg;
            AppCompatImageView ivLiveLecBg = ViewBindings.findChildViewById(rootView, id);
            if (ivLiveLecBg == null) {
                break missingId;
            }

            id = R.id.ivTime01;
            ImageView ivTime01 = ViewBindings.findChildViewById(rootView, id);
            if (ivTime01 == null) {
                break missingId;
            }

            // renderView is checked fifth; a tree lacking both it and auctionliveStatus is
            // reported as auctionliveStatus, because lookups stop at the first miss.
            id = R.id.renderView;
            QNSurfaceView renderView = ViewBindings.findChildViewById(rootView, id);
            if (renderView == null) {
                break missingId;
            }

            id = R.id.tvLiveTitle;
            TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveTitle == null) {
                break missingId;
            }

            id = R.id.tvSuiXinMore;
            TextView tvSuiXinMore = ViewBindings.findChildViewById(rootView, id);
            if (tvSuiXinMore == null) {
                break missingId;
            }

            id = R.id.tvTime01;
            TextView tvTime01 = ViewBindings.findChildViewById(rootView, id);
            if (tvTime01 == null) {
                break missingId;
            }

            // The LinearLayoutCompat cast must match the layout's root element; a mismatched root
            // throws ClassCastException here even after all eight lookups succeeded.
            return new ItemHomeLiveLectureBinding((LinearLayoutCompat) rootView, auctionliveStatus,
                    ivLiveIcon, ivLiveLecBg, ivTime01, renderView, tvLiveTitle, tvSuiXinMore, tvTime01);
        }
        // getResourceName turns the saved id into its full resource name, for example
        // "<package>:id/tvTime01" when the last lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
