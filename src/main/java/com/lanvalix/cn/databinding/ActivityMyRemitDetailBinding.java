/*
 * Binds the activity_my_remit_detail layout, with a NestedScrollView root and eight TextViews, to
 * final fields. inflate creates the view tree, optionally adds it to a parent, then defers to
 * bind. bind resolves the eight ids in a fixed order and aborts at the first absent one with a
 * NullPointerException carrying its resource name. Only a full set of views reaches the private
 * constructor, so each field of a returned instance refers to a real widget in that tree.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

/**
 * 汇款详情页面
 */
public final class ActivityMyRemitDetailBinding implements ViewBinding {
    /**
     * Stays typed NestedScrollView because bind casts to it. A root element of another type would
     * throw a ClassCastException inside bind.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvBank;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvOrderSn;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvType;

    /**
     * The eight TextView parameters are indistinguishable by type, so the compiler cannot catch a
     * reordered argument. The parameter list and the call in bind must change together.
     */
    private ActivityMyRemitDetailBinding(@NonNull NestedScrollView rootView, @NonNull TextView tvAccount,
            @NonNull TextView tvBank, @NonNull TextView tvDesc, @NonNull TextView tvOrderSn, @NonNull TextView tvPrice,
            @NonNull TextView tvState, @NonNull TextView tvTime, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.tvAccount = tvAccount;
        this.tvBank = tvBank;
        this.tvDesc = tvDesc;
        this.tvOrderSn = tvOrderSn;
        this.tvPrice = tvPrice;
        this.tvState = tvState;
        this.tvTime = tvTime;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyRemitDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only for layout params. Attaching is done separately,
     * and if attachToParent is true with a null parent, addView throws.
     */
    @NonNull
    public static ActivityMyRemitDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with the attach flag false makes the call return the layout's own root, which
        // is what bind needs to cast.
        View root = inflater.inflate(R.layout.activity_my_remit_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Either returns an instance whose eight TextView fields are all non-null, or throws. No
     * partially bound object escapes.
     */
    @NonNull
    public static ActivityMyRemitDetailBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId: {
            // The first lookup. If the view passed in does not come from this layout, the failure
            // names tvAccount.
            id = R.id.tvAccount;
            TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tvBank;
            TextView tvBank = ViewBindings.findChildViewById(rootView, id);
            if (tvBank == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvOrderSn;
            TextView tvOrderSn = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderSn == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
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

            // The last lookup. A view with this id that is not a TextView throws
            // ClassCastException here rather than breaking to the error path.
            id = R.id.tvType;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // Reached only when every lookup found a view. The NestedScrollView cast is the final
            // check before construction.
            return new ActivityMyRemitDetailBinding((NestedScrollView) rootView, tvAccount, tvBank, tvDesc, tvOrderSn,
                    tvPrice, tvState, tvTime, tvType);
        }
        // Resolves the failed id to its resource name for the message. Only the first missing view
        // is reported, even when several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
