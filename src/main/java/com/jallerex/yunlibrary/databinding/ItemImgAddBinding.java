/*
 * Wraps the item_img_add layout: a ConstraintLayout root, exposed again as rlItem, holding the
 * ImageFilterView ivBackg and the TextView tvNumber. Each inflate path ends in bind. bind resolves
 * the two children by id, takes rlItem from the root itself, and returns the holder or throws for
 * the first missing child.
 */
package com.jallerex.yunlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallerex.yunlibrary.R;

public final class ItemImgAddBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageFilterView ivBackg;

    @NonNull
    public final ConstraintLayout rlItem;

    @NonNull
    public final TextView tvNumber;

    private ItemImgAddBinding(@NonNull ConstraintLayout rootView,
                              @NonNull ImageFilterView ivBackg, @NonNull ConstraintLayout rlItem,
                              @NonNull TextView tvNumber) {
        this.rootView = rootView;
        this.ivBackg = ivBackg;
        this.rlItem = rlItem;
        this.tvNumber = tvNumber;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImgAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImgAddBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_img_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImgAddBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.ivBackg;
            ImageFilterView ivBackg = ViewBindings.findChildViewById(rootView, id);
            if (ivBackg == null) {
                break missingId;
            }

            // rlItem is the root cast to ConstraintLayout, not a searched child, because
            // findChildViewById never matches the root itself; rlItem and getRoot() are therefore
            // one object. The cast runs only after ivBackg is found, so a missing ivBackg leads
            // straight to the NullPointerException.
            ConstraintLayout rlItem = (ConstraintLayout) rootView;

            id = R.id.tvNumber;
            // If tvNumber is missing, id now holds R.id.tvNumber, so the message names tvNumber
            // even though ivBackg was found.
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            return new ItemImgAddBinding((ConstraintLayout) rootView, ivBackg, rlItem, tvNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
