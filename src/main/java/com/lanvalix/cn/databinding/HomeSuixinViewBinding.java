/*
 * Binds home_suixin_view, whose ConstraintLayout root is also exposed as clSuiXin, to a
 * RecyclerView, two TextViews, an EmptyControlVideo and a plain View. inflate builds the tree and
 * routes it through bind. bind checks five ids in order and refuses to build a binding when any of
 * them is missing. The video view's class comes from a separate library, but it is resolved and
 * checked the same way as the platform widgets.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;
import com.jallerex.yunlibrary.view.EmptyControlVideo;

public final class HomeSuixinViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clSuiXin;

    @NonNull
    public final RecyclerView recyclerSpecial;

    @NonNull
    public final TextView tvSuiXin;

    @NonNull
    public final TextView tvSuiXinMore;

    /**
     * A view under videoPlay that is not an EmptyControlVideo fails with ClassCastException during
     * bind.
     */
    @NonNull
    public final EmptyControlVideo videoPlay;

    /**
     * Typed as plain View, so any view that carries this id satisfies bind.
     */
    @NonNull
    public final View viewPlay;

    private HomeSuixinViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clSuiXin, @NonNull RecyclerView recyclerSpecial,
            @NonNull TextView tvSuiXin, @NonNull TextView tvSuiXinMore,
            @NonNull EmptyControlVideo videoPlay, @NonNull View viewPlay) {
        this.rootView = rootView;
        this.clSuiXin = clSuiXin;
        this.recyclerSpecial = recyclerSpecial;
        this.tvSuiXin = tvSuiXin;
        this.tvSuiXinMore = tvSuiXinMore;
        this.videoPlay = videoPlay;
        this.viewPlay = viewPlay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeSuixinViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeSuixinViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params to the inflater. The root is added to it only when
        // attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.home_suixin_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeSuixinViewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is absent.
        int id;
        // id always names the lookup in progress, so the throw after the block reports the first
        // missing child.
        missingId: {
            // No lookup is needed because clSuiXin is the root itself. A root that is not a
            // ConstraintLayout fails here.
            ConstraintLayout clSuiXin = (ConstraintLayout) rootView;

            id = R.id.recyclerSpecial;
            RecyclerView recyclerSpecial = ViewBindings.findChildViewById(rootView, id);
            if (recyclerSpecial == null) {
                break missingId;
            }

            id = R.id.tvSuiXin;
            TextView tvSuiXin = ViewBindings.findChildViewById(rootView, id);
            if (tvSuiXin == null) {
                break missingId;
            }

            id = R.id.tvSuiXinMore;
            TextView tvSuiXinMore = ViewBindings.findChildViewById(rootView, id);
            if (tvSuiXinMore == null) {
                break missingId;
            }

            id = R.id.videoPlay;
            EmptyControlVideo videoPlay = ViewBindings.findChildViewById(rootView, id);
            if (videoPlay == null) {
                break missingId;
            }

            id = R.id.viewPlay;
            // If only viewPlay is absent, the four earlier lookups succeed and the message names
            // viewPlay's resource.
            View viewPlay = ViewBindings.findChildViewById(rootView, id);
            if (viewPlay == null) {
                break missingId;
            }

            return new HomeSuixinViewBinding((ConstraintLayout) rootView, clSuiXin, recyclerSpecial,
                    tvSuiXin, tvSuiXinMore, videoPlay, viewPlay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
