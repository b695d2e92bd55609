/*
 * Binds the item_syn_home_lot layout to typed fields for its seven child views and the root.
 * inflate builds the tree and passes it to bind. bind casts the root to ConstraintLayout, then
 * looks up each child id in a fixed order. It returns a populated instance only when every lookup
 * succeeds. The first missing id stops the chain, and its full resource name appears in the
 * NullPointerException that follows.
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

public final class ItemSynHomeLotBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field holds the root view, cast once in bind, so it and rootView are the same object.
     */
    @NonNull
    public final ConstraintLayout clLayout;

    @NonNull
    public final ImageFilterView ivPhoto;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ImageView ivSycHomeFollow;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvStateDate;

    @NonNull
    public final TextView tvTitle;

    private ItemSynHomeLotBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clLayout,
                                  @NonNull ImageFilterView ivPhoto, @NonNull ImageView ivShare,
                                  @NonNull ImageView ivSycHomeFollow, @NonNull TextView tvCode, @NonNull TextView tvState,
                                  @NonNull TextView tvStateDate, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clLayout = clLayout;
        this.ivPhoto = ivPhoto;
        this.ivShare = ivShare;
        this.ivSycHomeFollow = ivSycHomeFollow;
        this.tvCode = tvCode;
        this.tvState = tvState;
        this.tvStateDate = tvStateDate;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSynHomeLotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSynHomeLotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflating with attachToRoot false returns this layout's root rather than parent. parent,
        // when given, supplies layout params only.
        View root = inflater.inflate(R.layout.item_syn_home_lot, parent, false);
        // Attaching is done here by hand. A null parent with attachToParent true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSynHomeLotBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // This cast precedes every lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException before any id is checked.
            ConstraintLayout clLayout = (ConstraintLayout) rootView;

            id = R.id.ivPhoto;
            // Each lookup searches only the descendants of rootView. The sequence runs ivPhoto,
            // ivShare, ivSycHomeFollow, tvCode, tvState, tvStateDate, tvTitle.
            ImageFilterView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.ivShare;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.ivSycHomeFollow;
            ImageView ivSycHomeFollow = ViewBindings.findChildViewById(rootView, id);
            if (ivSycHomeFollow == null) {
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

            id = R.id.tvStateDate;
            // tvStateDate is checked separately from tvState, so a layout with only one of them
            // still fails here or at the step before.
            TextView tvStateDate = ViewBindings.findChildViewById(rootView, id);
            if (tvStateDate == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // This point is reached only after all seven lookups return views. The root is passed
            // both as rootView and as clLayout.
            return new ItemSynHomeLotBinding((ConstraintLayout) rootView, clLayout, ivPhoto, ivShare, ivSycHomeFollow,
                    tvCode, tvState, tvStateDate, tvTitle);
        }
        // Example: if the first five views exist but tvStateDate does not, id holds
        // R.id.tvStateDate, and its package:type/entry name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
