/*
 * Gives typed, non-null access to the views of the dialog_edit_money layout. inflate builds the
 * view tree and passes it to bind, which resolves each required child by id and throws if one is
 * absent; otherwise it returns an immutable binding whose getRoot view is the one to display.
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

public final class DialogEditMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMoney;

  /**
   * Not searched for: bind fills it by casting the root, because the root carries this id and the
   * child search never examines the root itself.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvSure;

  private DialogEditMoneyBinding(@NonNull LinearLayout rootView, @NonNull EditText etMoney,
      @NonNull LinearLayout llLayout, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.llLayout = llLayout;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, and addView attaches afterwards, so parent still supplies
   * layout params; attachToParent true with a null parent makes addView throw
   * NullPointerException.
   */
  @NonNull
  public static DialogEditMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditMoneyBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.etMoney;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new DialogEditMoneyBinding((LinearLayout) rootView, etMoney, llLayout, tvSure);
    }
    // getResourceName yields the full resource name, so an absent tvSure gives a message ending in
    // a name of the form package:id/tvSure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
