/*
 * Binds the 39 required child views of the activity_regist layout to public final fields, plus the
 * root ConstraintLayout behind getRoot. Both inflate overloads inflate that layout and then
 * delegate to bind, which is also the entry point for a view inflated elsewhere. bind looks up the
 * views one at a time by ID in a fixed order and stops at the first one it cannot find. It then
 * throws a NullPointerException that carries that ID's resource name. Because the constructor is
 * reached only after all lookups succeed, no field of a returned instance is ever null.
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

/**
 * Every field is final and set once in the constructor, so a binding keeps referring to the same
 * view objects for its whole life, even if the hierarchy is changed later.
 */
public final class ActivityRegistBinding implements ViewBinding {
  /**
   * Stored privately and reached through getRoot; it is the same object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmailRegister;

  @NonNull
  public final ConstraintLayout clMobileRegister;

  @NonNull
  public final ConstraintLayout clRegister;

  @NonNull
  public final ConstraintLayout clRule1;

  @NonNull
  public final ConstraintLayout clRule2;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etCodeEmail;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMobile;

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
  public final ImageView ivSelect1;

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
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMobileRegister;

  @NonNull
  public final TextView tvRegisterEmail;

  @NonNull
  public final TextView tvRegisterMobile;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvRule1;

  @NonNull
  public final View viewEmailRegister;

  @NonNull
  public final View viewMobileRegister;

  @NonNull
  public final View viewXian;

  /**
   * Private, so bind is the only way to obtain an instance. The argument order must match the call
   * at the end of bind exactly: many parameters share a type, so a swap would still compile but
   * would wire the wrong view to a field.
   */
  private ActivityRegistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmailRegister, @NonNull ConstraintLayout clMobileRegister,
      @NonNull ConstraintLayout clRegister, @NonNull ConstraintLayout clRule1,
      @NonNull ConstraintLayout clRule2, @NonNull EditText etCode, @NonNull EditText etCodeEmail,
      @NonNull EditText etEmail, @NonNull EditText etMobile, @NonNull EditText etPass001,
      @NonNull EditText etPass002, @NonNull EditText etPass01, @NonNull EditText etPass02,
      @NonNull Flow flow, @NonNull ImageView ivBack, @NonNull ImageView ivSelect,
      @NonNull ImageView ivSelect1, @NonNull StatusView statusV, @NonNull TextView tv001,
      @NonNull TextView tv002, @NonNull TextView tv003, @NonNull TextView tv004,
      @NonNull TextView tv01, @NonNull TextView tv02, @NonNull TextView tv03, @NonNull TextView tv04,
      @NonNull TextView tvAreaCode, @NonNull TextView tvCode, @NonNull TextView tvEmailCode,
      @NonNull TextView tvEmailRegister, @NonNull TextView tvLogin,
      @NonNull TextView tvMobileRegister, @NonNull TextView tvRegisterEmail,
      @NonNull TextView tvRegisterMobile, @NonNull TextView tvRule, @NonNull TextView tvRule1,
      @NonNull View viewEmailRegister, @NonNull View viewMobileRegister, @NonNull View viewXian) {
    // Plain assignments with no checks; the non-null guarantee comes from the lookups in bind, not
    // from this constructor.
    this.rootView = rootView;
    this.clEmailRegister = clEmailRegister;
    this.clMobileRegister = clMobileRegister;
    this.clRegister = clRegister;
    this.clRule1 = clRule1;
    this.clRule2 = clRule2;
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
    this.ivSelect1 = ivSelect1;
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
    this.tvLogin = tvLogin;
    this.tvMobileRegister = tvMobileRegister;
    this.tvRegisterEmail = tvRegisterEmail;
    this.tvRegisterMobile = tvRegisterMobile;
    this.tvRule = tvRule;
    this.tvRule1 = tvRule1;
    this.viewEmailRegister = viewEmailRegister;
    this.viewMobileRegister = viewMobileRegister;
    this.viewXian = viewXian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root without querying the hierarchy again, so repeated calls are cheap
    // and always yield the same object.
    return rootView;
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment: the returned root has no
    // parent and no layout params from a container, and the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested, because the parent is
    // passed only so the inflater can create layout params for the root. Had true been passed,
    // inflate would return the parent instead of the layout root, and bind would search the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_regist, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, because addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup assigns id before searching, so when any check breaks out of this labeled
    // block, id still holds the ID that failed and execution falls through to the throw below. The
    // lookups run in declaration order, so if both etCode and tvLogin were absent, only etCode
    // would be reported.
    missingId: {
      // findChildViewById is generic over the target type; if a view with this ID exists but is
      // not a ConstraintLayout, the implicit cast on assignment throws ClassCastException instead
      // of taking the missing-ID path.
      id = R.id.clEmailRegister;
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

      id = R.id.clRule1;
      ConstraintLayout clRule1 = ViewBindings.findChildViewById(rootView, id);
      if (clRule1 == null) {
        break missingId;
      }

      id = R.id.clRule2;
      ConstraintLayout clRule2 = ViewBindings.findChildViewById(rootView, id);
      if (clRule2 == null) {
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

      // Flow is a ConstraintLayout helper but still a View subclass, so it is found by ID just
      // like the visible widgets and is just as required.
      id = R.id.flow;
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

      id = R.id.ivSelect1;
      ImageView ivSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect1 == null) {
        break missingId;
      }

      // StatusView is imported from another package but is bound the same way; a layout without
      // this ID fails here like any other.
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

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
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

      id = R.id.tvRule1;
      TextView tvRule1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRule1 == null) {
        break missingId;
      }

      // These three are declared as plain View, so any widget type carrying the ID satisfies the
      // lookup; only its absence can make binding fail.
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

      // The cast assumes the layout's top element is a ConstraintLayout; a different root type
      // throws ClassCastException here even though every child lookup succeeded.
      return new ActivityRegistBinding((ConstraintLayout) rootView, clEmailRegister,
          clMobileRegister, clRegister, clRule1, clRule2, etCode, etCodeEmail, etEmail, etMobile,
          etPass001, etPass002, etPass01, etPass02, flow, ivBack, ivSelect, ivSelect1, statusV,
          tv001, tv002, tv003, tv004, tv01, tv02, tv03, tv04, tvAreaCode, tvCode, tvEmailCode,
          tvEmailRegister, tvLogin, tvMobileRegister, tvRegisterEmail, tvRegisterMobile, tvRule,
          tvRule1, viewEmailRegister, viewMobileRegister, viewXian);
    }
    // Reached only through a break, with id still set to the failed lookup. getResourceName
    // converts that ID to the package:type/entry form, so a missing etEmail is reported by a name
    // ending in id/etEmail rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers of bind and inflate never
    // receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
