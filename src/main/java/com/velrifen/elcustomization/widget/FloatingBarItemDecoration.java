/*
 * Adds a titled header bar above each list row whose adapter position is a key in titles, and pins
 * the current section's title to the top of the list. getItemOffsets opens headerHeight of space
 * above those rows, and onDraw paints each visible header into that gap. onDrawOver paints a
 * sticky header for the first visible row's section, pushing it up as the next section's row
 * arrives. The list's layout manager must be a LinearLayoutManager, because onDrawOver casts to
 * it.
 */
package com.velrifen.elcustomization.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velrifen.elcustomization.R;

import java.util.Map;

public class FloatingBarItemDecoration extends RecyclerView.ItemDecoration {

    private final String TAG = FloatingBarItemDecoration.class.getSimpleName();
    private Paint backgroundPaint;

    private Paint textPaint;

    // 头部的高度
    private int headerHeight;

    /**
     * 字符串的baseline到底部的距离
     */
    private int textBottom;

    /**
     * 字符串的高度
     */
    private int textHeight;
    private Context context;
    private int textMarginLeft;
    private Map<Integer, String> titles;

    public FloatingBarItemDecoration(Context context, Map<Integer, String> titles) {
        this.context = context;
        Resources res = context.getResources();
        this.titles = titles;
        headerHeight = res.getDimensionPixelSize(R.dimen.dp_20);
        backgroundPaint = new Paint();
        backgroundPaint.setColor(ContextCompat.getColor(this.context, R.color.color_white));
        textPaint = new Paint();
        textPaint.setColor(ContextCompat.getColor(this.context, R.color.color_333333));
        textPaint.setTextSize(this.context.getResources().getDimensionPixelSize(R.dimen.sp_14));

        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Measured once: textHeight spans the font's top to bottom, and textBottom is the descent
        // below the baseline.
        textHeight = (int) (fm.bottom - fm.top);
        textBottom = (int) fm.bottom;

        textMarginLeft = res.getDimensionPixelOffset(R.dimen.dp_16);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, androidx.recyclerview.widget.RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only rows listed in titles get a top offset; every other row gets none.
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
        //如果拥有头部的话，则position设置偏移量
        outRect.set(0, titles.containsKey(position) ? headerHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, androidx.recyclerview.widget.RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = params.getViewAdapterPosition();
            if (!titles.containsKey(position)) {
                continue;
            }
            drawHeader(c, left, right, child, params, position);
        }
    }

    /**
     * 绘制Item的头部
     */
    private void drawHeader(Canvas c, int left, int right, View child, RecyclerView.LayoutParams params, int position) {
        // Top edge of the row including its margin; the header fills the headerHeight just above
        // it.
        int top = child.getTop() - params.topMargin;
        c.drawRect(left, top - headerHeight, right, top, backgroundPaint);
        // The baseline centres the text in the bar: with headerHeight 40, textHeight 20 and
        // textBottom 5, it sits at top - 10 - 5.
        c.drawText(titles.get(position), textMarginLeft + child.getPaddingLeft(),
                top - (headerHeight - textHeight) / 2 - textBottom, textPaint);
    }

    /**
     * 在Item上层绘制Header
     */
    @Override
    public void onDrawOver(Canvas c, androidx.recyclerview.widget.RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        int position = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();

        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        View child = parent.findViewHolderForAdapterPosition(position).itemView;
        // Nearest title at or before the first visible position; when none exists, no sticky
        // header is drawn.
        String firstTag = getTitleForPosition(position);
        if (firstTag == null) {
            return;
        }

        String secondTag = getTitleForPosition(position + 1);

        // 处理当前可见的itemView是最后一个or下一个ItemView是新的Header
        boolean flag = false;
        // When the next row starts a different section and the first row's bottom is above
        // headerHeight, the header shifts up by the shortfall, so the incoming header pushes it
        // out: a bottom at 30 with headerHeight 40 moves it up 10.
        if (secondTag != null && !firstTag.equals(secondTag) &&
                (child.getHeight() + child.getTop() < headerHeight)) {
            c.save();
            flag = true;
            c.translate(0, child.getHeight() + child.getTop() - headerHeight);
        }

        c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(),
                parent.getRight() - parent.getPaddingRight(),
                parent.getPaddingTop() + headerHeight, backgroundPaint);

        c.drawText(firstTag, textMarginLeft + child.getPaddingLeft(), parent.getPaddingTop() + headerHeight - (headerHeight - textHeight) / 2 - textBottom, textPaint);

        if (flag) {
            c.restore();
        }

    }

    /**
     * 根据位置获取对应的头部
     */
    private String getTitleForPosition(int position) {
        // Walks back from position to 0 and returns the first title found.
        if (position < 0) {
            return null;
        }
        do {
            if (titles.containsKey(position)) {
                return titles.get(position);
            }
            position--;
        } while (position >= 0);
        return null;
    }
}
