/*
 * Binds the layout R.layout.layout_auction_my_proxy_screen to typed fields. inflate creates the
 * view tree, and bind resolves the keyword EditText, two icon views and the LinearLayout llSearch
 * by id, throwing on the first one not found. The ConstraintLayout root serves as both getRoot()
 * and clLayout.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

/**
 * 拍卖会-->我的代理单-->搜索
 */
public final class LayoutAuctionMyProxyScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, the same instance getRoot() returns. It is not a child view.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final EditText etKeywords;

  @NonNull
  public final ImageFilterView ivGrid;

  @NonNull
  public final ImageView ivVertical;

  @NonNull
  public final LinearLayout llSearch;

  private LayoutAuctionMyProxyScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull EditText etKeywords,
      @NonNull ImageFilterView ivGrid, @NonNull ImageView ivVertical,
      @NonNull LinearLayout llSearch) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.etKeywords = etKeywords;
    this.ivGrid = ivGrid;
    this.ivVertical = ivVertical;
    this.llSearch = llSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuctionMyProxyScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are ignored, and the view comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuctionMyProxyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the inflated root instead of the parent. Attaching is
    // left to addView, which throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.layout_auction_my_proxy_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuctionMyProxyScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing child is reported.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      id = R.id.etKeywords;
      EditText etKeywords = ViewBindings.findChildViewById(rootView, id);
      if (etKeywords == null) {
        break missingId;
      }

      id = R.id.ivGrid;
      ImageFilterView ivGrid = ViewBindings.findChildViewById(rootView, id);
      if (ivGrid == null) {
        break missingId;
      }

      id = R.id.ivVertical;
      ImageView ivVertical = ViewBindings.findChildViewById(rootView, id);
      if (ivVertical == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root cast repeats so that the rootView
      // and clLayout arguments are the same view.
      return new LayoutAuctionMyProxyScreenBinding((ConstraintLayout) rootView, clLayout, etKeywords,
          ivGrid, ivVertical, llSearch);
    }
    // id names the first missing view in the order etKeywords, ivGrid, ivVertical, llSearch. For
    // example, with ivGrid and llSearch both missing, the message names ivGrid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
