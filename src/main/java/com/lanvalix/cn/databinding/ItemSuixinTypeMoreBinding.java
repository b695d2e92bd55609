/*
 * Binds the item_suixin_type_more layout, a ConstraintLayout root with two ImageViews and a
 * TextView, to typed fields. inflate creates the tree and hands it to bind. bind casts the root,
 * finds ivBackg, ivPhoto and tvTitle in that order, and returns an instance only when every lookup
 * succeeds. The first lookup that returns null ends with a NullPointerException naming that
 * resource.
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

public final class ItemSuixinTypeMoreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the root itself, set from the same cast as rootView, so both fields point to one
     * view.
     */
    @NonNull
    public final ConstraintLayout clLayout;

    @NonNull
    public final ImageView ivBackg;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final TextView tvTitle;

    private ItemSuixinTypeMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clLayout,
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
    public static ItemSuixinTypeMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSuixinTypeMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's root rather than parent. A
        // non-null parent still supplies its layout params.
        View root = inflater.inflate(R.layout.item_suixin_type_more, parent, false);
        // parent is used without a null check, so attachToParent true requires a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSuixinTypeMoreBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The root cast comes before the lookups. A root of another type fails with
            // ClassCastException whatever children it has.
            ConstraintLayout clLayout = (ConstraintLayout) rootView;

            id = R.id.ivBackg;
            // findChildViewById searches only below rootView, so an id on the root itself is not
            // found.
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

            return new ItemSuixinTypeMoreBinding((ConstraintLayout) rootView, clLayout, ivBackg, ivPhoto, tvTitle);
        }
        // Example: if ivBackg is missing, id still holds R.id.ivBackg from the first step, and
        // that resource name is what the exception reports.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
