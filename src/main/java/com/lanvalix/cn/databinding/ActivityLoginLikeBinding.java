/*
 * Binds the activity_login_like layout. inflate creates the view tree and passes its root to bind,
 * which fetches recyclerLike, tvSkip and tvSure by id and throws if any of them is absent. The
 * root must be a LinearLayout for the final cast to succeed.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

public final class ActivityLoginLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerLike;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvSure;

  private ActivityLoginLikeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerLike, @NonNull TextView tvSkip, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.recyclerLike = recyclerLike;
    this.tvSkip = tvSkip;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because the root is added to it after
   * inflation.
   */
  @NonNull
  public static ActivityLoginLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginLikeBinding bind(@NonNull View rootView) {
    int id;
    // Checks run recyclerLike, then tvSkip, then tvSure; if tvSkip were missing, id would still
    // hold R.id.tvSkip at the break, and the message would name it.
    missingId: {
      id = R.id.recyclerLike;
      RecyclerView recyclerLike = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLike == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only after all three lookups are non-null; the cast requires a LinearLayout root.
      return new ActivityLoginLikeBinding((LinearLayout) rootView, recyclerLike, tvSkip, tvSure);
    }
    // Converts the saved id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
