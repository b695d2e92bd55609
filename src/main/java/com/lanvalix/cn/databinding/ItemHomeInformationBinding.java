/*
 * Binds the item_home_information layout, whose root is a ShadowLayout, exposing two image views,
 * two text views and the root again as slInfoView. inflate always finishes in bind, and bind
 * checks four children before it builds the instance. Unlike the other fields, slInfoView is not
 * searched for: it is the root itself, so it and getRoot() refer to the same object.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.lanvalix.cn.R;

public final class ItemHomeInformationBinding implements ViewBinding {
    private final ShadowLayout rootView;

    public final ImageView ivCollect;

    public final AppCompatImageView ivHomeInfo;

    /**
     * Same object as rootView, exposed as a public field alongside the children.
     */
    public final ShadowLayout slInfoView;

    public final TextView tvInfoDate;

    public final TextView tvInfoTitle;

    private ItemHomeInformationBinding(ShadowLayout rootView, ImageView ivCollect,
                                       AppCompatImageView ivHomeInfo, ShadowLayout slInfoView, TextView tvInfoDate,
                                       TextView tvInfoTitle) {
        this.rootView = rootView;
        this.ivCollect = ivCollect;
        this.ivHomeInfo = ivHomeInfo;
        this.slInfoView = slInfoView;
        this.tvInfoDate = tvInfoDate;
        this.tvInfoTitle = tvInfoTitle;
    }

    @Override
    public ShadowLayout getRoot() {
        return rootView;
    }

    public static ItemHomeInformationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHomeInformationBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        // The parent serves only for layout parameters here; adding to it is a separate step
        // below, taken only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_home_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHomeInformationBinding bind(View rootView) {
        // A missing child view breaks out of the block with its id kept for the error.
        int id;
        missingId:
        {
            id = R.id.ivCollect;
            ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
            if (ivCollect == null) {
                break missingId;
            }

            id = R.id.ivHomeInfo;
            AppCompatImageView ivHomeInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeInfo == null) {
                break missingId;
            }

            // ViewBindings.findChildViewById searches the root's children rather than the root, so
            // the view that is the root is obtained by casting; no null check follows because the
            // cast either succeeds or throws ClassCastException.
            ShadowLayout slInfoView = (ShadowLayout) rootView;

            id = R.id.tvInfoDate;
            TextView tvInfoDate = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoDate == null) {
                break missingId;
            }

            id = R.id.tvInfoTitle;
            TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoTitle == null) {
                break missingId;
            }

            return new ItemHomeInformationBinding((ShadowLayout) rootView, ivCollect, ivHomeInfo,
                    slInfoView, tvInfoDate, tvInfoTitle);
        }
        // Only four ids can reach this point, ivCollect, ivHomeInfo, tvInfoDate or tvInfoTitle,
        // since the slInfoView step never breaks out.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
