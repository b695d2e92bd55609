/*
 * Gives typed access to the views of the activity_suixin_special_detail layout. Callers get an
 * instance from inflate, which builds the view tree and passes its root to bind, or from bind
 * directly on a tree that is already inflated. bind looks up each of the twenty child views by
 * resource ID in a fixed order and throws on the first one it cannot find. Because of that, any
 * instance it returns holds a non-null reference in every public field. The root must be a
 * ConstraintLayout, since bind casts it to that type.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;
import com.jallerex.yunlibrary.view.HeadLayout;

public final class ActivitySuixinSpecialDetailBinding implements ViewBinding {
  /**
   * The view bind received, kept private and reached only through getRoot; every public field
   * below refers to a view somewhere beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etKeywords;

  @NonNull
  public final FrameLayout fcvLot;

  @NonNull
  public final HeadLayout headLayout;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivLot;

  /**
   * Typed as ImageFilterView rather than ImageView, so callers can reach that widget's own setters
   * on this view without a cast.
   */
  @NonNull
  public final ImageFilterView ivPhoto;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llLot;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchIng;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContactMobile;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance, and bind passes each argument only
   * after checking that it is non-null.
   */
  private ActivitySuixinSpecialDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etKeywords, @NonNull FrameLayout fcvLot, @NonNull HeadLayout headLayout,
      @NonNull ImageView ivClean, @NonNull ImageView ivLot, @NonNull ImageFilterView ivPhoto,
      @NonNull ImageView ivPrice, @NonNull LinearLayout llContact, @NonNull LinearLayout llFollow,
      @NonNull LinearLayout llLot, @NonNull LinearLayout llPrice, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSearchIng, @NonNull TextView tvCode, @NonNull TextView tvContact,
      @NonNull TextView tvContactMobile, @NonNull TextView tvDesc, @NonNull TextView tvFollow,
      @NonNull TextView tvLicense, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etKeywords = etKeywords;
    this.fcvLot = fcvLot;
    this.headLayout = headLayout;
    this.ivClean = ivClean;
    this.ivLot = ivLot;
    this.ivPhoto = ivPhoto;
    this.ivPrice = ivPrice;
    this.llContact = llContact;
    this.llFollow = llFollow;
    this.llLot = llLot;
    this.llPrice = llPrice;
    this.llSearch = llSearch;
    this.llSearchIng = llSearchIng;
    this.tvCode = tvCode;
    this.tvContact = tvContact;
    this.tvContactMobile = tvContactMobile;
    this.tvDesc = tvDesc;
    this.tvFollow = tvFollow;
    this.tvLicense = tvLicense;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root already typed as ConstraintLayout, so callers need no cast when attaching
    // it or reading its layout params.
    return rootView;
  }

  @NonNull
  public static ActivitySuixinSpecialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, the root gets no layout params from
    // a parent and stays unattached, so the caller has to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuixinSpecialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // here. The addView below does the attaching, and attachToParent true with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_suixin_special_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySuixinSpecialDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup below breaks out of this labelled block on null, and id keeps the ID of the
    // lookup that failed so the code after the block can name it. Reaching the return inside the
    // block means all twenty lookups succeeded.
    missingId: {
      id = R.id.etKeywords;
      // findChildViewById searches the descendants of rootView, so the root itself never matches
      // an ID here. Its generic return means a view of another class with this ID fails with
      // ClassCastException at this assignment.
      EditText etKeywords = ViewBindings.findChildViewById(rootView, id);
      if (etKeywords == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first absence. For example, if etKeywords is
      // found but fcvLot is not, id still holds R.id.fcvLot, none of the later IDs are checked,
      // and the exception names fcvLot alone.
      id = R.id.fcvLot;
      FrameLayout fcvLot = ViewBindings.findChildViewById(rootView, id);
      if (fcvLot == null) {
        break missingId;
      }

      id = R.id.headLayout;
      HeadLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.ivClean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.ivLot;
      ImageView ivLot = ViewBindings.findChildViewById(rootView, id);
      if (ivLot == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageFilterView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivPrice;
      ImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.llContact;
      LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.llFollow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.llLot;
      LinearLayout llLot = ViewBindings.findChildViewById(rootView, id);
      if (llLot == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llSearchIng;
      LinearLayout llSearchIng = ViewBindings.findChildViewById(rootView, id);
      if (llSearchIng == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvContactMobile;
      TextView tvContactMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvContactMobile == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvLicense;
      TextView tvLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every child was found, and throws
      // ClassCastException if the layout's root is of another type.
      return new ActivitySuixinSpecialDetailBinding((ConstraintLayout) rootView, etKeywords, fcvLot,
          headLayout, ivClean, ivLot, ivPhoto, ivPrice, llContact, llFollow, llLot, llPrice,
          llSearch, llSearchIng, tvCode, tvContact, tvContactMobile, tvDesc, tvFollow, tvLicense,
          tvTitle);
    }
    // getResourceName turns the int ID into its package:type/entry form, so a missing fcvLot gives
    // a message ending in :id/fcvLot rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever holds an instance with some views
    // unbound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
