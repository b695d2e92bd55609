/*
 * Exposes the item_fun layout's LinearLayout root, its ImageView ivPhoto and its TextView tvTitle
 * through one holder. Callers inflate through either overload or call bind on an existing root.
 * bind must find both children by id before it constructs the holder, and throws otherwise.
 */
package com.jallerex.yunlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallerex.yunlibrary.R;

public final class ItemFunBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final TextView tvTitle;

    private ItemFunBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhoto,
                           @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivPhoto = ivPhoto;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFunBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFunBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_fun, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFunBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            // Lookups run in field order and stop at the first miss. If ivPhoto is absent, id
            // stays R.id.ivPhoto, tvTitle is never searched, and the message names ivPhoto even
            // when both views are missing.
            id = R.id.ivPhoto;
            ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            // The generic lookup is cast to TextView on assignment, so a view with this id that is
            // not a TextView throws ClassCastException rather than being reported as missing.
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemFunBinding((LinearLayout) rootView, ivPhoto, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
