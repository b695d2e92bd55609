/*
 * Gives typed access to the views of the dialog_area_select layout: two ConstraintLayouts, an
 * ImageView, two RecyclerViews, five text views and two plain views. Both inflate overloads build
 * the tree and hand it to bind. bind resolves the children in declaration order and builds an
 * instance only when every one is found. clLayout is not searched for: it is the root itself, so
 * clLayout and getRoot() return the same object.
 */
package com.jallerex.addrlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallerex.addrlibrary.R;

public final class DialogAreaSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clChina;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RecyclerView recyclerChina;

  @NonNull
  public final RecyclerView recyclerCountry;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvType01;

  @NonNull
  public final TextView tvType02;

  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  /**
   * Private; instances come only from bind, which passes the root twice, once as rootView and once
   * as clLayout.
   */
  private DialogAreaSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChina, @NonNull ConstraintLayout clLayout,
      @NonNull ImageView ivCancel, @NonNull RecyclerView recyclerChina,
      @NonNull RecyclerView recyclerCountry, @NonNull TextView tvCity,
      @NonNull TextView tvDistrict, @NonNull TextView tvProvince, @NonNull TextView tvType01,
      @NonNull TextView tvType02, @NonNull View view01, @NonNull View view02) {
    this.rootView = rootView;
    this.clChina = clChina;
    this.clLayout = clLayout;
    this.ivCancel = ivCancel;
    this.recyclerChina = recyclerChina;
    this.recyclerCountry = recyclerCountry;
    this.tvCity = tvCity;
    this.tvDistrict = tvDistrict;
    this.tvProvince = tvProvince;
    this.tvType01 = tvType01;
    this.tvType02 = tvType02;
    this.view01 = view01;
    this.view02 = view02;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAreaSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAreaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that only the addView call below attaches it; a null parent with
    // attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.dialog_area_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAreaSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves id on the failing view; if ivCancel and
      // view02 are both absent, only ivCancel is reported.
      id = R.id.clChina;
      ConstraintLayout clChina = ViewBindings.findChildViewById(rootView, id);
      if (clChina == null) {
        break missingId;
      }

      // Taken by cast rather than looked up, because the id for clLayout belongs to the root, and
      // the lookup helper searches only below it; id is not updated here since this step cannot
      // fail except by ClassCastException.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.recyclerChina;
      RecyclerView recyclerChina = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChina == null) {
        break missingId;
      }

      id = R.id.recyclerCountry;
      RecyclerView recyclerCountry = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCountry == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvDistrict;
      TextView tvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tvProvince;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tvType01;
      TextView tvType01 = ViewBindings.findChildViewById(rootView, id);
      if (tvType01 == null) {
        break missingId;
      }

      id = R.id.tvType02;
      TextView tvType02 = ViewBindings.findChildViewById(rootView, id);
      if (tvType02 == null) {
        break missingId;
      }

      id = R.id.view01;
      View view01 = ViewBindings.findChildViewById(rootView, id);
      if (view01 == null) {
        break missingId;
      }

      id = R.id.view02;
      View view02 = ViewBindings.findChildViewById(rootView, id);
      if (view02 == null) {
        break missingId;
      }

      // The root appears twice in the argument list: cast again for rootView, and as the earlier
      // clLayout.
      return new DialogAreaSelectBinding((ConstraintLayout) rootView, clChina, clLayout, ivCancel,
          recyclerChina, recyclerCountry, tvCity, tvDistrict, tvProvince, tvType01, tvType02,
          view01, view02);
    }
    // Reached only through a break; the resource name makes the missing view identifiable in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
