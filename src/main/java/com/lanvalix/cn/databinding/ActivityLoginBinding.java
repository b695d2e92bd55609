/*
 * Holds typed references to the views of the activity_login layout, so callers reach each view
 * through a field instead of looking it up by id again. There are two ways to get an instance:
 * inflate builds the layout and passes its root to bind, or bind is called directly on a root that
 * already exists. bind looks up thirty-three child ids in a fixed order and throws as soon as one
 * is absent, so any instance it returns has every field set. All fields are final, so the
 * references stay fixed for the life of the object.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;
import com.jallerex.yunlibrary.view.StatusView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind supplies it by casting the view it was given,
   * so it is the same object the caller passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCodeLogin;

  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final ConstraintLayout clPassLogin;

  @NonNull
  public final ConstraintLayout clRule1;

  @NonNull
  public final ConstraintLayout clRule2;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivOneLogin;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivSelect1;

  @NonNull
  public final LinearLayoutCompat llOneLogin;

  /**
   * StatusView comes from a library outside this package; bind only requires that the view with id
   * statusV can be assigned to that type, otherwise the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final StatusView statusV;

  @NonNull
  public final TextView tv001;

  @NonNull
  public final TextView tv002;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeLogin;

  @NonNull
  public final TextView tvLoginCode;

  @NonNull
  public final TextView tvLoginPass;

  @NonNull
  public final TextView tvPassLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvRule1;

  @NonNull
  public final TextView tvWjmm;

  @NonNull
  public final View viewCodeLogin;

  @NonNull
  public final View viewPassLogin;

  @NonNull
  public final View viewXian;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null;
   * the constructor just stores each reference.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCodeLogin, @NonNull ConstraintLayout clLogin,
      @NonNull ConstraintLayout clPassLogin, @NonNull ConstraintLayout clRule1,
      @NonNull ConstraintLayout clRule2, @NonNull EditText etAccount, @NonNull EditText etCode,
      @NonNull EditText etMobile, @NonNull EditText etPass, @NonNull Flow flow,
      @NonNull ImageView ivBack, @NonNull AppCompatImageView ivOneLogin,
      @NonNull ImageView ivSelect, @NonNull ImageView ivSelect1,
      @NonNull LinearLayoutCompat llOneLogin, @NonNull StatusView statusV, @NonNull TextView tv001,
      @NonNull TextView tv002, @NonNull TextView tv01, @NonNull TextView tv02,
      @NonNull TextView tvAreaCode, @NonNull TextView tvCode, @NonNull TextView tvCodeLogin,
      @NonNull TextView tvLoginCode, @NonNull TextView tvLoginPass, @NonNull TextView tvPassLogin,
      @NonNull TextView tvRegister, @NonNull TextView tvRule, @NonNull TextView tvRule1,
      @NonNull TextView tvWjmm, @NonNull View viewCodeLogin, @NonNull View viewPassLogin,
      @NonNull View viewXian) {
    this.rootView = rootView;
    this.clCodeLogin = clCodeLogin;
    this.clLogin = clLogin;
    this.clPassLogin = clPassLogin;
    this.clRule1 = clRule1;
    this.clRule2 = clRule2;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.etPass = etPass;
    this.flow = flow;
    this.ivBack = ivBack;
    this.ivOneLogin = ivOneLogin;
    this.ivSelect = ivSelect;
    this.ivSelect1 = ivSelect1;
    this.llOneLogin = llOneLogin;
    this.statusV = statusV;
    this.tv001 = tv001;
    this.tv002 = tv002;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tvAreaCode = tvAreaCode;
    this.tvCode = tvCode;
    this.tvCodeLogin = tvCodeLogin;
    this.tvLoginCode = tvLoginCode;
    this.tvLoginPass = tvLoginPass;
    this.tvPassLogin = tvPassLogin;
    this.tvRegister = tvRegister;
    this.tvRule = tvRule;
    this.tvRule1 = tvRule1;
    this.tvWjmm = tvWjmm;
    this.viewCodeLogin = viewCodeLogin;
    this.viewPassLogin = viewPassLogin;
    this.viewXian = viewXian;
  }

  /**
   * Returns the root passed to bind, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the root gets no layout params from a parent and is left detached.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to build layout params for the root even though
   * attaching is left to the next step; attachToParent true requires a non-null parent, because
   * addView is then called on it.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the return value is the layout root rather than
    // parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Attaching by hand gives the same tree as inflating with attachment, while bind still gets
    // the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from activity_login, including one inflated elsewhere; the root
   * must be a ConstraintLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id is written before each lookup, so when a lookup fails and the block is left early it
    // still holds the id that was missing.
    int id;
    // The labeled block gives one exit for failure: each missing view breaks out to the exception
    // below, while full success returns from inside the block.
    missingId: {
      id = R.id.clCodeLogin;
      // findChildViewById returns null when no view under rootView carries the id, and the check
      // right after turns that into a break.
      ConstraintLayout clCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (clCodeLogin == null) {
        break missingId;
      }

      id = R.id.clLogin;
      ConstraintLayout clLogin = ViewBindings.findChildViewById(rootView, id);
      if (clLogin == null) {
        break missingId;
      }

      id = R.id.clPassLogin;
      ConstraintLayout clPassLogin = ViewBindings.findChildViewById(rootView, id);
      if (clPassLogin == null) {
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

      id = R.id.etAccount;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      // Lookups run in the declared order and only the first absent id is reported; if both
      // etMobile and tvRule were absent, the break here ends the search and tvRule is never
      // checked.
      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etPass;
      EditText etPass = ViewBindings.findChildViewById(rootView, id);
      if (etPass == null) {
        break missingId;
      }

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

      id = R.id.ivOneLogin;
      AppCompatImageView ivOneLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivOneLogin == null) {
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

      id = R.id.llOneLogin;
      LinearLayoutCompat llOneLogin = ViewBindings.findChildViewById(rootView, id);
      if (llOneLogin == null) {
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

      id = R.id.tvCodeLogin;
      TextView tvCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeLogin == null) {
        break missingId;
      }

      id = R.id.tvLoginCode;
      TextView tvLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCode == null) {
        break missingId;
      }

      id = R.id.tvLoginPass;
      TextView tvLoginPass = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPass == null) {
        break missingId;
      }

      id = R.id.tvPassLogin;
      TextView tvPassLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPassLogin == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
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

      id = R.id.tvWjmm;
      TextView tvWjmm = ViewBindings.findChildViewById(rootView, id);
      if (tvWjmm == null) {
        break missingId;
      }

      id = R.id.viewCodeLogin;
      View viewCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (viewCodeLogin == null) {
        break missingId;
      }

      id = R.id.viewPassLogin;
      View viewPassLogin = ViewBindings.findChildViewById(rootView, id);
      if (viewPassLogin == null) {
        break missingId;
      }

      id = R.id.viewXian;
      View viewXian = ViewBindings.findChildViewById(rootView, id);
      if (viewXian == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups succeeded; the argument order must match the
      // constructor's parameters, because many of them share a type and a swap would still
      // compile.
      return new ActivityLoginBinding((ConstraintLayout) rootView, clCodeLogin, clLogin,
          clPassLogin, clRule1, clRule2, etAccount, etCode, etMobile, etPass, flow, ivBack,
          ivOneLogin, ivSelect, ivSelect1, llOneLogin, statusV, tv001, tv002, tv01, tv02, tvAreaCode,
          tvCode, tvCodeLogin, tvLoginCode, tvLoginPass, tvPassLogin, tvRegister, tvRule, tvRule1,
          tvWjmm, viewCodeLogin, viewPassLogin, viewXian);
    }
    // getResourceName turns the numeric id into its resource name, so a missing etMobile gives a
    // message ending in id/etMobile rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails here rather than returning an object with a null field, so code that uses the
    // fields needs no null checks of its own.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
