/*
 * Exposes the seventeen child views of the fragment_my layout, whose root is a plain LinearLayout,
 * as final typed fields. Inflation through either inflate method leads to bind, which resolves
 * each child by ID in a fixed order. It then either builds the binding from all of them or throws
 * a NullPointerException naming the first one it could not find. The private constructor only
 * stores the references, so every field of a returned binding is non-null and never changes.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;
import com.jallerex.yunlibrary.view.StatusView;

public final class FragmentMyBinding implements ViewBinding {
  /**
   * Unlike the other bindings in this package, the root here is a LinearLayout, so bind casts to
   * that type and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ImageFilterView, an ImageView subclass, so a view of another class under this ID
   * makes bind throw ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ImageFilterView ivFace;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivSetting;

  /**
   * Eight LinearLayout rows follow, and bind resolves each by ID in this same declaration order.
   */
  @NonNull
  public final LinearLayout llAuction;

  @NonNull
  public final LinearLayout llBuyerNotice;

  @NonNull
  public final LinearLayout llDownloadManage;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llLogistics;

  @NonNull
  public final LinearLayout llRemit;

  @NonNull
  public final LinearLayout llRule;

  @NonNull
  public final LinearLayout llSellerNotice;

  @NonNull
  public final LinearLayout llSurety;

  @NonNull
  public final RecyclerView recyclerLogistics;

  @NonNull
  public final StatusView statusV;

  @NonNull
  public final TextView tvLogisticsMore;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  /**
   * Takes eighteen arguments, the root first and then the children in field order; bind must pass
   * them in exactly this order, since many share a type and a swap would compile without error.
   */
  private FragmentMyBinding(@NonNull LinearLayout rootView, @NonNull ImageFilterView ivFace,
      @NonNull ImageView ivMessage, @NonNull ImageView ivSetting, @NonNull LinearLayout llAuction,
      @NonNull LinearLayout llBuyerNotice, @NonNull LinearLayout llDownloadManage,
      @NonNull LinearLayout llFollow, @NonNull LinearLayout llLogistics,
      @NonNull LinearLayout llRemit, @NonNull LinearLayout llRule,
      @NonNull LinearLayout llSellerNotice, @NonNull LinearLayout llSurety,
      @NonNull RecyclerView recyclerLogistics, @NonNull StatusView statusV,
      @NonNull TextView tvLogisticsMore, @NonNull TextView tvMessage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivFace = ivFace;
    this.ivMessage = ivMessage;
    this.ivSetting = ivSetting;
    this.llAuction = llAuction;
    this.llBuyerNotice = llBuyerNotice;
    this.llDownloadManage = llDownloadManage;
    this.llFollow = llFollow;
    this.llLogistics = llLogistics;
    this.llRemit = llRemit;
    this.llRule = llRule;
    this.llSellerNotice = llSellerNotice;
    this.llSurety = llSurety;
    this.recyclerLogistics = recyclerLogistics;
    this.statusV = statusV;
    this.tvLogisticsMore = tvLogisticsMore;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root even when attaching, which bind
    // depends on; the add below then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // With seventeen lookups, only the first absent one in this order is reported; if ivFace and
    // tvName are both missing, the message names ivFace and the later check is never reached.
    missingId: {
      id = R.id.ivFace;
      ImageFilterView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.llAuction;
      LinearLayout llAuction = ViewBindings.findChildViewById(rootView, id);
      if (llAuction == null) {
        break missingId;
      }

      id = R.id.llBuyerNotice;
      LinearLayout llBuyerNotice = ViewBindings.findChildViewById(rootView, id);
      if (llBuyerNotice == null) {
        break missingId;
      }

      id = R.id.llDownloadManage;
      LinearLayout llDownloadManage = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadManage == null) {
        break missingId;
      }

      id = R.id.llFollow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.llLogistics;
      LinearLayout llLogistics = ViewBindings.findChildViewById(rootView, id);
      if (llLogistics == null) {
        break missingId;
      }

      id = R.id.llRemit;
      LinearLayout llRemit = ViewBindings.findChildViewById(rootView, id);
      if (llRemit == null) {
        break missingId;
      }

      id = R.id.llRule;
      LinearLayout llRule = ViewBindings.findChildViewById(rootView, id);
      if (llRule == null) {
        break missingId;
      }

      id = R.id.llSellerNotice;
      LinearLayout llSellerNotice = ViewBindings.findChildViewById(rootView, id);
      if (llSellerNotice == null) {
        break missingId;
      }

      id = R.id.llSurety;
      LinearLayout llSurety = ViewBindings.findChildViewById(rootView, id);
      if (llSurety == null) {
        break missingId;
      }

      // recyclerLogistics only has to exist here; this class sets no adapter or layout manager on
      // it.
      id = R.id.recyclerLogistics;
      RecyclerView recyclerLogistics = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLogistics == null) {
        break missingId;
      }

      id = R.id.statusV;
      StatusView statusV = ViewBindings.findChildViewById(rootView, id);
      if (statusV == null) {
        break missingId;
      }

      id = R.id.tvLogisticsMore;
      TextView tvLogisticsMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsMore == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Every local here is non-null, since each lookup above either found its view or left the
      // block.
      return new FragmentMyBinding((LinearLayout) rootView, ivFace, ivMessage, ivSetting, llAuction,
          llBuyerNotice, llDownloadManage, llFollow, llLogistics, llRemit, llRule, llSellerNotice,
          llSurety, recyclerLogistics, statusV, tvLogisticsMore, tvMessage, tvName);
    }
    // For tvName this yields a name ending in :id/tvName; the lookup runs only on failure, so a
    // successful bind does no resource-name work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
