/*
 * Wraps item_home_syn_live_list, whose LinearLayoutCompat root has one required child, the
 * RecyclerView rvKindPai. inflate creates the tree and hands it to bind. bind resolves that single
 * id and returns a binding holding both views, or throws if the RecyclerView is absent.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

public final class ItemHomeSynLiveListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvKindPai;

  private ItemHomeSynLiveListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvKindPai) {
    this.rootView = rootView;
    this.rvKindPai = rvKindPai;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSynLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSynLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attaching happens through addView when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_syn_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSynLiveListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the first missing view can be reported by name.
    int id;
    // The labeled block has one exit for success. Breaking out of it falls through to the shared
    // error path with id still set to R.id.rvKindPai.
    missingId: {
      id = R.id.rvKindPai;
      RecyclerView rvKindPai = ViewBindings.findChildViewById(rootView, id);
      if (rvKindPai == null) {
        break missingId;
      }

      return new ItemHomeSynLiveListBinding((LinearLayoutCompat) rootView, rvKindPai);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
