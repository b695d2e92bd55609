/*
 * Holds the views of the item_button_add layout: a LinearLayout root, exposed a second time as
 * llAdd, and the TextView tvAdd inside it. Every path runs through bind, which either returns a
 * complete holder or throws for the missing tvAdd.
 */
package com.jallerex.yunlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallerex.yunlibrary.R;

public final class ItemButtonAddBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llAdd;

    @NonNull
    public final TextView tvAdd;

    private ItemButtonAddBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAdd,
                                 @NonNull TextView tvAdd) {
        this.rootView = rootView;
        this.llAdd = llAdd;
        this.tvAdd = tvAdd;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemButtonAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemButtonAddBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_button_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind takes llAdd from the root by a cast, not a lookup, because findChildViewById only
     * searches the root's descendants. As a result, llAdd and getRoot() return the same object,
     * and a root that is not a LinearLayout throws ClassCastException before any lookup runs.
     */
    @NonNull
    public static ItemButtonAddBinding bind(@NonNull View rootView) {
        // The root layout doubles as llAdd.
        LinearLayout llAdd = (LinearLayout) rootView;

        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.tvAdd;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            return new ItemButtonAddBinding((LinearLayout) rootView, llAdd, tvAdd);
        }
        // Reached only when tvAdd was not found; getResourceName turns the numeric id into its
        // resource name, so the exception message says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
