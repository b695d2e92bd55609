/*
 * Gives typed, non-null access to the views of the dialog_lot_live layout. Its LinearLayoutCompat
 * root has a SmartRefreshLayout, a MyHeaderView, a RecyclerView, an ImageView and two TextViews
 * among its descendants. inflate builds the tree and hands it to bind, which finds each child by
 * id and throws on the first absent one; otherwise it returns a binding whose fields never change.
 * getRoot returns the root, which is the same object as clLayout.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jallerex.yunlibrary.view.MyHeaderView;

public final class DialogLotLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * An alias of the root, obtained by a cast, because the child search never returns the root.
   */
  @NonNull
  public final LinearLayoutCompat clLayout;

  @NonNull
  public final ImageView ivCancel;

  /**
   * myHeader and refreshLot are looked up separately, so each needs its own id somewhere below the
   * root.
   */
  @NonNull
  public final MyHeaderView myHeader;

  /**
   * Shows no items until the caller sets an adapter.
   */
  @NonNull
  public final RecyclerView recyclerLot;

  @NonNull
  public final SmartRefreshLayout refreshLot;

  @NonNull
  public final TextView tvLot;

  @NonNull
  public final TextView tvName;

  private DialogLotLiveBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat clLayout, @NonNull ImageView ivCancel,
      @NonNull MyHeaderView myHeader, @NonNull RecyclerView recyclerLot,
      @NonNull SmartRefreshLayout refreshLot, @NonNull TextView tvLot, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.ivCancel = ivCancel;
    this.myHeader = myHeader;
    this.recyclerLot = recyclerLot;
    this.refreshLot = refreshLot;
    this.tvLot = tvLot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLotLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflation, with parent used only for layout params;
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static DialogLotLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lot_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLotLiveBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // rather than the missing-view NullPointerException.
      LinearLayoutCompat clLayout = (LinearLayoutCompat) rootView;

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.myHeader;
      MyHeaderView myHeader = ViewBindings.findChildViewById(rootView, id);
      if (myHeader == null) {
        break missingId;
      }

      id = R.id.recyclerLot;
      RecyclerView recyclerLot = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLot == null) {
        break missingId;
      }

      id = R.id.refreshLot;
      SmartRefreshLayout refreshLot = ViewBindings.findChildViewById(rootView, id);
      if (refreshLot == null) {
        break missingId;
      }

      id = R.id.tvLot;
      TextView tvLot = ViewBindings.findChildViewById(rootView, id);
      if (tvLot == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root fills both rootView and clLayout.
      return new DialogLotLiveBinding((LinearLayoutCompat) rootView, clLayout, ivCancel, myHeader,
          recyclerLot, refreshLot, tvLot, tvName);
    }
    // Only the first absent view is named: when myHeader and tvName are both missing, the message
    // ends in package:id/myHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
