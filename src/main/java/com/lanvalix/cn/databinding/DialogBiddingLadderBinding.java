/*
 * Binds the views of layout dialog_bidding_ladder: the ConstraintLayout root, a RecyclerView and
 * two TextViews. Both inflate methods end in bind. bind takes clLayout straight from the root,
 * searches below it for the other three views in order, and throws with the resource name of the
 * first absent one.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

public final class DialogBiddingLadderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind sets both from the one root view.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final RecyclerView recyclerInfo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  private DialogBiddingLadderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull RecyclerView recyclerInfo,
      @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.recyclerInfo = recyclerInfo;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBiddingLadderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBiddingLadderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bidding_ladder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBiddingLadderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clLayout is the root itself, so it is cast rather than searched for; findChildViewById
      // looks only below the root and would not find it. No id is set for this step, so it can
      // never be reported as missing.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      id = R.id.recyclerInfo;
      RecyclerView recyclerInfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInfo == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so rootView and clLayout end up as the same
      // object.
      return new DialogBiddingLadderBinding((ConstraintLayout) rootView, clLayout, recyclerInfo,
          tvCancel, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
