/*
 * Gives typed access to the views of the activity_addr_add layout: three EditText fields, a
 * LinearLayout, a Switch and three text views under a ConstraintLayout root. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up every child by id and calls the
 * private constructor only when all lookups succeed, so each public field of an instance is
 * non-null.
 */
package com.jallerex.addrlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallerex.addrlibrary.R;

public final class ActivityAddrAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAddr;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final Switch svDefault;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvCity;

  /**
   * Private, so the only way to obtain an instance is through bind, after every child has been
   * found.
   */
  private ActivityAddrAddBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etAddr,
      @NonNull EditText etMobile, @NonNull EditText etName, @NonNull LinearLayout llCity,
      @NonNull Switch svDefault, @NonNull TextView tv01, @NonNull AppCompatTextView tvAdd,
      @NonNull AppCompatTextView tvCity) {
    this.rootView = rootView;
    this.etAddr = etAddr;
    this.etMobile = etMobile;
    this.etName = etName;
    this.llCity = llCity;
    this.svDefault = svDefault;
    this.tv01 = tv01;
    this.tvAdd = tvAdd;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddrAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddrAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params, but attaching is left to the next step;
    // with attachToParent true and a null parent, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_addr_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddrAddBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      // id is assigned before each search, so after a break it names exactly the view that failed;
      // with etAddr and tvCity both absent, only etAddr is reported because it is searched first.
      id = R.id.etAddr;
      EditText etAddr = ViewBindings.findChildViewById(rootView, id);
      if (etAddr == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.llCity;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.svDefault;
      Switch svDefault = ViewBindings.findChildViewById(rootView, id);
      if (svDefault == null) {
        break missingId;
      }

      id = R.id.tv01;
      TextView tv01 = ViewBindings.findChildViewById(rootView, id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      AppCompatTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvCity;
      AppCompatTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAddrAddBinding((ConstraintLayout) rootView, etAddr, etMobile, etName,
          llCity, svDefault, tv01, tvAdd, tvCity);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
