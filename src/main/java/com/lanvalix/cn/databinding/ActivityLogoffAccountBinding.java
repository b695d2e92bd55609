/*
 * Binds the activity_logoff_account layout to four typed fields: one EditText and three TextViews
 * under a LinearLayout root. Either inflate builds the tree and forwards its root to bind, or bind
 * is given an existing root. bind looks up etCode, tvAccount, tvCode and tvVerify in that order
 * and throws NullPointerException naming the first absent id.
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

public final class ActivityLogoffAccountBinding implements ViewBinding {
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

  private ActivityLogoffAccountBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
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
  public static ActivityLogoffAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoffAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attachment so the returned view is the layout root, which bind then casts
    // to LinearLayout.
    View root = inflater.inflate(R.layout.activity_logoff_account, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoffAccountBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the failure path below can report which view was
    // missing.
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

      // Argument order matches the constructor; tvAccount, tvCode and tvVerify are all TextView,
      // so swapping them would compile but bind the wrong views.
      return new ActivityLogoffAccountBinding((LinearLayout) rootView, etCode, tvAccount, tvCode,
          tvVerify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
