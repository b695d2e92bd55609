/*
 * Holds typed references to the views of the fragment_home_v1 layout, whose root is a
 * LinearLayoutCompat. Callers either inflate the layout through one of the two inflate methods or
 * hand an already inflated root to bind. Both paths end in bind, which looks up nine child views
 * by ID and throws a NullPointerException naming the first one it cannot find. Every view
 * reference is a final field set once by the private constructor, so a binding can only be
 * obtained through bind and never changes afterwards.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jallerex.yunlibrary.view.MyHeaderView;
import com.jallerex.yunlibrary.view.StatusView;

public final class FragmentHomeV1Binding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the passed view to this type, so
   * a root of any other class throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat clTop;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llAddress;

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
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentHomeV1Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat clTop, @NonNull ImageView ivMessage,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llAddress,
      @NonNull MyHeaderView myHeader, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvHomeView, @NonNull StatusView statusV, @NonNull TextView tvAddress) {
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
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeV1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout parameters for the root, so its layout width
    // and height attributes have no effect until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns the layout root rather than the parent, which
    // bind needs; the parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_home_v1, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, since it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeV1Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // id is assigned before each lookup so that, on break, it still holds the ID that failed; the
    // checks run in field order, so if both refresh and tvAddress are absent the message names
    // refresh.
    missingId: {
      id = R.id.clTop;
      LinearLayoutCompat clTop = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all nine lookups found a view.
      return new FragmentHomeV1Binding((LinearLayoutCompat) rootView, clTop, ivMessage, ivSearch,
          llAddress, myHeader, refresh, rvHomeView, statusV, tvAddress);
    }
    // getResourceName gives the full package:type/entry name, one ending in :id/tvAddress for
    // example, which goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
