/*
 * View binding for dialog_bottom_fun: a LinearLayout root that is also exposed as llLayout, plus
 * five required children found by ID. These are TextViews dialogCancel and dialogTitle,
 * RecyclerView dialogRecycler, ImageView diglogPosterIv and ProgressBar progressPic. bind checks
 * them in declaration order and throws, naming the first one absent.
 */
package com.jallerex.yunlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallerex.yunlibrary.R;

public final class DialogBottomFunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final RecyclerView dialogRecycler;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView diglogPosterIv;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final ProgressBar progressPic;

  private DialogBottomFunBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogCancel,
      @NonNull RecyclerView dialogRecycler, @NonNull TextView dialogTitle,
      @NonNull ImageView diglogPosterIv, @NonNull LinearLayout llLayout,
      @NonNull ProgressBar progressPic) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogRecycler = dialogRecycler;
    this.dialogTitle = dialogTitle;
    this.diglogPosterIv = diglogPosterIv;
    this.llLayout = llLayout;
    this.progressPic = progressPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind always sees the dialog's own root; addView attaches it afterwards
    // on request.
    View root = inflater.inflate(R.layout.dialog_bottom_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomFunBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its ID for the error message.
    int id;
    missingId: {
      id = R.id.dialogCancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialogRecycler;
      RecyclerView dialogRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dialogRecycler == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.diglogPosterIv;
      // findChildViewById is generic, so if the view with this ID is not an ImageView, the
      // assignment throws ClassCastException.
      ImageView diglogPosterIv = ViewBindings.findChildViewById(rootView, id);
      if (diglogPosterIv == null) {
        break missingId;
      }

      // llLayout is the root itself, so it needs no lookup, no null check and no change to id;
      // llLayout can never be named in the error.
      LinearLayout llLayout = (LinearLayout) rootView;

      // The ID constant is progress_pic while the field is progressPic, so renaming either must
      // keep both the layout ID and this constant in step.
      id = R.id.progress_pic;
      ProgressBar progressPic = ViewBindings.findChildViewById(rootView, id);
      if (progressPic == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llLayout, both cast to LinearLayout.
      return new DialogBottomFunBinding((LinearLayout) rootView, dialogCancel, dialogRecycler,
          dialogTitle, diglogPosterIv, llLayout, progressPic);
    }
    // id holds the last assignment before the break, so a missing progress_pic is reported as
    // progress_pic even though the llLayout step ran in between.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
