/*
 * Exposes nine required child views of the fragment_home layout under a ConstraintLayout root,
 * among them a SmartRefreshLayout, a MyHeaderView, a RecyclerView and a StatusView. inflate
 * produces the view tree, and bind looks up each id in declaration order. It throws a
 * NullPointerException named after the first id it cannot find. The private constructor runs only
 * when every lookup succeeded. clTop is a real child found by id, distinct from the root that
 * getRoot returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jallerex.yunlibrary.view.MyHeaderView;
import com.jallerex.yunlibrary.view.StatusView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id under the root, unlike the root-aliasing fields of similar bindings, so it can be
   * missing and make bind fail.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llAddress;

  /**
   * myHeader and refresh are stored side by side; this class sets no header on the refresh layout
   * and wires no listeners.
   */
  @NonNull
  public final MyHeaderView myHeader;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvHomeView;

  @NonNull
  public final StatusView statusV;

  @NonNull
  public final TextView tvAddress;

  /**
   * Called only from bind once all nine child lookups have returned views.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivMessage, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llAddress, @NonNull MyHeaderView myHeader,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvHomeView,
      @NonNull StatusView statusV, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivMessage = ivMessage;
    this.ivSearch = ivSearch;
    this.llAddress = llAddress;
    this.myHeader = myHeader;
    this.refresh = refresh;
    this.rvHomeView = rvHomeView;
    this.statusV = statusV;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent layout params, root left detached.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so root is the layout's own top view; the manual
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is expected to be the ConstraintLayout from fragment_home; its children are searched
   * for each id.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookup starts with clTop because no field here aliases the root; an absent clTop is
      // reported as id/clTop.
      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.myHeader;
      MyHeaderView myHeader = ViewBindings.findChildViewById(rootView, id);
      if (myHeader == null) {
        break missingId;
      }

      // If refresh is the missing view, clTop through myHeader have already been found, and the
      // exception names id/refresh while rvHomeView, statusV and tvAddress are never looked up.
      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rvHomeView;
      RecyclerView rvHomeView = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeView == null) {
        break missingId;
      }

      id = R.id.statusV;
      StatusView statusV = ViewBindings.findChildViewById(rootView, id);
      if (statusV == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, so a wrong root type shows up as
      // ClassCastException only after all nine ids resolved.
      return new FragmentHomeBinding((ConstraintLayout) rootView, clTop, ivMessage, ivSearch,
          llAddress, myHeader, refresh, rvHomeView, statusV, tvAddress);
    }
    // Maps the failed id to its resource name; the exception thrown next carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
