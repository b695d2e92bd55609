/*
 * Exposes a RecyclerView and two TextViews from the home_information_floor layout, under a
 * LinearLayoutCompat root. Callers either inflate the layout through this class or pass an
 * existing root to bind. In both cases bind resolves the three children by id and builds an
 * immutable holder. A missing child aborts with a NullPointerException that carries its resource
 * name, so no instance is ever built with a null child field.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

public final class HomeInformationFloorBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final RecyclerView rvHomeInfo;

    @NonNull
    public final TextView tvInfoTitle1;

    @NonNull
    public final TextView tvSuiXinMore;

    private HomeInformationFloorBinding(@NonNull LinearLayoutCompat rootView,
                                        @NonNull RecyclerView rvHomeInfo,
                                        @NonNull TextView tvInfoTitle1,
                                        @NonNull TextView tvSuiXinMore) {
        this.rootView = rootView;
        this.rvHomeInfo = rvHomeInfo;
        this.tvInfoTitle1 = tvInfoTitle1;
        this.tvSuiXinMore = tvSuiXinMore;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeInformationFloorBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching. The caller must add
        // getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeInformationFloorBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // When a parent is given, it only supplies layout params here. The root joins it solely
        // through the addView below, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.home_information_floor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeInformationFloorBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is absent.
        int id;
        // Lookups run rvHomeInfo, then tvInfoTitle1, then tvSuiXinMore. The first null result
        // stops the remaining lookups from running.
        missingId:
        {
            id = R.id.rvHomeInfo;
            RecyclerView rvHomeInfo = ViewBindings.findChildViewById(rootView, id);
            if (rvHomeInfo == null) {
                break missingId;
            }

            id = R.id.tvInfoTitle1;
            TextView tvInfoTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoTitle1 == null) {
                break missingId;
            }

            id = R.id.tvSuiXinMore;
            TextView tvSuiXinMore = ViewBindings.findChildViewById(rootView, id);
            if (tvSuiXinMore == null) {
                break missingId;
            }

            // Any ViewGroup that contains the three children passes the lookups above. A root that
            // is not a LinearLayoutCompat then throws ClassCastException at this cast.
            return new HomeInformationFloorBinding((LinearLayoutCompat) rootView, rvHomeInfo,
                    tvInfoTitle1, tvSuiXinMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
