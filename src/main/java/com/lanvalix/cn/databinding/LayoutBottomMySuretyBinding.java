/*
 * Binds the layout R.layout.layout_bottom_my_surety to typed fields. inflate builds the tree, and
 * bind resolves two LinearLayouts and the TextView tvPrice by id, throwing on the first one
 * missing. The LinearLayout root is also exposed as llLayout.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

/**
 * 我的保证金-->底部栏
 */
public final class LayoutBottomMySuretyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the private rootView. It comes from casting the root, not from a lookup.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llRefund;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final TextView tvPrice;

  private LayoutBottomMySuretyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLayout, @NonNull LinearLayout llRefund,
      @NonNull LinearLayout llService, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.llRefund = llRefund;
    this.llService = llService;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomMySuretyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not applied, and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomMySuretyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout's root. Attaching, if
    // requested, happens through addView, which throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.layout_bottom_my_surety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomMySuretyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type fails with
      // ClassCastException before any missing child is reported.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.llRefund;
      LinearLayout llRefund = ViewBindings.findChildViewById(rootView, id);
      if (llRefund == null) {
        break missingId;
      }

      id = R.id.llService;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when llRefund, llService and tvPrice were all found. rootView and llLayout
      // are the same view.
      return new LayoutBottomMySuretyBinding((LinearLayout) rootView, llLayout, llRefund, llService,
          tvPrice);
    }
    // id holds the first missing view in lookup order. With llService and tvPrice both absent, the
    // message names llService.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
