/*
 * Binds the fragment_auction layout, whose ConstraintLayout root holds an ImageFilterView, a
 * search ImageView, a StatusView, a TabLayout and a CustomViewpager. inflate creates the tree, and
 * bind resolves the five child ids in order. It fails with a NullPointerException that names the
 * first missing one. clRoot is the root itself. The fields are final, so a binding always points
 * at the one tree it was built from.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lanvalix.cn.R;
import com.jallerex.yunlibrary.view.CustomViewpager;
import com.jallerex.yunlibrary.view.StatusView;

public final class FragmentAuctionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageFilterView ivResultBackg;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final StatusView statusV;

  /**
   * tbAuction and vpAuction are stored as independent references; this class does not connect the
   * tabs to the pager.
   */
  @NonNull
  public final TabLayout tbAuction;

  @NonNull
  public final CustomViewpager vpAuction;

  /**
   * Reachable only from bind, after every lookup has returned a view.
   */
  private FragmentAuctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageFilterView ivResultBackg,
      @NonNull ImageView ivSearch, @NonNull StatusView statusV, @NonNull TabLayout tbAuction,
      @NonNull CustomViewpager vpAuction) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivResultBackg = ivResultBackg;
    this.ivSearch = ivSearch;
    this.statusV = statusV;
    this.tbAuction = tbAuction;
    this.vpAuction = vpAuction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the fragment's root is neither attached nor given parent layout
   * params.
   */
  @NonNull
  public static FragmentAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root even when attaching, because attachToRoot is false; a true
    // attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_auction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; the cast on the next line throws ClassCastException
   * otherwise.
   */
  @NonNull
  public static FragmentAuctionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ivResultBackg;
      ImageFilterView ivResultBackg = ViewBindings.findChildViewById(rootView, id);
      if (ivResultBackg == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // Assigned as the library StatusView type; a different view class under statusV makes this
      // assignment throw ClassCastException.
      id = R.id.statusV;
      StatusView statusV = ViewBindings.findChildViewById(rootView, id);
      if (statusV == null) {
        break missingId;
      }

      id = R.id.tbAuction;
      TabLayout tbAuction = ViewBindings.findChildViewById(rootView, id);
      if (tbAuction == null) {
        break missingId;
      }

      id = R.id.vpAuction;
      CustomViewpager vpAuction = ViewBindings.findChildViewById(rootView, id);
      if (vpAuction == null) {
        break missingId;
      }

      // Reached only after all five ids resolved; the root is passed twice, as rootView and
      // clRoot.
      return new FragmentAuctionBinding((ConstraintLayout) rootView, clRoot, ivResultBackg, ivSearch,
          statusV, tbAuction, vpAuction);
    }
    // id holds the first id whose lookup returned null, for example R.id.tbAuction if the tab
    // layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
