/*
 * Gives typed access to the item_customer_service layout: one ImageView named ivCall and two text
 * views, tvName and tvPhone, under a ConstraintLayout root. An instance comes from inflate, which
 * always ends in bind, or from calling bind directly on an existing view. bind finds the three
 * children in order and only then calls the private constructor, so every public field of an
 * instance is non-null.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

public final class ItemCustomerServiceBinding implements ViewBinding {
      private final ConstraintLayout rootView;

      public final ImageView ivCall;

      public final TextView tvName;

      public final TextView tvPhone;

      private ItemCustomerServiceBinding(ConstraintLayout rootView, ImageView ivCall, TextView tvName,
                                         TextView tvPhone) {
                this.rootView = rootView;
                this.ivCall = ivCall;
                this.tvName = tvName;
                this.tvPhone = tvPhone;
          }

      @Override
      public ConstraintLayout getRoot() {
                return rootView;
            }

      /**
       * Parentless shortcut: parent is null and attachToParent is false, so the addView branch
       * never runs and the root gets no parent-specific layout parameters.
       */
      public static ItemCustomerServiceBinding inflate(LayoutInflater inflater) {
                return inflate(inflater, null, false);
            }

      public static ItemCustomerServiceBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
                View root = inflater.inflate(R.layout.item_customer_service, parent, false);
                // Attachment happens before bind, so if bind then throws for a missing child the
                // root is already added to the parent; a null parent with true fails at addView.
                if(attachToParent) {
                          parent.addView(root);
                        }
                return bind(root);
            }

      public static ItemCustomerServiceBinding bind(View rootView) {
                // A missing child view breaks out of the block with its id kept for the error.
                int id;
                missingId: {
                          id = R.id.ivCall;
                          ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
                          if (ivCall == null) {
                                    break missingId;
                                  }

                          id = R.id.tvName;
                          TextView tvName = ViewBindings.findChildViewById(rootView, id);
                          if (tvName == null) {
                                    break missingId;
                                  }

                          id = R.id.tvPhone;
                          TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
                          if (tvPhone == null) {
                                    break missingId;
                                  }

                          return new ItemCustomerServiceBinding((ConstraintLayout) rootView, ivCall,
                            tvName, tvPhone);
                        }
                // Reached only when one of the three checks breaks out; on the success path a root
                // that is not a ConstraintLayout fails with ClassCastException at the cast instead
                // of reaching this message.
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
  }
