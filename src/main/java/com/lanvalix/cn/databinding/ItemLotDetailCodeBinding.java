/*
 * Binds item_lot_detail_code, a ConstraintLayout root with one required TextView, tvCode. With a
 * single child, bind uses a plain if and throw instead of a labeled block. It still throws a
 * NullPointerException naming the id when tvCode is absent, and otherwise returns a binding whose
 * two fields are non-null.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

public final class ItemLotDetailCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCode;

  private ItemLotDetailCodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotDetailCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotDetailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. attachToParent decides whether addView runs, and
    // requires a non-null parent when true.
    View root = inflater.inflate(R.layout.item_lot_detail_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotDetailCodeBinding bind(@NonNull View rootView) {
    int id = R.id.tvCode;
    TextView tvCode = ViewBindings.findChildViewById(rootView, id);
    if (tvCode == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root cast throws ClassCastException if the view passed in is not a ConstraintLayout.
    return new ItemLotDetailCodeBinding((ConstraintLayout) rootView, tvCode);
  }
}
