/*
 * Binds the item_my_surety layout to a photo view and two texts, title and price. Both inflate
 * overloads end in bind, which resolves the three children once. It builds the binding only when
 * all are present and otherwise throws naming the missing id.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

/**
 * 我的保证金的一行.
 */
public final class ItemMySuretyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageFilterView from ConstraintLayout's utils package rather than a plain ImageView, so
   * callers can use its rounding and filter setters.
   */
  @NonNull
  public final ImageFilterView ivPhoto;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemMySuretyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView ivPhoto, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMySuretyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the row is detached, and its root's layout_ attributes are not converted
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySuretyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_surety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySuretyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks ivPhoto, tvPrice, tvTitle in that order, with id tracking the current one. A missing
    // tvPrice is therefore reported even if tvTitle is missing too.
    missingId: {
      id = R.id.ivPhoto;
      ImageFilterView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every argument is non-null here because each null result broke out of the block above.
      return new ItemMySuretyBinding((ConstraintLayout) rootView, ivPhoto, tvPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
