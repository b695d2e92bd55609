/*
 * Binds the nine required child views of the activity_news_live_reservation layout to public final
 * fields, and keeps the root ConstraintLayout for getRoot. Both inflate overloads inflate that
 * layout and hand the result to bind. bind can also be called on a view that was inflated
 * elsewhere. It resolves the IDs in a fixed order and throws a NullPointerException naming the
 * first one it cannot find, so a returned instance never has a null field.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

public final class ActivityNewsLiveReservationBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageFilterView ivPhoto;

  @NonNull
  public final ImageView ivReservationState;

  @NonNull
  public final LinearLayout llReservationState;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvReservationState;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; the argument
   * order must match the call at the end of bind.
   */
  private ActivityNewsLiveReservationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFollow, @NonNull ImageFilterView ivPhoto,
      @NonNull ImageView ivReservationState, @NonNull LinearLayout llReservationState,
      @NonNull TextView tv01, @NonNull TextView tvDate, @NonNull TextView tvInfo,
      @NonNull TextView tvReservationState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFollow = ivFollow;
    this.ivPhoto = ivPhoto;
    this.ivReservationState = ivReservationState;
    this.llReservationState = llReservationState;
    this.tv01 = tv01;
    this.tvDate = tvDate;
    this.tvInfo = tvInfo;
    this.tvReservationState = tvReservationState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsLiveReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsLiveReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root;
    // attaching happens through addView below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_news_live_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsLiveReservationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so breaking out of this block leaves it holding the ID that
    // failed; if both tvDate and tvTitle are absent, tvDate is reported because it is checked
    // first.
    missingId: {
      id = R.id.ivFollow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageFilterView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivReservationState;
      ImageView ivReservationState = ViewBindings.findChildViewById(rootView, id);
      if (ivReservationState == null) {
        break missingId;
      }

      id = R.id.llReservationState;
      LinearLayout llReservationState = ViewBindings.findChildViewById(rootView, id);
      if (llReservationState == null) {
        break missingId;
      }

      id = R.id.tv01;
      TextView tv01 = ViewBindings.findChildViewById(rootView, id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvReservationState;
      TextView tvReservationState = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationState == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityNewsLiveReservationBinding((ConstraintLayout) rootView, ivFollow, ivPhoto,
          ivReservationState, llReservationState, tv01, tvDate, tvInfo, tvReservationState,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
