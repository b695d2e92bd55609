/*
 * Binds item_home_tongbupai, a LinearLayoutCompat root holding an ImageView, a nested RecyclerView
 * and three TextViews, to final public fields. Both inflate variants funnel into bind, so the same
 * five-view check applies whether the tree is fresh or was inflated elsewhere. A successful bind
 * means every field is non-null. Otherwise construction is abandoned and the first absent id is
 * reported.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

public final class ItemHomeTongbupaiBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivLine1;

  /**
   * Only the reference is stored here; no adapter or layout manager is set, so callers configure
   * the list after binding.
   */
  @NonNull
  public final RecyclerView rvSubTongBuPai;

  @NonNull
  public final TextView tvLiveAuction;

  @NonNull
  public final TextView tvSuiXinMore;

  @NonNull
  public final TextView tvSynLive;

  private ItemHomeTongbupaiBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivLine1,
      @NonNull RecyclerView rvSubTongBuPai, @NonNull TextView tvLiveAuction,
      @NonNull TextView tvSuiXinMore, @NonNull TextView tvSynLive) {
    this.rootView = rootView;
    this.ivLine1 = ivLine1;
    this.rvSubTongBuPai = rvSubTongBuPai;
    this.tvLiveAuction = tvLiveAuction;
    this.tvSuiXinMore = tvSuiXinMore;
    this.tvSynLive = tvSynLive;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTongbupaiBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created with no parent layout
    // params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTongbupaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_tongbupai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTongbupaiBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the first missing view can be reported by name.
    int id;
    // Lookups run ivLine1, rvSubTongBuPai, tvLiveAuction, tvSuiXinMore, tvSynLive. If the third
    // fails, id holds R.id.tvLiveAuction at the break and the last two are never searched.
    missingId: {
      id = R.id.ivLine1;
      ImageView ivLine1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine1 == null) {
        break missingId;
      }

      id = R.id.rvSubTongBuPai;
      RecyclerView rvSubTongBuPai = ViewBindings.findChildViewById(rootView, id);
      if (rvSubTongBuPai == null) {
        break missingId;
      }

      id = R.id.tvLiveAuction;
      TextView tvLiveAuction = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveAuction == null) {
        break missingId;
      }

      id = R.id.tvSuiXinMore;
      TextView tvSuiXinMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSuiXinMore == null) {
        break missingId;
      }

      id = R.id.tvSynLive;
      TextView tvSynLive = ViewBindings.findChildViewById(rootView, id);
      if (tvSynLive == null) {
        break missingId;
      }

      // Every lookup succeeded. The cast throws ClassCastException when the given root is not a
      // LinearLayoutCompat.
      return new ItemHomeTongbupaiBinding((LinearLayoutCompat) rootView, ivLine1, rvSubTongBuPai,
          tvLiveAuction, tvSuiXinMore, tvSynLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
