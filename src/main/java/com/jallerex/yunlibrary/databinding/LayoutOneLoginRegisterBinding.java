/*
 * Binds the four child views of layout_one_login_register, whose root must be a RelativeLayout, to
 * public fields. Both inflate paths inflate the layout and hand its root to bind. bind finds every
 * child by ID and either returns a fully populated object or throws naming the missing view.
 */
package com.jallerex.yunlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallerex.yunlibrary.R;

public final class LayoutOneLoginRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOneLoginBack;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView tvBackDesc;

  @NonNull
  public final TextView tvOneLoginRegister;

  private LayoutOneLoginRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivOneLoginBack, @NonNull RelativeLayout relative,
      @NonNull TextView tvBackDesc, @NonNull TextView tvOneLoginRegister) {
    this.rootView = rootView;
    this.ivOneLoginBack = ivOneLoginBack;
    this.relative = relative;
    this.tvBackDesc = tvBackDesc;
    this.tvOneLoginRegister = tvOneLoginRegister;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOneLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOneLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than done by the inflater, so the same root is
    // bound either way.
    View root = inflater.inflate(R.layout.layout_one_login_register, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOneLoginRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivOneLoginBack;
      // Searches the root's descendants. A null result means the layout lacks this ID, and the
      // break skips every remaining lookup.
      ImageView ivOneLoginBack = ViewBindings.findChildViewById(rootView, id);
      if (ivOneLoginBack == null) {
        break missingId;
      }

      // relative is a descendant found by ID, a different view from the RelativeLayout root
      // returned by getRoot.
      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.tvBackDesc;
      TextView tvBackDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBackDesc == null) {
        break missingId;
      }

      id = R.id.tvOneLoginRegister;
      TextView tvOneLoginRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvOneLoginRegister == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new LayoutOneLoginRegisterBinding((RelativeLayout) rootView, ivOneLoginBack, relative,
          tvBackDesc, tvOneLoginRegister);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
