/*
 * Binds the dialog_screen_type layout: a ConstraintLayout root plus a required RecyclerView and a
 * required plain View. inflate builds the tree, and bind checks recyclerType and then viewNull,
 * throwing with the missing id's name if either is absent. llDScreen is the root itself, not a
 * child.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

public final class DialogScreenTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llDScreen;

  @NonNull
  public final RecyclerView recyclerType;

  /**
   * Typed as plain View, so any widget under this id satisfies the lookup and no cast can fail.
   */
  @NonNull
  public final View viewNull;

  private DialogScreenTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llDScreen, @NonNull RecyclerView recyclerType,
      @NonNull View viewNull) {
    this.rootView = rootView;
    this.llDScreen = llDScreen;
    this.recyclerType = recyclerType;
    this.viewNull = viewNull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScreenTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScreenTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; when attaching is requested,
    // the addView below does it and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_screen_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScreenTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // llDScreen aliases the root, so only two ids are ever looked up.
      ConstraintLayout llDScreen = (ConstraintLayout) rootView;

      id = R.id.recyclerType;
      RecyclerView recyclerType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerType == null) {
        break missingId;
      }

      id = R.id.viewNull;
      View viewNull = ViewBindings.findChildViewById(rootView, id);
      if (viewNull == null) {
        break missingId;
      }

      // Runs only when both lookups succeeded; the constructor receives the same root object
      // twice.
      return new DialogScreenTypeBinding((ConstraintLayout) rootView, llDScreen, recyclerType,
          viewNull);
    }
    // id still holds R.id.recyclerType or R.id.viewNull, whichever lookup failed first, and that
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
