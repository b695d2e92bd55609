/*
 * Holds typed references to the ten required child views of item_home_sub_tongbupai, whose root is
 * a LinearLayoutCompat. They include a ShadowLayout container, an ImageFilterView photo, two
 * nested LinearLayoutCompat rows and three AppCompatTextView titles. Callers either inflate, which
 * creates the view tree and optionally adds it to a parent, or bind an existing tree. bind checks
 * each id in declaration order and stops with a NullPointerException naming the first absent view,
 * so a built instance never carries a null field.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.lanvalix.cn.R;

public final class ItemHomeSubTongbupaiBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShadowLayout clLayout;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageFilterView ivPhoto;

  @NonNull
  public final LinearLayoutCompat llShow;

  @NonNull
  public final LinearLayoutCompat llTimeDesc;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvStateDate;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  private ItemHomeSubTongbupaiBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShadowLayout clLayout, @NonNull ImageView ivClock, @NonNull ImageFilterView ivPhoto,
      @NonNull LinearLayoutCompat llShow, @NonNull LinearLayoutCompat llTimeDesc,
      @NonNull TextView tvShow, @NonNull TextView tvStateDate, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTitle1, @NonNull AppCompatTextView tvTitle2) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.ivClock = ivClock;
    this.ivPhoto = ivPhoto;
    this.llShow = llShow;
    this.llTimeDesc = llTimeDesc;
    this.tvShow = tvShow;
    this.tvStateDate = tvStateDate;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSubTongbupaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSubTongbupaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent's
    // type. addView then attaches it when asked.
    View root = inflater.inflate(R.layout.item_home_sub_tongbupai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSubTongbupaiBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the first missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, so a break leaves id equal to the lookup that
    // failed. For example, if llShow and tvTitle2 are both absent, the search stops at llShow and
    // that is the name in the message.
    missingId: {
      id = R.id.clLayout;
      ShadowLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.ivClock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageFilterView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.llShow;
      LinearLayoutCompat llShow = ViewBindings.findChildViewById(rootView, id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.llTimeDesc;
      LinearLayoutCompat llTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (llTimeDesc == null) {
        break missingId;
      }

      id = R.id.tvShow;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tvStateDate;
      TextView tvStateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStateDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if the
      // passed root is not a LinearLayoutCompat, for example when bind is handed a child view
      // instead of the item root.
      return new ItemHomeSubTongbupaiBinding((LinearLayoutCompat) rootView, clLayout, ivClock,
          ivPhoto, llShow, llTimeDesc, tvShow, tvStateDate, tvTitle, tvTitle1, tvTitle2);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name, so the
    // error identifies which layout view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
