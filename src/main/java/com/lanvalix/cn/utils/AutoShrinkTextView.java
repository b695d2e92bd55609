/*
 * A single-line text view held at a fixed 120dp width that shrinks its font until the text fits.
 * Each fit starts at the size captured in init. It then lowers the size in 0.5px steps while the
 * measured text is wider than the width minus padding, and stops at minTextSize. Fitting runs
 * again when the text changes, when the width changes, and when a new minimum is set.
 */
package com.lanvalix.cn.utils;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public class AutoShrinkTextView extends AppCompatTextView {
    // 固定宽度（px）
    private int fixedWidthPx;
    // 最小字号（px）
    private float minTextSize = 8; // 可根据需要修改
    // 最大字号（即初始或用户设的字号）
    private float maxTextSize;

    public AutoShrinkTextView(Context context) {
        super(context);
        init(context);
    }

    public AutoShrinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AutoShrinkTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // 固定宽度为 120dp 转像素（可按需调整）
        fixedWidthPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, context.getResources().getDisplayMetrics());

        // 保存用户设置的最大字号
        maxTextSize = getTextSize();
        setSingleLine(true);
        setEllipsize(null); // 不省略，始终显示文字，无论能否适应宽度
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 强制宽度固定为 fixedWidthPx
        super.onMeasure(MeasureSpec.makeMeasureSpec(fixedWidthPx, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        adjustTextSize();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            adjustTextSize();
        }
    }

    /**
     * 动态调整字体大小使文字适应固定宽度
     */
    private void adjustTextSize() {
        if (getText() == null || getText().length() == 0) return;

        // 计算可用宽度（减去左右padding）
        int availableWidth = fixedWidthPx - getPaddingLeft() - getPaddingRight();
        // If this runs before init has set fixedWidthPx, the width here is zero or less and no fit
        // is done.
        if (availableWidth <= 0) return;

        Paint paint = getPaint();
        String text = getText().toString();

        // 从最大字号开始递减直到适应宽度或降到最小字号
        float testTextSize = maxTextSize;
        paint.setTextSize(testTextSize);

        // Example: going from 48px down to 36px takes 24 steps. If minTextSize is not a whole
        // number of 0.5px steps from the start, the final size can end up to 0.5px below it.
        while (paint.measureText(text) > availableWidth && testTextSize > minTextSize) {
            testTextSize -= 0.5f; // 步长可调，越小调整越细腻，越大效率越高
            paint.setTextSize(testTextSize);
        }

        // 应用调整后的字号
        setTextSize(TypedValue.COMPLEX_UNIT_PX, testTextSize);
    }

    /**
     * 设置允许的最小字号（可选）
     */
    public void setMinTextSizeSp(float minSizeSp) {
        this.minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, minSizeSp, getResources().getDisplayMetrics());
        adjustTextSize();
    }
}
