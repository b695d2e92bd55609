/*
 * Holds typed references to the thirteen child views of the activity_my_certification layout: two
 * card containers with their images and texts, four text inputs, and several text views. An
 * instance is made only by bind, either directly on an existing root or at the end of an inflate
 * overload. bind walks the ids in a fixed order and either returns an object whose fields are all
 * non-null or throws a NullPointerException naming the first id it could not find. The object is
 * immutable after construction; its only behaviour is handing back these references and the
 * LinearLayout root.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

/**
 * Every field is final and set once by the private constructor, so the references never change
 * after bind returns.
 */
public final class ActivityMyCertificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCardBack;

  @NonNull
  public final ConstraintLayout clCardJust;

  /**
   * The four EditText fields share one type, so only their position in the constructor call
   * decides which view each one receives.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView ivCardBack;

  @NonNull
  public final ImageView ivCardJust;

  @NonNull
  public final TextView tvCardBack;

  @NonNull
  public final TextView tvCardHint;

  @NonNull
  public final TextView tvCity;

  /**
   * tvSure is declared as AppCompatTextView rather than TextView, so bind's lookup requires a view
   * of that class under this id, or ClassCastException follows.
   */
  @NonNull
  public final AppCompatTextView tvSure;

  @NonNull
  public final TextView tvType;

  /**
   * The constructor performs no checks, and bind passes arguments in this order; several
   * parameters share the EditText and TextView types, so reordering them would compile but
   * mis-wire fields.
   */
  private ActivityMyCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCardBack, @NonNull ConstraintLayout clCardJust,
      @NonNull EditText etAddress, @NonNull EditText etMobile, @NonNull EditText etName,
      @NonNull EditText etNumber, @NonNull ImageView ivCardBack, @NonNull ImageView ivCardJust,
      @NonNull TextView tvCardBack, @NonNull TextView tvCardHint, @NonNull TextView tvCity,
      @NonNull AppCompatTextView tvSure, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.clCardBack = clCardBack;
    this.clCardJust = clCardJust;
    this.etAddress = etAddress;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etNumber = etNumber;
    this.ivCardBack = ivCardBack;
    this.ivCardJust = ivCardJust;
    this.tvCardBack = tvCardBack;
    this.tvCardHint = tvCardHint;
    this.tvCity = tvCity;
    this.tvSure = tvSure;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the view bind received, cast to LinearLayout; all thirteen fields are found beneath
    // it.
    return rootView;
  }

  @NonNull
  public static ActivityMyCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Using a null parent and false means no LayoutParams are built for the root from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root; a non-null parent still
    // provides its LayoutParams.
    View root = inflater.inflate(R.layout.activity_my_certification, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this call throw NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCertificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Order matters for the error message: if etName and tvType were both absent, the exception
      // would name etName, because it is looked up earlier.
      id = R.id.clCardBack;
      ConstraintLayout clCardBack = ViewBindings.findChildViewById(rootView, id);
      if (clCardBack == null) {
        break missingId;
      }

      id = R.id.clCardJust;
      ConstraintLayout clCardJust = ViewBindings.findChildViewById(rootView, id);
      if (clCardJust == null) {
        break missingId;
      }

      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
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

      id = R.id.etNumber;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.ivCardBack;
      ImageView ivCardBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBack == null) {
        break missingId;
      }

      id = R.id.ivCardJust;
      ImageView ivCardJust = ViewBindings.findChildViewById(rootView, id);
      if (ivCardJust == null) {
        break missingId;
      }

      id = R.id.tvCardBack;
      TextView tvCardBack = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBack == null) {
        break missingId;
      }

      id = R.id.tvCardHint;
      TextView tvCardHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCardHint == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvSure;
      // The assignment casts to AppCompatTextView, so a plain TextView with this id fails here
      // rather than being reported as missing.
      AppCompatTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the root is cast to LinearLayout
      // only at this point.
      return new ActivityMyCertificationBinding((LinearLayout) rootView, clCardBack, clCardJust,
          etAddress, etMobile, etName, etNumber, ivCardBack, ivCardJust, tvCardBack, tvCardHint,
          tvCity, tvSure, tvType);
    }
    // The failing numeric id is turned into its full package:id/entry name for the message, for
    // example one ending in id/tvCity when only that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
