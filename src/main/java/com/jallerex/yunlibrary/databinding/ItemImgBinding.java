/*
 * Gives typed access to the item_img layout: a ConstraintLayout root with the ImageFilterView
 * ivPhoto and the ImageView tvDel. Both inflate overloads inflate the layout and pass the root to
 * bind, which also serves roots inflated elsewhere. bind returns the holder only when both
 * children are found.
 */
package com.jallerex.yunlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallerex.yunlibrary.R;

public final class ItemImgBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageFilterView ivPhoto;

    /**
     * An ImageView: the lookup in bind casts the view with this id to ImageView.
     */
    @NonNull
    public final ImageView tvDel;

    private ItemImgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView ivPhoto,
                           @NonNull ImageView tvDel) {
        this.rootView = rootView;
        this.ivPhoto = ivPhoto;
        this.tvDel = tvDel;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImgBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_img, parent, false);
        if (attachToParent) {
            // With attachToParent true, the root is added as the last child of parent, which must
            // then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImgBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.ivPhoto;
            ImageFilterView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.tvDel;
            // Searched only after ivPhoto is found; if this lookup fails, id holds R.id.tvDel and
            // the exception names tvDel.
            ImageView tvDel = ViewBindings.findChildViewById(rootView, id);
            if (tvDel == null) {
                break missingId;
            }

            return new ItemImgBinding((ConstraintLayout) rootView, ivPhoto, tvDel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
