/*
 * Wraps the layout_fotter_loadmore layout: a ConstraintLayout root, exposed again as clLoadMore,
 * holding the ImageFilterView ivNull, a ProgressBar and the TextView tvMessage. Every inflate call
 * ends in bind. bind takes clLoadMore from the root, resolves the three children by id in order,
 * and returns the holder or throws for the first child it cannot find.
 */
package com.jallerex.yunlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallerex.yunlibrary.R;

public final class LayoutFotterLoadmoreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clLoadMore;

    @NonNull
    public final ImageFilterView ivNull;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvMessage;

    private LayoutFotterLoadmoreBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ConstraintLayout clLoadMore,
                                        @NonNull ImageFilterView ivNull,
                                        @NonNull ProgressBar progressBar,
                                        @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.clLoadMore = clLoadMore;
        this.ivNull = ivNull;
        this.progressBar = progressBar;
        this.tvMessage = tvMessage;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFotterLoadmoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFotterLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_fotter_loadmore, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind casts the root for clLoadMore before the labelled block, so a root that is not a
     * ConstraintLayout throws ClassCastException before any lookup. The root is cast rather than
     * searched because findChildViewById never matches the root itself, which also makes
     * clLoadMore and getRoot() the same object.
     */
    @NonNull
    public static LayoutFotterLoadmoreBinding bind(@NonNull View rootView) {
        // The root layout doubles as clLoadMore.
        ConstraintLayout clLoadMore = (ConstraintLayout) rootView;

        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.ivNull;
            ImageFilterView ivNull = ViewBindings.findChildViewById(rootView, id);
            if (ivNull == null) {
                break missingId;
            }

            // The ids here are progress_bar and tv_message, while the fields are progressBar and
            // tvMessage; on failure, the message uses the id's resource name, not the field name.
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            return new LayoutFotterLoadmoreBinding((ConstraintLayout) rootView, clLoadMore, ivNull,
                    progressBar, tvMessage);
        }
        // For example, with ivNull present but progress_bar missing, id holds R.id.progress_bar,
        // tv_message is never searched, and the exception message names progress_bar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
