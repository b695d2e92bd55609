/*
 * Binds the activity_auction_search_list layout, whose root must be a LinearLayoutCompat, to typed
 * fields for seven child views, including a StatusView from an outside library. The inflate
 * overloads create the tree without letting the inflater attach it, and then delegate to bind.
 * bind resolves the seven ids in declaration order and throws on the first one missing, so any
 * instance it returns has every field non-null.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;
import com.jallerex.yunlibrary.view.StatusView;

public final class ActivityAuctionSearchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etKeywords;

  @NonNull
  public final FrameLayout fcvLot;

  @NonNull
  public final FrameLayout flDefault;

  @NonNull
  public final StatusView headStatusV;

  @NonNull
  public final AppCompatImageView ivNewBack;

  @NonNull
  public final LinearLayoutCompat llDefault11;

  @NonNull
  public final TextView tvSearchDewsc;

  /**
   * Private, and reached only from bind, once every lookup has succeeded.
   */
  private ActivityAuctionSearchListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText etKeywords, @NonNull FrameLayout fcvLot, @NonNull FrameLayout flDefault,
      @NonNull StatusView headStatusV, @NonNull AppCompatImageView ivNewBack,
      @NonNull LinearLayoutCompat llDefault11, @NonNull TextView tvSearchDewsc) {
    this.rootView = rootView;
    this.etKeywords = etKeywords;
    this.fcvLot = fcvLot;
    this.flDefault = flDefault;
    this.headStatusV = headStatusV;
    this.ivNewBack = ivNewBack;
    this.llDefault11 = llDefault11;
    this.tvSearchDewsc = tvSearchDewsc;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuctionSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add getRoot() to a
    // container itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuctionSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as this layout's root rather than the
    // parent, which bind relies on. An explicit addView follows when attachment is requested.
    View root = inflater.inflate(R.layout.activity_auction_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuctionSearchListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // The first null lookup breaks here to the exception below, so later ids are never looked up
    // after a failure.
    missingId: {
      id = R.id.etKeywords;
      EditText etKeywords = ViewBindings.findChildViewById(rootView, id);
      if (etKeywords == null) {
        break missingId;
      }

      id = R.id.fcvLot;
      FrameLayout fcvLot = ViewBindings.findChildViewById(rootView, id);
      if (fcvLot == null) {
        break missingId;
      }

      id = R.id.flDefault;
      FrameLayout flDefault = ViewBindings.findChildViewById(rootView, id);
      if (flDefault == null) {
        break missingId;
      }

      id = R.id.headStatusV;
      // The StatusView must be found with this id; a view of another class under the same id would
      // fail the assignment with ClassCastException, not the missing-view error.
      StatusView headStatusV = ViewBindings.findChildViewById(rootView, id);
      if (headStatusV == null) {
        break missingId;
      }

      id = R.id.ivNewBack;
      AppCompatImageView ivNewBack = ViewBindings.findChildViewById(rootView, id);
      if (ivNewBack == null) {
        break missingId;
      }

      id = R.id.llDefault11;
      LinearLayoutCompat llDefault11 = ViewBindings.findChildViewById(rootView, id);
      if (llDefault11 == null) {
        break missingId;
      }

      id = R.id.tvSearchDewsc;
      TextView tvSearchDewsc = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchDewsc == null) {
        break missingId;
      }

      // Throws ClassCastException when the root passed to bind is not a LinearLayoutCompat.
      return new ActivityAuctionSearchListBinding((LinearLayoutCompat) rootView, etKeywords, fcvLot,
          flDefault, headStatusV, ivNewBack, llDefault11, tvSearchDewsc);
    }
    // id names the lookup that failed. If etKeywords, fcvLot and flDefault resolve but headStatusV
    // does not, the message reports R.id.headStatusV by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
