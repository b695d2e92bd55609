/*
 * Lets a multi-line edit text scroll its own content inside a scrolling parent. While the text is
 * taller than the view, touches ask the parent not to intercept. Once the content reaches its top
 * or bottom, the parent may intercept again, and this view receives the rest of the gesture as
 * cancelled until the next DOWN.
 */
package com.velrifen.elcustomization.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class EditTextWithScrollView extends AppCompatEditText {

    /**
     * Recomputed on every measure pass from the laid-out text height.
     */
    private boolean scrollable;

    private int scrollRange;

    private boolean atEdge = false;

    public EditTextWithScrollView(Context context) {
        super(context);
        init();
    }

    public EditTextWithScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditTextWithScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

    }

    private boolean isScrollable() {

        int scrollY = getScrollY();
        int viewHeight = getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom();
        // Laid-out text height minus visible height; 0 means the text fits exactly and nothing
        // scrolls.
        scrollRange = getLayout().getHeight() - viewHeight;
        if (scrollRange == 0)
            return false;
        return ((scrollY > 0) || (scrollY < (scrollRange - 1)));

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            atEdge = false;
        }
        // After an edge is reached, the remaining events of this gesture arrive here as CANCEL.
        if (atEdge) {
            event.setAction(MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        scrollable = isScrollable();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // Reaching either end hands the gesture back to the parent.
        if (t == scrollRange || t == 0) {
            getParent().requestDisallowInterceptTouchEvent(false);
            atEdge = true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean reVal = super.onTouchEvent(event);
        if (scrollable) {
            if (!atEdge) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        } else {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return reVal;
    }
}
