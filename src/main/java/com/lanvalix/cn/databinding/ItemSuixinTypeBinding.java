/*
 * Binds the item_suixin_type layout to typed fields. The inflate overloads build the tree and pass
 * it to bind. bind casts the root, then looks up ivBackg, ivPhoto and tvTitle in that order,
 * returning an instance only when all three are found. The first missing id ends the chain, and
 * its resource name is reported in a NullPointerException.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

public final class ItemSuixinTypeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the root view itself, the same object as rootView, not a separate child.
     */
    @NonNull
    public final ConstraintLayout clLayout;

    @NonNull
    public final ImageView ivBackg;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final TextView tvTitle;

    private ItemSuixinTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clLayout,
                                  @NonNull ImageView ivBackg, @NonNull ImageView ivPhoto, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clLayout = clLayout;
        this.ivBackg = ivBackg;
        this.ivPhoto = ivPhoto;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSuixinTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSuixinTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's root, which bind requires.
        // parent, if non-null, only provides layout params.
        View root = inflater.inflate(R.layout.item_suixin_type, parent, false);
        // Attachment is manual, so parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSuixinTypeBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Casting first means a root that is not a ConstraintLayout throws ClassCastException
            // before any child is looked up.
            ConstraintLayout clLayout = (ConstraintLayout) rootView;

            id = R.id.ivBackg;
            // Lookups search only below rootView. Their order fixes which id is reported when
            // several are missing.
            ImageView ivBackg = ViewBindings.findChildViewById(rootView, id);
            if (ivBackg == null) {
                break missingId;
            }

            id = R.id.ivPhoto;
            ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemSuixinTypeBinding((ConstraintLayout) rootView, clLayout, ivBackg, ivPhoto, tvTitle);
        }
        // Example: if ivBackg and ivPhoto exist but tvTitle does not, id holds R.id.tvTitle, and
        // its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
