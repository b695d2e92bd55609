/*
 * Holds typed references to the views of the activity_my_certified_address layout: an EditText, a
 * TextView and an AppCompatTextView under a LinearLayout root. Either inflate overload builds the
 * hierarchy and hands its root to bind. bind resolves each child by ID and stores it in a final
 * field. Callers then read the fields directly, or call getRoot to place the whole hierarchy on
 * screen.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

public final class ActivityMyCertifiedAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final AppCompatTextView tvSure;

  private ActivityMyCertifiedAddressBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAddress, @NonNull TextView tvCity, @NonNull AppCompatTextView tvSure) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.tvCity = tvCity;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCertifiedAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCertifiedAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater give the root layout params
    // suited to parent without attaching it, so the attach step below runs at most once. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_my_certified_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCertifiedAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so when a break leaves this block, id still holds
    // the first view that was not found. For instance, a missing tvCity stops the search before
    // tvSure is looked up, and the exception message names tvCity.
    missingId: {
      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvSure;
      AppCompatTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new ActivityMyCertifiedAddressBinding((LinearLayout) rootView, etAddress, tvCity,
          tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
