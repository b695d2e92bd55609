/*
 * Binds the item_suixin_special_home layout, whose root is a LinearLayoutCompat, to typed fields.
 * inflate builds the tree and passes it to bind. bind casts the root, finds five child views by id
 * in a fixed order, and builds an instance only when all of them are present. Otherwise it throws
 * a NullPointerException naming the first missing resource.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

public final class ItemSuixinSpecialHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * This field holds the root view itself, set from the same cast as rootView, so both fields
     * refer to one LinearLayoutCompat.
     */
    @NonNull
    public final LinearLayoutCompat clLayout;

    @NonNull
    public final ImageView ivFollow;

    @NonNull
    public final ImageFilterView ivPhoto;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvTitle;

    private ItemSuixinSpecialHomeBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat clLayout,
                                         @NonNull ImageView ivFollow, @NonNull ImageFilterView ivPhoto, @NonNull TextView tvCode,
                                         @NonNull TextView tvState, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clLayout = clLayout;
        this.ivFollow = ivFollow;
        this.ivPhoto = ivPhoto;
        this.tvCode = tvCode;
        this.tvState = tvState;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSuixinSpecialHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSuixinSpecialHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Passing false makes inflate return the layout's root instead of parent, while a non-null
        // parent still provides layout params.
        View root = inflater.inflate(R.layout.item_suixin_special_home, parent, false);
        // The root is added to parent by hand. A null parent with attachToParent true fails at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSuixinSpecialHomeBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // This cast runs before any child lookup. A root of another type throws
            // ClassCastException even if all ids are present.
            LinearLayoutCompat clLayout = (LinearLayoutCompat) rootView;

            id = R.id.ivFollow;
            // findChildViewById looks only at descendants of rootView. The root's own id is never
            // matched.
            ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
            if (ivFollow == null) {
                break missingId;
            }

            id = R.id.ivPhoto;
            ImageFilterView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.tvCode;
            TextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tvState;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // This point is reached only after tvTitle, the fifth lookup, succeeds.
            return new ItemSuixinSpecialHomeBinding((LinearLayoutCompat) rootView, clLayout, ivFollow, ivPhoto,
                    tvCode, tvState, tvTitle);
        }
        // Example: if ivFollow is missing, id still holds R.id.ivFollow from the first step, and
        // its resource name is the one reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
