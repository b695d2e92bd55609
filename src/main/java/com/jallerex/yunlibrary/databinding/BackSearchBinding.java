/*
 * View binding for back_search: a ConstraintLayout root with seven required children, namely
 * EditText etKeywords, ImageFilterView ivClean and ivSearch, LinearLayout llSearch, StatusView
 * statusV, TextView tvCancel and plain View viewXian. bind looks them up by ID in that order and
 * throws at the first one missing.
 */
package com.jallerex.yunlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallerex.yunlibrary.R;
import com.jallerex.yunlibrary.view.StatusView;

public final class BackSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etKeywords;

  @NonNull
  public final ImageFilterView ivClean;

  @NonNull
  public final ImageFilterView ivSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final StatusView statusV;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View viewXian;

  /**
   * Private, so instances come only from bind, which returns only after all seven lookups succeed.
   */
  private BackSearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etKeywords,
      @NonNull ImageFilterView ivClean, @NonNull ImageFilterView ivSearch,
      @NonNull LinearLayout llSearch, @NonNull StatusView statusV, @NonNull TextView tvCancel,
      @NonNull View viewXian) {
    this.rootView = rootView;
    this.etKeywords = etKeywords;
    this.ivClean = ivClean;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.statusV = statusV;
    this.tvCancel = tvCancel;
    this.viewXian = viewXian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the optional addView then attaches the back_search
    // root that bind receives.
    View root = inflater.inflate(R.layout.back_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackSearchBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its ID for the error message.
    int id;
    // When several views are missing, only the first in lookup order is reported, e.g. etKeywords
    // before ivClean.
    missingId: {
      id = R.id.etKeywords;
      EditText etKeywords = ViewBindings.findChildViewById(rootView, id);
      if (etKeywords == null) {
        break missingId;
      }

      // ivClean and ivSearch share a type, so only their ID constants tell them apart; swapping
      // the two would compile and bind the wrong views.
      id = R.id.ivClean;
      ImageFilterView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageFilterView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.statusV;
      StatusView statusV = ViewBindings.findChildViewById(rootView, id);
      if (statusV == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.viewXian;
      // Taken as a plain View, so any widget type carrying this ID satisfies it.
      View viewXian = ViewBindings.findChildViewById(rootView, id);
      if (viewXian == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException.
      return new BackSearchBinding((ConstraintLayout) rootView, etKeywords, ivClean, ivSearch,
          llSearch, statusV, tvCancel, viewXian);
    }
    // Reached only through a break, with id left on the missing view's ID, which getResourceName
    // turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
