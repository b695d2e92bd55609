/*
 * Binds the item_suixin_special layout to typed fields for its five child views plus the root.
 * inflate creates the tree and hands it to bind. bind casts the root, looks up each child id in
 * turn and returns a new instance only when every one is found. A missing view ends the lookup
 * chain with a NullPointerException that names its resource.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

public final class ItemSuixinSpecialBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field is the same object as rootView, cast once in bind. Changing one changes the
     * other.
     */
    @NonNull
    public final ConstraintLayout clLayout;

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

    private ItemSuixinSpecialBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clLayout,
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
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSuixinSpecialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSuixinSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToRoot is fixed at false so inflate returns the inflated root, not parent. parent,
        // if given, only supplies layout params.
        View root = inflater.inflate(R.layout.item_suixin_special, parent, false);
        // parent must be non-null when this is true, since addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSuixinSpecialBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException even when every child id exists.
            ConstraintLayout clLayout = (ConstraintLayout) rootView;

            id = R.id.ivFollow;
            // Lookups search only below rootView, in this order. The first one that returns null
            // decides the id that gets reported.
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

            // The same root is passed twice, once as rootView and once as clLayout.
            return new ItemSuixinSpecialBinding((ConstraintLayout) rootView, clLayout, ivFollow, ivPhoto, tvCode,
                    tvState, tvTitle);
        }
        // Example: if tvCode is absent, the three earlier lookups succeed, id holds R.id.tvCode,
        // and its full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
