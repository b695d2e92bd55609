/*
 * Wraps the home_new_live_item_view layout so callers reach its ImageView, RecyclerView and two
 * TextViews through final fields instead of repeated id lookups. inflate always ends in bind, and
 * bind alone serves a root that was inflated elsewhere. Each child is fetched once, in declaration
 * order. A null result for any of them aborts construction with an exception that names the
 * missing id.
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

public final class HomeNewLiveItemViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Looked up only beneath this binding's root, so the same ivLine1 id used in other layouts
     * cannot be picked up from outside this tree.
     */
    @NonNull
    public final ImageView ivLine1;

    @NonNull
    public final RecyclerView recyclerNewsLive;

    @NonNull
    public final TextView tvLive;

    @NonNull
    public final TextView tvLiveMore;

    private HomeNewLiveItemViewBinding(@NonNull LinearLayoutCompat rootView,
                                       @NonNull ImageView ivLine1,
                                       @NonNull RecyclerView recyclerNewsLive,
                                       @NonNull TextView tvLive,
                                       @NonNull TextView tvLiveMore) {
        this.rootView = rootView;
        this.ivLine1 = ivLine1;
        this.recyclerNewsLive = recyclerNewsLive;
        this.tvLive = tvLive;
        this.tvLiveMore = tvLiveMore;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeNewLiveItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeNewLiveItemViewBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The parent argument only shapes the root's layout params. attachToParent below alone
        // decides whether the root is added to parent.
        View root = inflater.inflate(R.layout.home_new_live_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeNewLiveItemViewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is absent.
        int id;
        // Label target for the four null checks. A normal exit happens only through the return at
        // the end of the block.
        missingId:
        {
            id = R.id.ivLine1;
            // Only descendants are searched, so this returns null when rootView is not a
            // ViewGroup. Such a root fails here, with the message naming ivLine1.
            ImageView ivLine1 = ViewBindings.findChildViewById(rootView, id);
            if (ivLine1 == null) {
                break missingId;
            }

            id = R.id.recyclerNewsLive;
            RecyclerView recyclerNewsLive = ViewBindings.findChildViewById(rootView, id);
            if (recyclerNewsLive == null) {
                break missingId;
            }

            id = R.id.tvLive;
            TextView tvLive = ViewBindings.findChildViewById(rootView, id);
            if (tvLive == null) {
                break missingId;
            }

            id = R.id.tvLiveMore;
            TextView tvLiveMore = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveMore == null) {
                break missingId;
            }

            // Arguments are passed in field order. Swapping the two TextView arguments would still
            // compile but would exchange tvLive and tvLiveMore.
            return new HomeNewLiveItemViewBinding((LinearLayoutCompat) rootView, ivLine1,
                    recyclerNewsLive, tvLive, tvLiveMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
