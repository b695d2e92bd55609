/*
 * Holds the views of the layout_data_error layout: a NestedScrollView root with the ImageView
 * ivError and three TextViews, tvErrorTips, tvErrorTitle and tvRefreshData. Inflation through
 * either overload ends in bind. bind resolves all four children by id in a fixed order and builds
 * the holder only when every one is found. Otherwise it throws a NullPointerException naming the
 * first id that failed.
 */
package com.jallerex.yunlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallerex.yunlibrary.R;

public final class LayoutDataErrorBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ImageView ivError;

    @NonNull
    public final TextView tvErrorTips;

    @NonNull
    public final TextView tvErrorTitle;

    @NonNull
    public final TextView tvRefreshData;

    private LayoutDataErrorBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivError,
                                   @NonNull TextView tvErrorTips, @NonNull TextView tvErrorTitle,
                                   @NonNull TextView tvRefreshData) {
        this.rootView = rootView;
        this.ivError = ivError;
        this.tvErrorTips = tvErrorTips;
        this.tvErrorTitle = tvErrorTitle;
        this.tvRefreshData = tvRefreshData;
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDataErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDataErrorBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_data_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDataErrorBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            // Lookups go in the order ivError, tvErrorTips, tvErrorTitle, tvRefreshData, and each
            // runs only after the previous one succeeded. For example, with tvErrorTitle missing,
            // id holds R.id.tvErrorTitle when the break fires, and tvRefreshData is never
            // searched.
            id = R.id.ivError;
            ImageView ivError = ViewBindings.findChildViewById(rootView, id);
            if (ivError == null) {
                break missingId;
            }

            id = R.id.tvErrorTips;
            // tvErrorTips, tvErrorTitle and tvRefreshData are each cast to TextView on assignment,
            // so a view with one of these ids that is not a TextView throws ClassCastException
            // instead of being reported as missing.
            TextView tvErrorTips = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorTips == null) {
                break missingId;
            }

            id = R.id.tvErrorTitle;
            TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorTitle == null) {
                break missingId;
            }

            id = R.id.tvRefreshData;
            TextView tvRefreshData = ViewBindings.findChildViewById(rootView, id);
            if (tvRefreshData == null) {
                break missingId;
            }

            // The root must be a NestedScrollView; this cast runs only after all four lookups have
            // succeeded.
            return new LayoutDataErrorBinding((NestedScrollView) rootView, ivError, tvErrorTips,
                    tvErrorTitle, tvRefreshData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
