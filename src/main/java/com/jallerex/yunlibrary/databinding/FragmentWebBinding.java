/*
 * Wraps the fragment_web layout, a NestedScrollView root around one NoScrollWebView, in a holder
 * with typed fields. Both inflate overloads inflate the layout and pass its root to bind, and bind
 * can also take a root inflated elsewhere. bind finds webView by id and builds the holder, or
 * throws a NullPointerException naming the id when the view is absent.
 */
package com.jallerex.yunlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallerex.yunlibrary.R;
import com.jallerex.yunlibrary.view.NoScrollWebView;

public final class FragmentWebBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final NoScrollWebView webView;

    private FragmentWebBinding(@NonNull NestedScrollView rootView,
                               @NonNull NoScrollWebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout params against it. Passing
        // false keeps the inflater from attaching, since it would then return the parent, and bind
        // needs the layout root itself.
        View root = inflater.inflate(R.layout.fragment_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWebBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.webView;
            NoScrollWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a NestedScrollView; any other root type
            // throws ClassCastException here.
            return new FragmentWebBinding((NestedScrollView) rootView, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
