/*
 * Binds the R.layout.help_first_list layout, a RelativeLayout root holding two image views. bind
 * finds the images by id and reuses the root as the third field. If an image is absent, it throws,
 * naming the first missing id.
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

public final class HelpFirstListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView helpFirstListHand;

  @NonNull
  public final RelativeLayout helpFirstListRel;

  @NonNull
  public final ImageView helpFirstListWord;

  private HelpFirstListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView helpFirstListHand, @NonNull RelativeLayout helpFirstListRel,
      @NonNull ImageView helpFirstListWord) {
    this.rootView = rootView;
    this.helpFirstListHand = helpFirstListHand;
    this.helpFirstListRel = helpFirstListRel;
    this.helpFirstListWord = helpFirstListWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpFirstListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpFirstListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the layout root is what comes back; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.help_first_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpFirstListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.helpFirstListHand;
      ImageView helpFirstListHand = ViewBindings.findChildViewById(rootView, id);
      if (helpFirstListHand == null) {
        break missingId;
      }

      // No lookup here: the root serves as this field through a cast, so it can never be reported
      // missing, but a root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout helpFirstListRel = (RelativeLayout) rootView;

      id = R.id.helpFirstListWord;
      ImageView helpFirstListWord = ViewBindings.findChildViewById(rootView, id);
      if (helpFirstListWord == null) {
        break missingId;
      }

      // rootView fills both the root slot and helpFirstListRel, so getRoot and that field hold one
      // and the same view.
      return new HelpFirstListBinding((RelativeLayout) rootView, helpFirstListHand,
          helpFirstListRel, helpFirstListWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
