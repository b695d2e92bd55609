/*
 * Binds the home_bottom_view layout, whose ConstraintLayout root doubles as clGuide, to one
 * ImageView and two TextViews found by id. inflate builds the tree and hands it to bind, and bind
 * can also be called directly on a tree inflated elsewhere. Lookups run iv01, tv01, tv02 in that
 * order, and the first one that comes back null ends binding with an exception naming its id.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

public final class HomeBottomViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the root view itself, not to a separate child.
     */
    @NonNull
    public final ConstraintLayout clGuide;

    @NonNull
    public final ImageView iv01;

    @NonNull
    public final TextView tv01;

    @NonNull
    public final TextView tv02;

    private HomeBottomViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clGuide, @NonNull ImageView iv01, @NonNull TextView tv01,
            @NonNull TextView tv02) {
        this.rootView = rootView;
        this.clGuide = clGuide;
        this.iv01 = iv01;
        this.tv01 = tv01;
        this.tv02 = tv02;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeBottomViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false here, and the optional addView below does the attaching.
        // Because addView dereferences parent, passing attachToParent true with a null parent
        // throws.
        View root = inflater.inflate(R.layout.home_bottom_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeBottomViewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is absent.
        int id;
        // id is reassigned before each lookup, so after a break it names exactly the view that was
        // missing.
        missingId: {
            ConstraintLayout clGuide = (ConstraintLayout) rootView;

            id = R.id.iv01;
            // findChildViewById searches only the descendants of rootView and returns null when
            // nothing matches. The result is cast to ImageView on assignment, so a view of another
            // type under this id throws ClassCastException instead of breaking out.
            ImageView iv01 = ViewBindings.findChildViewById(rootView, id);
            if (iv01 == null) {
                break missingId;
            }

            id = R.id.tv01;
            TextView tv01 = ViewBindings.findChildViewById(rootView, id);
            if (tv01 == null) {
                break missingId;
            }

            id = R.id.tv02;
            TextView tv02 = ViewBindings.findChildViewById(rootView, id);
            if (tv02 == null) {
                break missingId;
            }

            return new HomeBottomViewBinding((ConstraintLayout) rootView, clGuide, iv01, tv01,
                    tv02);
        }
        // Reached only through a break. If tv01 and tv02 are both absent, only tv01 is reported,
        // because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
