/*
 * Gives typed access to the views of the activity_addr layout: a RecyclerView and two text views
 * under a ConstraintLayout root. Both inflate overloads build the view tree and hand it to bind.
 * bind resolves the three children in a fixed order and builds an instance only when none is
 * missing; otherwise it throws, naming the first absent id.
 */
package com.jallerex.addrlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallerex.addrlibrary.R;

public final class ActivityAddrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerAddr;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final TextView tvNull;

  private ActivityAddrBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerAddr, @NonNull AppCompatTextView tvAdd,
      @NonNull TextView tvNull) {
    this.rootView = rootView;
    this.recyclerAddr = recyclerAddr;
    this.tvAdd = tvAdd;
    this.tvNull = tvNull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the attach happens only once, in the addView call below;
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_addr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddrBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      // Setting id before each lookup keeps it pointing at the view being searched, so the error
      // after the block names the right one.
      id = R.id.recyclerAddr;
      RecyclerView recyclerAddr = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAddr == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      AppCompatTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvNull;
      TextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass; a non-ConstraintLayout root throws
      // ClassCastException.
      return new ActivityAddrBinding((ConstraintLayout) rootView, recyclerAddr, tvAdd, tvNull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
