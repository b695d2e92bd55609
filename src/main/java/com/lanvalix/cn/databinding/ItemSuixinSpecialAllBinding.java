/*
 * Binds the item_suixin_special_all layout to typed fields so callers can reach its views without
 * repeated lookups. Both inflate overloads end in bind. bind searches the tree for seven child ids
 * in a fixed order. It then either builds an instance from the views it found or throws, naming
 * the first id it could not find.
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

public final class ItemSuixinSpecialAllBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivFollow;

    @NonNull
    public final ImageFilterView ivPhoto;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * The constructor is private, so instances come only from bind, and only after every lookup
     * has returned a view.
     */
    private ItemSuixinSpecialAllBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFollow,
                                        @NonNull ImageFilterView ivPhoto, @NonNull ImageView ivShare, @NonNull TextView tvCode,
                                        @NonNull TextView tvState, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivFollow = ivFollow;
        this.ivPhoto = ivPhoto;
        this.ivShare = ivShare;
        this.tvCode = tvCode;
        this.tvState = tvState;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's XML layout_ attributes are not turned into layout params, and
     * nothing is attached.
     */
    @NonNull
    public static ItemSuixinSpecialAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSuixinSpecialAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The call passes attachToRoot false so that inflate returns the layout's own root rather
        // than parent, which bind needs. A non-null parent still supplies layout params for that
        // root.
        View root = inflater.inflate(R.layout.item_suixin_special_all, parent, false);
        // Attaching is done by hand after inflation. parent must be non-null when attachToParent
        // is true, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSuixinSpecialAllBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ivFollow;
            // findChildViewById searches only the descendants of rootView, so an id set on the
            // root itself never matches. The order of these lookups decides which id is reported
            // when several are missing.
            ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
            if (ivFollow == null) {
                break missingId;
            }

            id = R.id.ivPhoto;
            ImageFilterView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.ivShare;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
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

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // This point is reached only after all seven lookups succeed. The cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new ItemSuixinSpecialAllBinding((ConstraintLayout) rootView, ivFollow, ivPhoto, ivShare, tvCode,
                    tvState, tvTime, tvTitle);
        }
        // Example: if ivFollow and ivPhoto are found but ivShare is not, id still holds
        // R.id.ivShare, and the message ends with that id's full resource name in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
