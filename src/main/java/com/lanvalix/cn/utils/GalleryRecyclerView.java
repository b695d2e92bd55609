/*
 * A RecyclerView that scales each child at draw time by its horizontal position. A child whose
 * left edge sits where a centered child would start is drawn at full size. Children nearer either
 * edge shrink toward mSelectedScale. The scale is set just before each draw, so it follows
 * scrolling.
 */
package com.lanvalix.cn.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GalleryRecyclerView extends RecyclerView {
    //view间的间隔
    private int mIntervalDistance = 0;
    //缩放的比例
    private float mSelectedScale = 0.4f;

    public GalleryRecyclerView(Context context) {
        super(context);
    }

    public GalleryRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GalleryRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 获取view间的间隔
     */
    public int getIntervalDistance() {
        return mIntervalDistance;
    }

    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        int childWidth = child.getWidth() - child.getPaddingLeft() - child.getPaddingRight();
        int childHeight = child.getHeight() - child.getPaddingTop() - child.getPaddingBottom();
        int recyclerWidth = getWidth();
        // A child at least as wide as the list is drawn without a new scale being set.
        if (recyclerWidth <= child.getWidth()) {
            return super.drawChild(canvas, child, drawingTime) ;
        }
        int recyclerCenter = (recyclerWidth - childWidth) / 2;
        int childLeft = child.getLeft();
        int childCenter = Math.abs(childLeft - recyclerCenter);
        float scaleX = 0;
        float scaleY = 0;
        if (childLeft <= recyclerCenter) {
            //item左侧
            scaleX = mSelectedScale + (1f - mSelectedScale) * 2 * (childLeft + childWidth) / (recyclerWidth + childWidth);
        } else {
            scaleX = mSelectedScale + (1f - mSelectedScale) * 2 * (recyclerWidth - childLeft) / (recyclerWidth + childWidth);
        }
        scaleY = scaleX;
        // Pivots at the middle of the size without padding, so the child shrinks toward its
        // center.
        child.setPivotX(childWidth / 2);
        child.setPivotY(childHeight / 2);
        child.setScaleX(scaleX);
        child.setScaleY(scaleY);
        return super.drawChild(canvas, child, drawingTime) ;
    }
}
