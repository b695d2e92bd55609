/*
 * Holds the item_img_detail_show layout's ConstraintLayout root and its single ImageFilterView,
 * ivPhoto. Inflation through either overload ends in bind, and bind may also wrap an existing
 * root. It returns the holder once ivPhoto is found, and otherwise throws a NullPointerException
 * naming the id.
 */
package com.jallerex.yunlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallerex.yunlibrary.R;

public final class ItemImgDetailShowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageFilterView ivPhoto;

    private ItemImgDetailShowBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ImageFilterView ivPhoto) {
        this.rootView = rootView;
        this.ivPhoto = ivPhoto;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImgDetailShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImgDetailShowBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives the parent only to build layout params; attaching here would make
        // inflate return the parent, so attaching is left to the next step.
        View root = inflater.inflate(R.layout.item_img_detail_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImgDetailShowBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.ivPhoto;
            // The lookup skips the root itself, so ivPhoto must be a descendant of the root.
            ImageFilterView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast with ClassCastException, even
            // though ivPhoto was found.
            return new ItemImgDetailShowBinding((ConstraintLayout) rootView, ivPhoto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
