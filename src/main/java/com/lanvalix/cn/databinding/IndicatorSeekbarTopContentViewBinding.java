/*
 * Binds the indicator_seekbar_top_content_view layout, a LinearLayout holding one TextView. With
 * only one required child, bind checks the single lookup directly instead of using a labelled
 * block.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

public final class IndicatorSeekbarTopContentViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under R.id.isb_progress, whose resource name differs from this field's name.
     */
    @NonNull
    public final TextView isbProgress;

    private IndicatorSeekbarTopContentViewBinding(@NonNull LinearLayout rootView,
                                                  @NonNull TextView isbProgress) {
        this.rootView = rootView;
        this.isbProgress = isbProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IndicatorSeekbarTopContentViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IndicatorSeekbarTopContentViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
                                                                boolean attachToParent) {
        // The parent only informs the root's layout params here. The root is attached through
        // addView only when requested, and parent must be non-null in that case.
        View root = inflater.inflate(R.layout.indicator_seekbar_top_content_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IndicatorSeekbarTopContentViewBinding bind(@NonNull View rootView) {
        // findChildViewById looks only below rootView. A root that is itself the isb_progress
        // TextView, or any other root that is not a ViewGroup, therefore yields null here.
        int id = R.id.isb_progress;
        TextView isbProgress = ViewBindings.findChildViewById(rootView, id);
        if (isbProgress == null) {
            // The message carries the full resource name of isb_progress. The root is cast to
            // LinearLayout only after this check passes.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new IndicatorSeekbarTopContentViewBinding((LinearLayout) rootView, isbProgress);
    }
}
