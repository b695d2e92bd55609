/*
 * View binding for dialog_call_phone: a LinearLayout root, exposed again as llLayout, with a
 * required LinearLayout llPhone and TextViews tvCancel, tvHint and tvPhone, looked up by ID in
 * that order.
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

public final class DialogCallPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPhone;

  private DialogCallPhoneBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLayout,
      @NonNull LinearLayout llPhone, @NonNull TextView tvCancel, @NonNull TextView tvHint,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.llPhone = llPhone;
    this.tvCancel = tvCancel;
    this.tvHint = tvHint;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_call_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallPhoneBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its ID for the error message.
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing child is reported.
      LinearLayout llLayout = (LinearLayout) rootView;

      // llPhone is a separate LinearLayout found below the root, not the root llLayout.
      id = R.id.llPhone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // tvCancel, tvHint and tvPhone share a type, so a wrong ID constant still compiles and binds
      // the wrong text view.
      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The same root object goes in as both rootView and llLayout.
      return new DialogCallPhoneBinding((LinearLayout) rootView, llLayout, llPhone, tvCancel, tvHint,
          tvPhone);
    }
    // The name reported here can be llPhone, tvCancel, tvHint or tvPhone, never llLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
