/*
 * Collects the views of home_suixin_new_view: the LinearLayoutCompat root, also published as
 * clSuiXin, plus an ImageView, a RecyclerView and three TextViews found by id. Either inflate
 * overload inflates the layout and defers to bind, the one place where lookups and validation
 * happen. bind casts the root first, then resolves five children in a fixed order. It either
 * returns a fully populated holder or throws for the first id that is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

public final class HomeSuixinNewViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Same instance as rootView and getRoot(), so a change made through either is visible through
     * the other.
     */
    @NonNull
    public final LinearLayoutCompat clSuiXin;

    @NonNull
    public final ImageView ivLine1;

    @NonNull
    public final RecyclerView recyclerNewSpecial;

    @NonNull
    public final TextView tvLiveAuction;

    @NonNull
    public final TextView tvSuiXin;

    @NonNull
    public final TextView tvSuiXinMore;

    private HomeSuixinNewViewBinding(@NonNull LinearLayoutCompat rootView,
                                     @NonNull LinearLayoutCompat clSuiXin,
                                     @NonNull ImageView ivLine1,
                                     @NonNull RecyclerView recyclerNewSpecial,
                                     @NonNull TextView tvLiveAuction,
                                     @NonNull TextView tvSuiXin,
                                     @NonNull TextView tvSuiXinMore) {
        this.rootView = rootView;
        this.clSuiXin = clSuiXin;
        this.ivLine1 = ivLine1;
        this.recyclerNewSpecial = recyclerNewSpecial;
        this.tvLiveAuction = tvLiveAuction;
        this.tvSuiXin = tvSuiXin;
        this.tvSuiXinMore = tvSuiXinMore;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeSuixinNewViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent, so no container's layout params are applied to the
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeSuixinNewViewBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToRoot stays false so that the explicit addView below is the single point where
        // the root joins parent. A true flag with a null parent throws there.
        View root = inflater.inflate(R.layout.home_suixin_new_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeSuixinNewViewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is absent.
        int id;
        // If several children are missing, only the earliest in the order ivLine1,
        // recyclerNewSpecial, tvLiveAuction, tvSuiXin, tvSuiXinMore is reported.
        missingId:
        {
            // The cast runs before any lookup, so a root of the wrong type fails with
            // ClassCastException even when every child exists.
            LinearLayoutCompat clSuiXin = (LinearLayoutCompat) rootView;

            id = R.id.ivLine1;
            ImageView ivLine1 = ViewBindings.findChildViewById(rootView, id);
            if (ivLine1 == null) {
                break missingId;
            }

            id = R.id.recyclerNewSpecial;
            RecyclerView recyclerNewSpecial = ViewBindings.findChildViewById(rootView, id);
            if (recyclerNewSpecial == null) {
                break missingId;
            }

            id = R.id.tvLiveAuction;
            TextView tvLiveAuction = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveAuction == null) {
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

            // The root is passed twice, once as rootView and once as clSuiXin, which is why both
            // fields refer to it.
            return new HomeSuixinNewViewBinding((LinearLayoutCompat) rootView, clSuiXin, ivLine1,
                    recyclerNewSpecial, tvLiveAuction, tvSuiXin, tvSuiXinMore);
        }
        // For a layout that lacks only tvSuiXin, the first three checks pass and the message
        // reports the resource name of R.id.tvSuiXin.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
