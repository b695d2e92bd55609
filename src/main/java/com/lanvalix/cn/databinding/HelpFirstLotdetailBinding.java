/*
 * Binds the R.layout.help_first_lotdetail layout, a RelativeLayout root with two image views. bind
 * finds both images by id and reuses the root as the third field. If either image is absent, it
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

public final class HelpFirstLotdetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView helpFirstLOTHand;

  @NonNull
  public final RelativeLayout helpFirstLOTRel;

  @NonNull
  public final ImageView helpFirstLOTWord;

  private HelpFirstLotdetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView helpFirstLOTHand, @NonNull RelativeLayout helpFirstLOTRel,
      @NonNull ImageView helpFirstLOTWord) {
    this.rootView = rootView;
    this.helpFirstLOTHand = helpFirstLOTHand;
    this.helpFirstLOTRel = helpFirstLOTRel;
    this.helpFirstLOTWord = helpFirstLOTWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpFirstLotdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpFirstLotdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the layout root itself is returned; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.help_first_lotdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpFirstLotdetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.helpFirstLOTHand;
      ImageView helpFirstLOTHand = ViewBindings.findChildViewById(rootView, id);
      if (helpFirstLOTHand == null) {
        break missingId;
      }

      // The root is this field, taken by cast instead of a lookup, so it is never the missing
      // view; the cast throws ClassCastException unless the root is a RelativeLayout.
      RelativeLayout helpFirstLOTRel = (RelativeLayout) rootView;

      id = R.id.helpFirstLOTWord;
      ImageView helpFirstLOTWord = ViewBindings.findChildViewById(rootView, id);
      if (helpFirstLOTWord == null) {
        break missingId;
      }

      // rootView is handed over twice, as root and as helpFirstLOTRel, so getRoot and that field
      // return the same object.
      return new HelpFirstLotdetailBinding((RelativeLayout) rootView, helpFirstLOTHand,
          helpFirstLOTRel, helpFirstLOTWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
