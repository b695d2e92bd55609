/*
 * Holds typed references to the views of layout_news_screen, under a ConstraintLayout root. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up clScreen,
 * etKeywords and llScreen in that order and returns a binding only when all three are found. The
 * fields are final and set once, so a binding always points at the views of the one tree it was
 * built from.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

/**
 * 资讯列表头部: 搜索框 and the filter button; clScreen anchors the filter window.
 */
public final class LayoutNewsScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clScreen;

  @NonNull
  public final EditText etKeywords;

  @NonNull
  public final LinearLayout llScreen;

  private LayoutNewsScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clScreen, @NonNull EditText etKeywords, @NonNull LinearLayout llScreen) {
    this.rootView = rootView;
    this.clScreen = clScreen;
    this.etKeywords = etKeywords;
    this.llScreen = llScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params made for it, but attaching is left to
    // the next step: the root is added only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_news_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed, so the
    // exception below names the first missing view.
    missingId: {
      id = R.id.clScreen;
      ConstraintLayout clScreen = ViewBindings.findChildViewById(rootView, id);
      if (clScreen == null) {
        break missingId;
      }

      id = R.id.etKeywords;
      EditText etKeywords = ViewBindings.findChildViewById(rootView, id);
      if (etKeywords == null) {
        break missingId;
      }

      id = R.id.llScreen;
      LinearLayout llScreen = ViewBindings.findChildViewById(rootView, id);
      if (llScreen == null) {
        break missingId;
      }

      // The root is cast as it stands, so a layout whose root is not a ConstraintLayout fails here
      // with a ClassCastException.
      return new LayoutNewsScreenBinding((ConstraintLayout) rootView, clScreen, etKeywords, llScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
