/*
 * Binds the item_fun_vertical layout, a LinearLayout root containing the TextView tvTitle and a
 * plain View viewXian, into a holder with typed fields. Every inflate call ends in bind. bind
 * checks for both children in order and either returns the holder or throws, naming the first id
 * it could not find.
 */
package com.jallerex.yunlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallerex.yunlibrary.R;

public final class ItemFunVerticalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewXian;

    private ItemFunVerticalBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
                                   @NonNull View viewXian) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.viewXian = viewXian;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFunVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFunVerticalBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned view is the layout root that bind expects
        // and not the parent.
        View root = inflater.inflate(R.layout.item_fun_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFunVerticalBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewXian;
            // viewXian is declared as View, so any view type carrying this id satisfies the
            // lookup; only its absence can fail here.
            View viewXian = ViewBindings.findChildViewById(rootView, id);
            if (viewXian == null) {
                break missingId;
            }

            return new ItemFunVerticalBinding((LinearLayout) rootView, tvTitle, viewXian);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException carries the id's resource name; for example, it names tvTitle
        // when tvTitle is missing, even if viewXian is missing as well.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
