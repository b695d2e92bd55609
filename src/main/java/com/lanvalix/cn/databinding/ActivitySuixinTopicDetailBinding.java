/*
 * Gives typed access to the views of the activity_suixin_topic_detail layout. One child, llTop, is
 * wrapped in its own LayoutSuixinTopicBinding instead of being exposed as a single view. inflate
 * creates the tree and calls bind, which looks up the six IDs in order and binds llTop's subtree
 * as soon as llTop is found. bind throws, naming the first ID that has no matching view. The root
 * must be a ConstraintLayout.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.jallerex.yunlibrary.view.HeadLayout;
import com.jallerex.yunlibrary.view.MyHeaderView;

public final class ActivitySuixinTopicDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeadLayout headLayout;

  @NonNull
  public final ImageFilterView ivPhoto;

  /**
   * Holds a nested binding, so callers reach views inside the llTop subtree through that object
   * rather than through this class.
   */
  @NonNull
  public final LayoutSuixinTopicBinding llTop;

  @NonNull
  public final MyHeaderView myHeader;

  @NonNull
  public final SwipeRecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   */
  private ActivitySuixinTopicDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeadLayout headLayout, @NonNull ImageFilterView ivPhoto,
      @NonNull LayoutSuixinTopicBinding llTop, @NonNull MyHeaderView myHeader,
      @NonNull SwipeRecyclerView recycler, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.ivPhoto = ivPhoto;
    this.llTop = llTop;
    this.myHeader = myHeader;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuixinTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuixinTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only shapes the layout params. The explicit addView
    // attaches the view, and it throws NullPointerException if attachToParent is true while parent
    // is null.
    View root = inflater.inflate(R.layout.activity_suixin_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuixinTopicDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block, leaving id set to the ID that was not
    // found, for the message built after the block.
    missingId: {
      id = R.id.headLayout;
      HeadLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageFilterView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.llTop;
      // Looked up as a plain View because only its subtree is bound, not the view itself under a
      // specific type.
      View llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }
      // Runs before the remaining lookups. If it throws, that exception propagates and myHeader,
      // recycler and refresh are never checked.
      LayoutSuixinTopicBinding binding_llTop = LayoutSuixinTopicBinding.bind(llTop);

      id = R.id.myHeader;
      MyHeaderView myHeader = ViewBindings.findChildViewById(rootView, id);
      if (myHeader == null) {
        break missingId;
      }

      id = R.id.recycler;
      SwipeRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every lookup succeeded, and throws
      // ClassCastException if the layout's root is another type.
      return new ActivitySuixinTopicDetailBinding((ConstraintLayout) rootView, headLayout, ivPhoto,
          binding_llTop, myHeader, recycler, refresh);
    }
    // Turns the int ID into a resource name, so a missing refresh, for example, yields a message
    // ending in :id/refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
