/*
 * Binds the R.layout.help_first_home layout, whose RelativeLayout root holds two image views. bind
 * finds the two images by id and reuses the root as the third field. If either image is absent, it
 * throws, naming the first missing id.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

public final class HelpFirstHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView helpFirstHomeHand;

  @NonNull
  public final RelativeLayout helpFirstHomeRel;

  @NonNull
  public final ImageView helpFirstHomeWord;

  private HelpFirstHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView helpFirstHomeHand, @NonNull RelativeLayout helpFirstHomeRel,
      @NonNull ImageView helpFirstHomeWord) {
    this.rootView = rootView;
    this.helpFirstHomeHand = helpFirstHomeHand;
    this.helpFirstHomeRel = helpFirstHomeRel;
    this.helpFirstHomeWord = helpFirstHomeWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpFirstHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpFirstHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the layout root itself comes back; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.help_first_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpFirstHomeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.helpFirstHomeHand;
      ImageView helpFirstHomeHand = ViewBindings.findChildViewById(rootView, id);
      if (helpFirstHomeHand == null) {
        break missingId;
      }

      // The root itself fills this field. It is taken by cast rather than looked up, so it can
      // never be the missing view, and the cast throws ClassCastException unless the root is a
      // RelativeLayout.
      RelativeLayout helpFirstHomeRel = (RelativeLayout) rootView;

      id = R.id.helpFirstHomeWord;
      ImageView helpFirstHomeWord = ViewBindings.findChildViewById(rootView, id);
      if (helpFirstHomeWord == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as helpFirstHomeRel, so getRoot and that field
      // return the same object.
      return new HelpFirstHomeBinding((RelativeLayout) rootView, helpFirstHomeHand,
          helpFirstHomeRel, helpFirstHomeWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
