/*
 * Holds typed references to two EditTexts, two ImageViews and three TextViews of the
 * activity_my_xgmm layout. inflate creates the layout and passes its root to bind. bind checks
 * each id in the order etCode, etPass, ivClean1, ivShow, tvCode, tvMobile, tvSubmit, and creates
 * the object only if all seven views are found. The first missing id ends the lookup and is
 * reported in a NullPointerException.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

public final class ActivityMyXgmmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final ImageView ivClean1;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so the only way to obtain an instance is through bind, which guarantees that none of
   * the seven views passed here is null.
   */
  private ActivityMyXgmmBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPass, @NonNull ImageView ivClean1, @NonNull ImageView ivShow,
      @NonNull TextView tvCode, @NonNull TextView tvMobile, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPass = etPass;
    this.ivClean1 = ivClean1;
    this.ivShow = ivShow;
    this.tvCode = tvCode;
    this.tvMobile = tvMobile;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyXgmmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyXgmmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root; attaching is then
    // done by hand below, and only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_xgmm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyXgmmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because id is reassigned before each lookup, a layout missing both ivShow and tvSubmit
    // reports ivShow: the block exits at the fourth lookup and the later ones never run.
    missingId: {
      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPass;
      EditText etPass = ViewBindings.findChildViewById(rootView, id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.ivClean1;
      ImageView ivClean1 = ViewBindings.findChildViewById(rootView, id);
      if (ivClean1 == null) {
        break missingId;
      }

      id = R.id.ivShow;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The unchecked cast requires the bound view to be a LinearLayout, otherwise a
      // ClassCastException is thrown.
      return new ActivityMyXgmmBinding((LinearLayout) rootView, etCode, etPass, ivClean1, ivShow,
          tvCode, tvMobile, tvSubmit);
    }
    // getResourceName converts the numeric id into a readable package:id/entry name; an id unknown
    // to these resources would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
