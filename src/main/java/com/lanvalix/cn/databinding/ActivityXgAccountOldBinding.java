/*
 * Binds the four views of layout activity_xg_account_old, one EditText and three TextViews under a
 * LinearLayout root, to final fields. inflate either creates the layout detached or adds it to a
 * given parent, then delegates to bind. bind checks the views in declaration order and throws for
 * the first missing one, so a returned binding never holds a null field.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

public final class ActivityXgAccountOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvVerify;

  private ActivityXgAccountOldBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull TextView tvAccount, @NonNull TextView tvCode, @NonNull TextView tvVerify) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.tvAccount = tvAccount;
    this.tvCode = tvCode;
    this.tvVerify = tvVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXgAccountOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXgAccountOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as this layout's root. Attaching is
    // done separately, so bind always receives that root rather than the parent.
    View root = inflater.inflate(R.layout.activity_xg_account_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXgAccountOldBinding bind(@NonNull View rootView) {
    // The labeled block gives all lookups a single exit. Each failing check breaks with id still
    // set to the id just searched, which the lines after the block turn into a readable name.
    int id;
    missingId: {
      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvVerify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      // Reachable only when all four lookups succeeded. The arguments follow the constructor
      // order, and tvAccount, tvCode and tvVerify share one type, so reordering them would still
      // compile but bind the wrong views.
      return new ActivityXgAccountOldBinding((LinearLayout) rootView, etCode, tvAccount, tvCode,
          tvVerify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
