/*
 * Holds typed, non-null references to the views of the activity_my_setting layout, so callers can
 * reach them without looking them up. Either inflate overload builds the layout and passes its
 * root to bind. bind looks up each required child by id in a fixed order and hands the twenty
 * views to the private constructor. If any child is absent, bind throws a NullPointerException
 * naming the first missing id instead of returning a partial object.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

/**
 * Instances come only from bind, because the constructor is private, so every public field is
 * assigned once and is non-null for the object's lifetime.
 */
public final class ActivityMySettingBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view that was passed to bind, cast to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageFilterView ivFace;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAuth;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvFaceInto;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLogOff;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSex;

  private ActivityMySettingBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageFilterView ivFace, @NonNull LinearLayout llAccount,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llAuth,
      @NonNull LinearLayout llBirthday, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llNickname, @NonNull LinearLayout llSex, @NonNull TextView tv01,
      @NonNull TextView tv02, @NonNull TextView tvAccount, @NonNull TextView tvAddress,
      @NonNull TextView tvAuth, @NonNull TextView tvBirthday, @NonNull TextView tvFaceInto,
      @NonNull TextView tvLike, @NonNull TextView tvLogOff, @NonNull TextView tvLogout,
      @NonNull TextView tvNickname, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.ivFace = ivFace;
    this.llAccount = llAccount;
    this.llAddress = llAddress;
    this.llAuth = llAuth;
    this.llBirthday = llBirthday;
    this.llLike = llLike;
    this.llNickname = llNickname;
    this.llSex = llSex;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tvAccount = tvAccount;
    this.tvAddress = tvAddress;
    this.tvAuth = tvAuth;
    this.tvBirthday = tvBirthday;
    this.tvFaceInto = tvFaceInto;
    this.tvLike = tvLike;
    this.tvLogOff = tvLogOff;
    this.tvLogout = tvLogout;
    this.tvNickname = tvNickname;
    this.tvSex = tvSex;
  }

  /**
   * Narrows ViewBinding's View return type to NestedScrollView, so callers can use scrolling
   * methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false: the root gets no parent-derived layout params
   * and is left detached, so the caller must attach it, for example with
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityMySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent, which is the view bind must receive; parent is still passed so the inflater can
    // build layout params for the root.
    View root = inflater.inflate(R.layout.activity_my_setting, parent, false);
    // parent is only dereferenced on this branch, so a null parent is fine when attachToParent is
    // false but causes a NullPointerException when it is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, provided it contains every required id and is itself
   * a NestedScrollView; otherwise the final cast throws ClassCastException after all lookups
   * succeed.
   */
  @NonNull
  public static ActivityMySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because id is updated before each lookup, the lookup order decides which id is reported: if
    // both llAccount and tvSex are missing, the block exits at llAccount and only that name
    // appears in the message.
    missingId: {
      id = R.id.ivFace;
      // findChildViewById searches rootView's descendants and yields null when nothing matches;
      // the result is assigned to the declared type, so a view of another class under this id
      // fails with ClassCastException.
      ImageFilterView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.llAccount;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llAuth;
      LinearLayout llAuth = ViewBindings.findChildViewById(rootView, id);
      if (llAuth == null) {
        break missingId;
      }

      id = R.id.llBirthday;
      LinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.llLike;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.llNickname;
      LinearLayout llNickname = ViewBindings.findChildViewById(rootView, id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.llSex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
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

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAuth;
      TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvFaceInto;
      TextView tvFaceInto = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceInto == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvLogOff;
      TextView tvLogOff = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOff == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      return new ActivityMySettingBinding((NestedScrollView) rootView, ivFace, llAccount, llAddress,
          llAuth, llBirthday, llLike, llNickname, llSex, tv01, tv02, tvAccount, tvAddress, tvAuth,
          tvBirthday, tvFaceInto, tvLike, tvLogOff, tvLogout, tvNickname, tvSex);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry; it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at bind time rather than later,
    // at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
