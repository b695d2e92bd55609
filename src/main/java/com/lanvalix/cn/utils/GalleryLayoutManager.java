/*
 * A LinearLayoutManager whose smooth scrolls bring the target item to the center of the list, not
 * just into view. Each smoothScrollToPosition call makes a new scroller. Its calculateDtToFit
 * returns the gap between the center of the box and the center of the item. LinearSmoothScroller
 * then scrolls by that amount at its default speed.
 */
package com.lanvalix.cn.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class GalleryLayoutManager extends LinearLayoutManager {

    public GalleryLayoutManager(Context context) {
        super(context);
    }

    public GalleryLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public GalleryLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Worked example: a box from 0 to 1080 and an item from 100 to 400 give (0 + 540) - (100 +
        // 150) = 290, so the item moves 290 px to center at 540.
        RecyclerView.SmoothScroller smoothScroller = new RecyclerviewSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        // Starting a new scroller stops any smooth scroll still running, so rapid calls end at the
        // last requested position.
        startSmoothScroll(smoothScroller);
    }


    /**
     * 平滑滚动
     */
    private static class RecyclerviewSmoothScroller extends LinearSmoothScroller {

        public RecyclerviewSmoothScroller(Context context) {
            super(context);
        }

        /*
         * @param viewStart RecyclerviewSmoothScroller实际item left or top
         * @param viewEnd   RecyclerviewSmoothScroller实际item right or bottom
         * @param boxStart  滚动边界left or top
         * @param boxEnd    滚动边界right or bottom
         * @param snapPreference
         * */
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            //calculate center location
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // 返回滑动一个pixel需要多少毫秒
            return super.calculateSpeedPerPixel(displayMetrics);
        }
    }
}
