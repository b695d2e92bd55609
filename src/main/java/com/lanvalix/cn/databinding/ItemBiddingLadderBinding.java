/*
 * Binds the item_bidding_ladder layout, a ConstraintLayout holding the two text views tvInterval
 * and tvScope, and hands them out as final fields. Both inflate overloads inflate the layout
 * detached and finish in bind, which also accepts a root inflated elsewhere; bind throws rather
 * than return a partial object if either child is absent.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

public final class ItemBiddingLadderBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView tvInterval;

    public final TextView tvScope;

    private ItemBiddingLadderBinding(ConstraintLayout rootView, TextView tvInterval,
                                     TextView tvScope) {
        this.rootView = rootView;
        this.tvInterval = tvInterval;
        this.tvScope = tvScope;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemBiddingLadderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBiddingLadderBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        // Passing parent with false lets the root pick up layout parameters for that parent; the
        // attach step follows only on request, so callers that manage attachment themselves pass
        // false.
        View root = inflater.inflate(R.layout.item_bidding_ladder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBiddingLadderBinding bind(View rootView) {
        // A missing child view breaks out of the block with its id kept for the error.
        int id;
        missingId:
        {
            id = R.id.tvInterval;
            TextView tvInterval = ViewBindings.findChildViewById(rootView, id);
            if (tvInterval == null) {
                break missingId;
            }

            id = R.id.tvScope;
            TextView tvScope = ViewBindings.findChildViewById(rootView, id);
            if (tvScope == null) {
                break missingId;
            }

            return new ItemBiddingLadderBinding((ConstraintLayout) rootView, tvInterval, tvScope);
        }
        // id still holds the value set just before the failed lookup, so a missing tvScope yields
        // "Missing required view with ID: <package>:id/tvScope".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
