/*
 * Gives typed access to the single ImageView in logo_refresh_layout, whose root is a LinearLayout.
 * inflate builds the layout and hands the root to bind. bind returns a binding only when
 * myRefreshIv is found and throws otherwise.
 */
package com.jallerex.yunlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallerex.yunlibrary.R;

public final class LogoRefreshLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null on a returned instance, since bind throws instead of constructing with a missing
   * view.
   */
  @NonNull
  public final ImageView myRefreshIv;

  private LogoRefreshLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView myRefreshIv) {
    this.rootView = rootView;
    this.myRefreshIv = myRefreshIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens in the next step when
    // requested.
    View root = inflater.inflate(R.layout.logo_refresh_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoRefreshLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.myRefreshIv;
      ImageView myRefreshIv = ViewBindings.findChildViewById(rootView, id);
      if (myRefreshIv == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after the lookup succeeds, so a missing myRefreshIv is
      // reported before a wrong root type.
      return new LogoRefreshLayoutBinding((LinearLayout) rootView, myRefreshIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if myRefreshIv is absent, id still equals R.id.myRefreshIv and the message ends
    // with its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
