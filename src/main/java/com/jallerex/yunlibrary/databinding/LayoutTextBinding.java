/*
 * Wraps layout_text, a ConstraintLayout holding a single TextView, so its views can be reached as
 * fields. bind casts the root, then looks up tvNums and throws naming it if it is absent. The
 * inflate methods inflate the layout and go through bind.
 */
package com.jallerex.yunlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallerex.yunlibrary.R;

public final class LayoutTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child: bind assigns the root itself here, so clHead and getRoot() return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final TextView tvNums;

  private LayoutTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHead, @NonNull TextView tvNums) {
    this.rootView = rootView;
    this.clHead = clHead;
    this.tvNums = tvNums;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_text, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ConstraintLayout clHead = (ConstraintLayout) rootView;

    // The cast to clHead has already run, so a root of the wrong type throws ClassCastException
    // before a missing tvNums could be reported.
    int id;
    missingId: {
      id = R.id.tvNums;
      TextView tvNums = ViewBindings.findChildViewById(rootView, id);
      if (tvNums == null) {
        break missingId;
      }

      return new LayoutTextBinding((ConstraintLayout) rootView, clHead, tvNums);
    }
    // With a single required view, id here always equals R.id.tvNums.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
