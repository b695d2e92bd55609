/*
 * Binds the item_pdf layout, a ConstraintLayout holding a single ImageView, to a small holder.
 * inflate builds the tree and calls bind, which finds the image by id and returns the holder. If
 * the image is absent, bind throws a NullPointerException naming the id.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

public final class ItemPdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pdfIv;

  private ItemPdfBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView pdfIv) {
    this.rootView = rootView;
    this.pdfIv = pdfIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the ConstraintLayout root; the parent
    // only supplies layout params. If attachToParent is true, the parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.item_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdfBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is assigned inside the call, so the error path below still knows which lookup
      // failed.
      ImageView pdfIv = ViewBindings.findChildViewById(rootView, id = R.id.pdf_iv);
      if (pdfIv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ItemPdfBinding((ConstraintLayout) rootView, pdfIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
