/*
 * Holds typed references to the views of the layout_head layout so callers use fields instead of
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods,
 * both of which end in bind, or calls bind directly on a view already inflated from that layout.
 * bind looks up all seven child views by ID and builds the object only when every one is found, so
 * a returned instance never holds a null view.
 */
package com.jallerex.yunlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallerex.yunlibrary.R;
import com.jallerex.yunlibrary.view.StatusView;

public final class LayoutHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout headFrame;

  @NonNull
  public final StatusView headStatusV;

  @NonNull
  public final ImageView ivHeadBack;

  @NonNull
  public final View ivHeadBottom;

  @NonNull
  public final ImageView ivRightImg;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final TextView tvRightTitle;

  private LayoutHeadBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout headFrame,
      @NonNull StatusView headStatusV, @NonNull ImageView ivHeadBack,
      @NonNull View ivHeadBottom, @NonNull ImageView ivRightImg, @NonNull TextView tvHeadTitle,
      @NonNull TextView tvRightTitle) {
    this.rootView = rootView;
    this.headFrame = headFrame;
    this.headStatusV = headStatusV;
    this.ivHeadBack = ivHeadBack;
    this.ivHeadBottom = ivHeadBottom;
    this.ivRightImg = ivRightImg;
    this.tvHeadTitle = tvHeadTitle;
    this.tvRightTitle = tvRightTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root gets no layout parameters from a
    // container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it. The
    // inflater never attaches; the addView below does that when asked.
    View root = inflater.inflate(R.layout.layout_head, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup stores its ID in id before searching. When a search fails and breaks out, id
      // still names that view, so the first missing view in this order is the one reported.
      id = R.id.headFrame;
      FrameLayout headFrame = ViewBindings.findChildViewById(rootView, id);
      if (headFrame == null) {
        break missingId;
      }

      id = R.id.headStatusV;
      StatusView headStatusV = ViewBindings.findChildViewById(rootView, id);
      if (headStatusV == null) {
        break missingId;
      }

      id = R.id.ivHeadBack;
      ImageView ivHeadBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBack == null) {
        break missingId;
      }

      id = R.id.ivHeadBottom;
      View ivHeadBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBottom == null) {
        break missingId;
      }

      id = R.id.ivRightImg;
      ImageView ivRightImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRightImg == null) {
        break missingId;
      }

      id = R.id.tvHeadTitle;
      TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      id = R.id.tvRightTitle;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      return new LayoutHeadBinding((LinearLayout) rootView, headFrame, headStatusV, ivHeadBack,
          ivHeadBottom, ivRightImg, tvHeadTitle, tvRightTitle);
    }
    // Reached only through a break. The numeric ID becomes its resource name, of the form
    // package:id/tvHeadTitle, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
