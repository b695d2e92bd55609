/*
 * Gives typed, non-null access to the views of the dialog_h5_protocol layout, including a
 * CustomWebView. Callers use inflate, which builds the tree and hands it to bind. bind resolves
 * each child by id in a fixed order and fails on the first absent one. The returned binding keeps
 * every reference final, and getRoot returns the LinearLayoutCompat root.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;
import com.jallerex.yunlibrary.view.CustomWebView;

public final class DialogH5ProtocolBinding implements ViewBinding {
  /**
   * Same object as layoutRoot; getRoot returns it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivClosed;

  @NonNull
  public final ImageView ivProtocol;

  /**
   * Filled by casting the root rather than by lookup, because findChildViewById searches only the
   * root's children and their descendants, never the root itself.
   */
  @NonNull
  public final LinearLayoutCompat layoutRoot;

  @NonNull
  public final LinearLayoutCompat llBottombg;

  @NonNull
  public final TextView tvBtnText;

  @NonNull
  public final TextView tvH5DialogTitle;

  @NonNull
  public final CustomWebView webviewProtocolDialog;

  private DialogH5ProtocolBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivClosed, @NonNull ImageView ivProtocol,
      @NonNull LinearLayoutCompat layoutRoot, @NonNull LinearLayoutCompat llBottombg,
      @NonNull TextView tvBtnText, @NonNull TextView tvH5DialogTitle,
      @NonNull CustomWebView webviewProtocolDialog) {
    this.rootView = rootView;
    this.ivClosed = ivClosed;
    this.ivProtocol = ivProtocol;
    this.layoutRoot = layoutRoot;
    this.llBottombg = llBottombg;
    this.tvBtnText = tvBtnText;
    this.tvH5DialogTitle = tvH5DialogTitle;
    this.webviewProtocolDialog = webviewProtocolDialog;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root gets no parent-generated layout params and stays detached.
   */
  @NonNull
  public static DialogH5ProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogH5ProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. The manual addView then attaches only when asked, and it needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_h5_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogH5ProtocolBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.ivClosed;
      AppCompatImageView ivClosed = ViewBindings.findChildViewById(rootView, id);
      if (ivClosed == null) {
        break missingId;
      }

      id = R.id.ivProtocol;
      ImageView ivProtocol = ViewBindings.findChildViewById(rootView, id);
      if (ivProtocol == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, and only after ivClosed and
      // ivProtocol have already been found.
      LinearLayoutCompat layoutRoot = (LinearLayoutCompat) rootView;

      id = R.id.llBottombg;
      LinearLayoutCompat llBottombg = ViewBindings.findChildViewById(rootView, id);
      if (llBottombg == null) {
        break missingId;
      }

      id = R.id.tvBtnText;
      TextView tvBtnText = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnText == null) {
        break missingId;
      }

      id = R.id.tvH5DialogTitle;
      TextView tvH5DialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvH5DialogTitle == null) {
        break missingId;
      }

      id = R.id.webviewProtocolDialog;
      CustomWebView webviewProtocolDialog = ViewBindings.findChildViewById(rootView, id);
      if (webviewProtocolDialog == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layoutRoot.
      return new DialogH5ProtocolBinding((LinearLayoutCompat) rootView, ivClosed, ivProtocol,
          layoutRoot, llBottombg, tvBtnText, tvH5DialogTitle, webviewProtocolDialog);
    }
    // Only the first absent view is named: if both ivClosed and tvBtnText are missing, the message
    // reports package:id/ivClosed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
