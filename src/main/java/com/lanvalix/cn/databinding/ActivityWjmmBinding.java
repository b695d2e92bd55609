/*
 * Binds the views of layout activity_wjmm to typed fields, so callers can reach them without their
 * own lookups. Callers either inflate the layout through one of the two inflate methods, which
 * both end in bind, or pass an already inflated root to bind directly. bind looks up thirty-four
 * required views under the root in a fixed order. It stops at the first one that is absent and
 * throws with its resource name; otherwise it passes them all to the private constructor. All
 * fields are final, so the binding's references never change after construction.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;
import com.jallerex.yunlibrary.view.StatusView;

public final class ActivityWjmmBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the view passed to bind, cast to
   * ConstraintLayout, so a root of any other class fails with ClassCastException in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and annotated non-null. bind upholds the annotation by
   * throwing before construction if any lookup returned null.
   */
  @NonNull
  public final ConstraintLayout clEmailRegister;

  @NonNull
  public final ConstraintLayout clMobileRegister;

  @NonNull
  public final ConstraintLayout clRegister;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etCodeEmail;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMobile;

  /**
   * etPass001, etPass002, etPass01 and etPass02 each map to their own id. Because they share a
   * type, the constructor call in bind must pass them in parameter order, or views would be
   * swapped without any error.
   */
  @NonNull
  public final EditText etPass001;

  @NonNull
  public final EditText etPass002;

  @NonNull
  public final EditText etPass01;

  @NonNull
  public final EditText etPass02;

  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final StatusView statusV;

  @NonNull
  public final TextView tv001;

  @NonNull
  public final TextView tv002;

  @NonNull
  public final TextView tv003;

  @NonNull
  public final TextView tv004;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvEmailCode;

  @NonNull
  public final TextView tvEmailRegister;

  @NonNull
  public final TextView tvMobileRegister;

  @NonNull
  public final TextView tvRegisterEmail;

  @NonNull
  public final TextView tvRegisterMobile;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final View viewEmailRegister;

  @NonNull
  public final View viewMobileRegister;

  @NonNull
  public final View viewXian;

  /**
   * Private, and called only from bind after every lookup has succeeded, so no instance can hold a
   * null view. Parameters are positional, so a new view must be added here, in the field list and
   * in the call inside bind, all in the same position.
   */
  private ActivityWjmmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmailRegister, @NonNull ConstraintLayout clMobileRegister,
      @NonNull ConstraintLayout clRegister, @NonNull EditText etCode,
      @NonNull EditText etCodeEmail, @NonNull EditText etEmail, @NonNull EditText etMobile,
      @NonNull EditText etPass001, @NonNull EditText etPass002, @NonNull EditText etPass01,
      @NonNull EditText etPass02, @NonNull Flow flow, @NonNull ImageView ivBack,
      @NonNull ImageView ivSelect, @NonNull StatusView statusV, @NonNull TextView tv001,
      @NonNull TextView tv002, @NonNull TextView tv003, @NonNull TextView tv004,
      @NonNull TextView tv01, @NonNull TextView tv02, @NonNull TextView tv03,
      @NonNull TextView tv04, @NonNull TextView tvAreaCode, @NonNull TextView tvCode,
      @NonNull TextView tvEmailCode, @NonNull TextView tvEmailRegister,
      @NonNull TextView tvMobileRegister, @NonNull TextView tvRegisterEmail,
      @NonNull TextView tvRegisterMobile, @NonNull TextView tvRule,
      @NonNull View viewEmailRegister, @NonNull View viewMobileRegister, @NonNull View viewXian) {
    this.rootView = rootView;
    this.clEmailRegister = clEmailRegister;
    this.clMobileRegister = clMobileRegister;
    this.clRegister = clRegister;
    this.etCode = etCode;
    this.etCodeEmail = etCodeEmail;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.etPass001 = etPass001;
    this.etPass002 = etPass002;
    this.etPass01 = etPass01;
    this.etPass02 = etPass02;
    this.flow = flow;
    this.ivBack = ivBack;
    this.ivSelect = ivSelect;
    this.statusV = statusV;
    this.tv001 = tv001;
    this.tv002 = tv002;
    this.tv003 = tv003;
    this.tv004 = tv004;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tvAreaCode = tvAreaCode;
    this.tvCode = tvCode;
    this.tvEmailCode = tvEmailCode;
    this.tvEmailRegister = tvEmailRegister;
    this.tvMobileRegister = tvMobileRegister;
    this.tvRegisterEmail = tvRegisterEmail;
    this.tvRegisterMobile = tvRegisterMobile;
    this.tvRule = tvRule;
    this.viewEmailRegister = viewEmailRegister;
    this.viewMobileRegister = viewMobileRegister;
    this.viewXian = viewXian;
  }

  /**
   * The return type is narrowed to ConstraintLayout from the ViewBinding method's View, so callers
   * can use layout methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout_ attributes of the root element are not resolved
   * against any container. Use the three-argument form when the view will sit in a known parent.
   */
  @NonNull
  public static ActivityWjmmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWjmmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, even when attachToParent is true, so that the inflater returns
    // the layout's own root rather than parent. parent still supplies layout parameters, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_wjmm, parent, false);
    // When attachToParent is true, parent must not be null: addView is called on it directly, and
    // a null parent raises NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if a required view is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityWjmmBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress. The labeled block is left by break only on
    // a null result, so after the block id names exactly the first missing view.
    int id;
    missingId: {
      // Lookups run in field order. For example, if clEmailRegister is present but
      // clMobileRegister is not, the second check breaks with id set to R.id.clMobileRegister, and
      // the remaining thirty-two views are never searched.
      id = R.id.clEmailRegister;
      // findChildViewById searches the descendants of rootView, not rootView itself, so the root's
      // own id cannot satisfy any of these lookups.
      ConstraintLayout clEmailRegister = ViewBindings.findChildViewById(rootView, id);
      if (clEmailRegister == null) {
        break missingId;
      }

      id = R.id.clMobileRegister;
      ConstraintLayout clMobileRegister = ViewBindings.findChildViewById(rootView, id);
      if (clMobileRegister == null) {
        break missingId;
      }

      id = R.id.clRegister;
      ConstraintLayout clRegister = ViewBindings.findChildViewById(rootView, id);
      if (clRegister == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etCodeEmail;
      EditText etCodeEmail = ViewBindings.findChildViewById(rootView, id);
      if (etCodeEmail == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etPass001;
      EditText etPass001 = ViewBindings.findChildViewById(rootView, id);
      if (etPass001 == null) {
        break missingId;
      }

      id = R.id.etPass002;
      EditText etPass002 = ViewBindings.findChildViewById(rootView, id);
      if (etPass002 == null) {
        break missingId;
      }

      id = R.id.etPass01;
      EditText etPass01 = ViewBindings.findChildViewById(rootView, id);
      if (etPass01 == null) {
        break missingId;
      }

      id = R.id.etPass02;
      EditText etPass02 = ViewBindings.findChildViewById(rootView, id);
      if (etPass02 == null) {
        break missingId;
      }

      id = R.id.flow;
      // The result type is inferred from the variable. A view with this id but of another class
      // therefore fails with ClassCastException at this assignment, rather than being reported as
      // missing.
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.statusV;
      StatusView statusV = ViewBindings.findChildViewById(rootView, id);
      if (statusV == null) {
        break missingId;
      }

      id = R.id.tv001;
      TextView tv001 = ViewBindings.findChildViewById(rootView, id);
      if (tv001 == null) {
        break missingId;
      }

      id = R.id.tv002;
      TextView tv002 = ViewBindings.findChildViewById(rootView, id);
      if (tv002 == null) {
        break missingId;
      }

      id = R.id.tv003;
      TextView tv003 = ViewBindings.findChildViewById(rootView, id);
      if (tv003 == null) {
        break missingId;
      }

      id = R.id.tv004;
      TextView tv004 = ViewBindings.findChildViewById(rootView, id);
      if (tv004 == null) {
        break missingId;
      }

      id = R.id.tv01;
      TextView tv01 = ViewBindings.findChildViewById(rootView, id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv02;
      TextView tv02 = ViewBindings.findChildViewById(rootView, id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv03;
      TextView tv03 = ViewBindings.findChildViewById(rootView, id);
      if (tv03 == null) {
        break missingId;
      }

      id = R.id.tv04;
      TextView tv04 = ViewBindings.findChildViewById(rootView, id);
      if (tv04 == null) {
        break missingId;
      }

      id = R.id.tvAreaCode;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvEmailCode;
      TextView tvEmailCode = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailCode == null) {
        break missingId;
      }

      id = R.id.tvEmailRegister;
      TextView tvEmailRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailRegister == null) {
        break missingId;
      }

      id = R.id.tvMobileRegister;
      TextView tvMobileRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileRegister == null) {
        break missingId;
      }

      id = R.id.tvRegisterEmail;
      TextView tvRegisterEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterEmail == null) {
        break missingId;
      }

      id = R.id.tvRegisterMobile;
      TextView tvRegisterMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterMobile == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.viewEmailRegister;
      View viewEmailRegister = ViewBindings.findChildViewById(rootView, id);
      if (viewEmailRegister == null) {
        break missingId;
      }

      id = R.id.viewMobileRegister;
      View viewMobileRegister = ViewBindings.findChildViewById(rootView, id);
      if (viewMobileRegister == null) {
        break missingId;
      }

      id = R.id.viewXian;
      View viewXian = ViewBindings.findChildViewById(rootView, id);
      if (viewXian == null) {
        break missingId;
      }

      // Reached only when all thirty-four lookups returned non-null. The arguments are positional
      // and many share the TextView or EditText type, so this list must match the constructor's
      // parameter order exactly. A swap still compiles but binds the wrong view to a field.
      return new ActivityWjmmBinding((ConstraintLayout) rootView, clEmailRegister,
          clMobileRegister, clRegister, etCode, etCodeEmail, etEmail, etMobile, etPass001, etPass002,
          etPass01, etPass02, flow, ivBack, ivSelect, statusV, tv001, tv002, tv003, tv004, tv01,
          tv02, tv03, tv04, tvAreaCode, tvCode, tvEmailCode, tvEmailRegister, tvMobileRegister,
          tvRegisterEmail, tvRegisterMobile, tvRule, viewEmailRegister, viewMobileRegister,
          viewXian);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, for example one ending in id/etCode, so the message names the view
    // instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The absent view is signalled with a NullPointerException. Inflating a layout that lacks one
    // of these ids fails here, rather than producing a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
