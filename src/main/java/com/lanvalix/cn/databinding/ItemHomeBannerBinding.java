/*
 * Wraps the item_home_banner layout, a ConstraintLayout whose single required child is the
 * BGABanner mBanner. Either inflate overload inflates the layout and then calls bind, and bind
 * throws if mBanner cannot be found below the root.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.lanvalix.cn.R;

public final class ItemHomeBannerBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final BGABanner mBanner;

    private ItemHomeBannerBinding(ConstraintLayout rootView, BGABanner mBanner) {
        this.rootView = rootView;
        this.mBanner = mBanner;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemHomeBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHomeBannerBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
        // attachToParent is never forwarded to the inflater; the root is added by hand afterwards,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_home_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHomeBannerBinding bind(View rootView) {
        // A missing child view breaks out of the block with its id kept for the error.
        int id;
        missingId: {
            id = R.id.mBanner;
            BGABanner mBanner = ViewBindings.findChildViewById(rootView, id);
            if (mBanner == null) {
                break missingId;
            }

            return new ItemHomeBannerBinding((ConstraintLayout) rootView, mBanner);
        }
        // With a single lookup, the only id that can arrive here is R.id.mBanner, so the message
        // always names mBanner.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
