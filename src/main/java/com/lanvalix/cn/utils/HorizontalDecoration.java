/*
 * An item decoration that spaces a horizontal list through item layout margins and leaves outRect
 * at zero. The first and last items get an outer margin equal to distance, so either one can sit
 * in the center. distance starts at 0. A task posted on the first call sets it, puts new margins
 * on the first attached child, and scrolls back to position 0.
 */
package com.lanvalix.cn.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalDecoration extends RecyclerView.ItemDecoration {

    private static final String TAG = "HorizontalDecoration";
    private int space=0;
    private int distance=0;
    private boolean measured=false;

    public HorizontalDecoration(int spacePx){
        this.space=spacePx;
    }
    @Override
    public void getItemOffsets(Rect outRect, final View view, final RecyclerView parent, RecyclerView.State state) {

        int index = parent.getChildAdapterPosition(view);//索引 确定当前item 是第几个
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // measured turns true only when a posted task runs, so each call made before then posts
        // its own task.
        if (!measured){
            // 布局完成后再计算居中所需的边距，并应用到第一个item
            view.post(new Runnable() {
                @Override
                public void run() {
                    distance=dtDistance(parent,view);
                    measured=true;
                    View view1 = parent.getChildAt(0);
                    RecyclerView.LayoutParams layoutParams1 = (RecyclerView.LayoutParams) view1.getLayoutParams();
                    layoutParams1.setMargins(distance,0,space,0);
                    view1.setLayoutParams(layoutParams1);
                    parent.scrollToPosition(0);
                }
            });
        }
        // With a single item, index is 0, so that item gets distance on the left but only space on
        // the right. A view with no adapter position (-1) falls to the middle case.
        int totalCount = parent.getAdapter().getItemCount();
        if (index == 0) {
            layoutParams.setMargins(distance, 0, space, 0);
        } else if (index == (totalCount - 1)) {
            layoutParams.setMargins(space, 0, distance, 0);
        } else {
            layoutParams.setMargins(space, 0, space, 0);
        }
        view.setLayoutParams(layoutParams);
        super.getItemOffsets(outRect, view, parent, state);
    }


    public int dtDistance(RecyclerView parent, View one) {
        int rw = parent.getWidth() != 0 ? parent.getWidth() : parent.getMeasuredWidth();
        one.getMeasuredWidth();
        int oneWidth = one.getWidth();
        // For a 1080 px list and a 300 px item: 540 - 150 = 390.
        return rw / 2 - oneWidth / 2;
    }


}
