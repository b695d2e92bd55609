/*
 * Binds the item_suixin_special_more layout, whose one named child is tvAll under a
 * ConstraintLayout root. inflate creates the tree and calls bind, which either wraps the root and
 * tvAll or throws, naming tvAll's resource if it is absent.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

public final class ItemSuixinSpecialMoreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvAll;

    private ItemSuixinSpecialMoreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAll) {
        this.rootView = rootView;
        this.tvAll = tvAll;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSuixinSpecialMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSuixinSpecialMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // attachToRoot false makes inflate return this layout's root. parent, if given, supplies
        // only its layout params.
        View root = inflater.inflate(R.layout.item_suixin_special_more, parent, false);
        // parent must be non-null here, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSuixinSpecialMoreBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tvAll;
            // The search covers only the children of rootView and their descendants, not rootView
            // itself.
            TextView tvAll = ViewBindings.findChildViewById(rootView, id);
            if (tvAll == null) {
                break missingId;
            }

            // The cast follows the lookup, so a wrong root type only throws ClassCastException
            // once tvAll has been found.
            return new ItemSuixinSpecialMoreBinding((ConstraintLayout) rootView, tvAll);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
