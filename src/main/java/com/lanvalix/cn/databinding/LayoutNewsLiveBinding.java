/*
 * Binds the layout_news_live layout to its one required child, the RecyclerView recyclerLiveIng,
 * and to its ConstraintLayout root. inflate builds the tree and calls bind, which looks up the
 * list once and throws naming the id if it is absent.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

/**
 * 直播列表头部: the lives on air now.
 */
public final class LayoutNewsLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view is bound; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView recyclerLiveIng;

  private LayoutNewsLiveBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerLiveIng) {
    this.rootView = rootView;
    this.recyclerLiveIng = recyclerLiveIng;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false hands back the root for bind. Attaching happens only through addView
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_news_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsLiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single lookup the block still gives one failure path, and id can only be
    // recyclerLiveIng when that path is reached.
    missingId: {
      id = R.id.recyclerLiveIng;
      RecyclerView recyclerLiveIng = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLiveIng == null) {
        break missingId;
      }

      return new LayoutNewsLiveBinding((ConstraintLayout) rootView, recyclerLiveIng);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
