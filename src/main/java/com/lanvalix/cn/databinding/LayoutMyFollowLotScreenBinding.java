/*
 * Binds the layout R.layout.layout_my_follow_lot_screen to typed fields: a keyword EditText, three
 * ImageViews and the LinearLayout llSearch. inflate builds the tree and passes its root to bind.
 * bind resolves each child by id and throws on the first one missing. The ConstraintLayout root is
 * exposed both through getRoot() and as clLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

/**
 * 拍卖会-->关注拍品搜索
 */
public final class LayoutMyFollowLotScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, the same instance getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final EditText etKeywords;

  @NonNull
  public final ImageView ivGrid;

  @NonNull
  public final ImageView ivList;

  @NonNull
  public final ImageView ivVertical;

  @NonNull
  public final LinearLayout llSearch;

  private LayoutMyFollowLotScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull EditText etKeywords, @NonNull ImageView ivGrid,
      @NonNull ImageView ivList, @NonNull ImageView ivVertical, @NonNull LinearLayout llSearch) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.etKeywords = etKeywords;
    this.ivGrid = ivGrid;
    this.ivList = ivList;
    this.ivVertical = ivVertical;
    this.llSearch = llSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyFollowLotScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent skips the root's layout_* attributes, and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyFollowLotScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated root, not the parent. The parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.layout_my_follow_lot_screen, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyFollowLotScreenBinding bind(@NonNull View rootView) {
    // Records the id of the current lookup so the throw below can name it after a break.
    int id;
    missingId: {
      // The root is cast before any lookup. A non-ConstraintLayout root throws ClassCastException
      // before any child is checked.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      id = R.id.etKeywords;
      EditText etKeywords = ViewBindings.findChildViewById(rootView, id);
      if (etKeywords == null) {
        break missingId;
      }

      id = R.id.ivGrid;
      ImageView ivGrid = ViewBindings.findChildViewById(rootView, id);
      if (ivGrid == null) {
        break missingId;
      }

      id = R.id.ivList;
      ImageView ivList = ViewBindings.findChildViewById(rootView, id);
      if (ivList == null) {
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

      // Runs only when all five lookups succeeded. The repeated cast makes rootView and clLayout
      // the same view.
      return new LayoutMyFollowLotScreenBinding((ConstraintLayout) rootView, clLayout, etKeywords,
          ivGrid, ivList, ivVertical, llSearch);
    }
    // Lookups run in the order etKeywords, ivGrid, ivList, ivVertical, llSearch. With ivList and
    // llSearch both missing, the block stops at ivList, so the message names ivList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
