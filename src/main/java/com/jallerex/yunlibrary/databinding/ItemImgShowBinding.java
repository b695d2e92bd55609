/*
 * Binds the item_img_show layout, a ConstraintLayout root with a single ImageFilterView ivPhoto,
 * to a holder with typed fields. Callers either inflate the layout or pass an existing root to
 * bind. bind performs the one id lookup and returns the holder, or throws when ivPhoto is absent.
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

public final class ItemImgShowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageFilterView ivPhoto;

    private ItemImgShowBinding(@NonNull ConstraintLayout rootView,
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
    public static ItemImgShowBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImgShowBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_img_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImgShowBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.ivPhoto;
            ImageFilterView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            // A null here means no view below the root has R.id.ivPhoto; the break skips
            // construction and leads to the throw.
            if (ivPhoto == null) {
                break missingId;
            }

            return new ItemImgShowBinding((ConstraintLayout) rootView, ivPhoto);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
