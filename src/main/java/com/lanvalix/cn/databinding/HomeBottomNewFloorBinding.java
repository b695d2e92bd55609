/*
 * Wraps the home_bottom_new_floor layout. It inflates the tree, or takes one that is already
 * inflated, finds the two ImageFilterView children by id and keeps them with the root in final
 * fields. Both inflate overloads end in bind, so every instance goes through the same lookups, and
 * bind throws rather than return a partial binding. clGuide and the root are the same
 * LinearLayoutCompat.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

public final class HomeBottomNewFloorBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Same object as rootView: bind casts the root itself instead of searching for a child.
     */
    @NonNull
    public final LinearLayoutCompat clGuide;

    @NonNull
    public final ImageFilterView flAuctionCollection;

    @NonNull
    public final ImageFilterView flBiddingGuide;

    private HomeBottomNewFloorBinding(@NonNull LinearLayoutCompat rootView,
                                      @NonNull LinearLayoutCompat clGuide,
                                      @NonNull ImageFilterView flAuctionCollection,
                                      @NonNull ImageFilterView flBiddingGuide) {
        this.rootView = rootView;
        this.clGuide = clGuide;
        this.flAuctionCollection = flAuctionCollection;
        this.flBiddingGuide = flBiddingGuide;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeBottomNewFloorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeBottomNewFloorBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build the root's layout
        // params from the parent without adding it. Attaching happens once, below. If
        // attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.home_bottom_new_floor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeBottomNewFloorBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is absent.
        int id;
        // Each failed lookup breaks out of this labelled block to the shared throw, with id still
        // holding the id that was not found. The return inside the block is the only normal exit.
        missingId:
        {
            // A root that is not a LinearLayoutCompat fails here with ClassCastException, before
            // any child lookup runs.
            LinearLayoutCompat clGuide = (LinearLayoutCompat) rootView;

            id = R.id.flAuctionCollection;
            ImageFilterView flAuctionCollection = ViewBindings.findChildViewById(rootView, id);
            if (flAuctionCollection == null) {
                break missingId;
            }

            id = R.id.flBiddingGuide;
            ImageFilterView flBiddingGuide = ViewBindings.findChildViewById(rootView, id);
            if (flBiddingGuide == null) {
                break missingId;
            }

            return new HomeBottomNewFloorBinding((LinearLayoutCompat) rootView, clGuide,
                    flAuctionCollection, flBiddingGuide);
        }
        // getResourceName turns the int id into its package:type/entry name for the message. If
        // only the second lookup fails, the message names flBiddingGuide.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
