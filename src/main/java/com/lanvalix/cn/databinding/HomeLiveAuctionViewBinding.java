/*
 * Binds the home_live_auction_view layout: a ConstraintLayout root holding an ImageView, a
 * LinearLayoutCompat, a RecyclerView and two TextViews, each found by id. inflate creates the tree
 * and delegates to bind. bind checks the five ids one after another and returns the holder only
 * when every view is present. The first absent id is turned into its resource name and thrown as a
 * NullPointerException, so callers never get a half-filled binding.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

public final class HomeLiveAuctionViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivLine1;

    /**
     * A nested container found by id, not the root. The root is a ConstraintLayout reached only
     * through getRoot.
     */
    @NonNull
    public final LinearLayoutCompat llLiveAuction;

    @NonNull
    public final RecyclerView recyclerAuctionLive;

    @NonNull
    public final TextView tvLiveAuction;

    @NonNull
    public final TextView tvLiveNum;

    private HomeLiveAuctionViewBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ImageView ivLine1,
                                       @NonNull LinearLayoutCompat llLiveAuction,
                                       @NonNull RecyclerView recyclerAuctionLive,
                                       @NonNull TextView tvLiveAuction,
                                       @NonNull TextView tvLiveNum) {
        this.rootView = rootView;
        this.ivLine1 = ivLine1;
        this.llLiveAuction = llLiveAuction;
        this.recyclerAuctionLive = recyclerAuctionLive;
        this.tvLiveAuction = tvLiveAuction;
        this.tvLiveNum = tvLiveNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeLiveAuctionViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached from any hierarchy, with no parent to shape its layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeLiveAuctionViewBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflating against parent without attaching lets the root's layout_ attributes be read
        // into the parent's params type. Attaching is left to the explicit addView.
        View root = inflater.inflate(R.layout.home_live_auction_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeLiveAuctionViewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is absent.
        int id;
        // Breaking out of this block is the only way to reach the throw below, and id then carries
        // the id assigned last.
        missingId:
        {
            id = R.id.ivLine1;
            ImageView ivLine1 = ViewBindings.findChildViewById(rootView, id);
            if (ivLine1 == null) {
                break missingId;
            }

            id = R.id.llLiveAuction;
            // The generic result is cast to LinearLayoutCompat at this assignment. If this id
            // belongs to a view of another type, ClassCastException is thrown before the null
            // check is reached.
            LinearLayoutCompat llLiveAuction = ViewBindings.findChildViewById(rootView, id);
            if (llLiveAuction == null) {
                break missingId;
            }

            id = R.id.recyclerAuctionLive;
            RecyclerView recyclerAuctionLive = ViewBindings.findChildViewById(rootView, id);
            if (recyclerAuctionLive == null) {
                break missingId;
            }

            id = R.id.tvLiveAuction;
            TextView tvLiveAuction = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveAuction == null) {
                break missingId;
            }

            id = R.id.tvLiveNum;
            TextView tvLiveNum = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveNum == null) {
                break missingId;
            }

            // Reached only when all five lookups returned non-null. The root cast here fails for
            // any root that is not a ConstraintLayout.
            return new HomeLiveAuctionViewBinding((ConstraintLayout) rootView, ivLine1,
                    llLiveAuction, recyclerAuctionLive, tvLiveAuction, tvLiveNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
