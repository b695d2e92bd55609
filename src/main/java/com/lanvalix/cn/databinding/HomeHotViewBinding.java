/*
 * Holds the views of home_hot_view: a Space, two TextViews and two ViewPagers under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind finds each child by id in a
 * fixed order and either returns a complete binding or throws, naming the first id it could not
 * find. No field other than the private rootView behind getRoot refers to the root here.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lanvalix.cn.R;

public final class HomeHotViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Required like every other child, so a layout without this Space fails to bind even though a
     * Space draws nothing.
     */
    @NonNull
    public final Space space;

    @NonNull
    public final TextView tvHot;

    @NonNull
    public final TextView tvHotNum;

    @NonNull
    public final ViewPager vpHomeAuction;

    @NonNull
    public final ViewPager vpHomeLot;

    private HomeHotViewBinding(@NonNull ConstraintLayout rootView, @NonNull Space space,
            @NonNull TextView tvHot, @NonNull TextView tvHotNum, @NonNull ViewPager vpHomeAuction,
            @NonNull ViewPager vpHomeLot) {
        this.rootView = rootView;
        this.space = space;
        this.tvHot = tvHot;
        this.tvHotNum = tvHotNum;
        this.vpHomeAuction = vpHomeAuction;
        this.vpHomeLot = vpHomeLot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeHotViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes get no container to produce params from.
        // Callers that need those attributes applied should use the three-argument overload.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeHotViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_hot_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeHotViewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is absent.
        int id;
        // Five lookups run in order. If only vpHomeLot is missing, the first four succeed and the
        // break leaves id equal to R.id.vpHomeLot.
        missingId: {
            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.tvHot;
            TextView tvHot = ViewBindings.findChildViewById(rootView, id);
            if (tvHot == null) {
                break missingId;
            }

            id = R.id.tvHotNum;
            TextView tvHotNum = ViewBindings.findChildViewById(rootView, id);
            if (tvHotNum == null) {
                break missingId;
            }

            id = R.id.vpHomeAuction;
            ViewPager vpHomeAuction = ViewBindings.findChildViewById(rootView, id);
            if (vpHomeAuction == null) {
                break missingId;
            }

            id = R.id.vpHomeLot;
            ViewPager vpHomeLot = ViewBindings.findChildViewById(rootView, id);
            if (vpHomeLot == null) {
                break missingId;
            }

            // The root is cast only after every child has been found. A root of the wrong type
            // therefore fails with ClassCastException, not with the missing-view message.
            return new HomeHotViewBinding((ConstraintLayout) rootView, space, tvHot, tvHotNum,
                    vpHomeAuction, vpHomeLot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
