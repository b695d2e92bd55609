/*
 * Binds the activity_auction_lot_plate_offline_pay layout, whose root must be a ConstraintLayout,
 * to typed references for two EditText and ten TextView children. Both inflate overloads build the
 * view tree and pass it to bind. bind can also be called directly on a tree that is already
 * inflated. bind resolves every child id in a fixed order and throws on the first one it cannot
 * find, so any instance it returns holds non-null references for all twelve child fields and the
 * root.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

public final class ActivityAuctionLotPlateOfflinePayBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, already cast to ConstraintLayout, and is returned as-is
   * by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPayee;

  @NonNull
  public final TextView tvPayeeAccount;

  @NonNull
  public final TextView tvPayeeBank;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private ActivityAuctionLotPlateOfflinePayBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAccount, @NonNull EditText etName, @NonNull TextView tv01,
      @NonNull TextView tv02, @NonNull TextView tvBank, @NonNull TextView tvHint,
      @NonNull TextView tvPayee, @NonNull TextView tvPayeeAccount, @NonNull TextView tvPayeeBank,
      @NonNull TextView tvPrice, @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etName = etName;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tvBank = tvBank;
    this.tvHint = tvHint;
    this.tvPayee = tvPayee;
    this.tvPayeeAccount = tvPayeeAccount;
    this.tvPayeeBank = tvPayeeBank;
    this.tvPrice = tvPrice;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuctionLotPlateOfflinePayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuctionLotPlateOfflinePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own top view; passing true would return
    // the parent, and bind would then search and cast the wrong view. The parent is still used to
    // build the root's layout params, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_auction_lot_plate_offline_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuctionLotPlateOfflinePayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path, skipping the
    // constructor; falling off the end never happens because the block ends in a return.
    missingId: {
      id = R.id.etAccount;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tv01;
      TextView tv01 = ViewBindings.findChildViewById(rootView, id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv02;
      TextView tv02 = ViewBindings.findChildViewById(rootView, id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tvBank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvPayee;
      TextView tvPayee = ViewBindings.findChildViewById(rootView, id);
      if (tvPayee == null) {
        break missingId;
      }

      id = R.id.tvPayeeAccount;
      TextView tvPayeeAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayeeAccount == null) {
        break missingId;
      }

      id = R.id.tvPayeeBank;
      TextView tvPayeeBank = ViewBindings.findChildViewById(rootView, id);
      if (tvPayeeBank == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view given to bind is not a
      // ConstraintLayout, even when all children are present.
      return new ActivityAuctionLotPlateOfflinePayBinding((ConstraintLayout) rootView, etAccount,
          etName, tv01, tv02, tvBank, tvHint, tvPayee, tvPayeeAccount, tvPayeeBank, tvPrice,
          tvSubmit, tvTitle);
    }
    // id still holds the first id that failed. For example, if etAccount and etName are found but
    // tv01 is not, id is R.id.tv01 and the message carries its full package:type/entry resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
