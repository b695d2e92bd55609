/*
 * Drawable that paints a rounded rectangle twice, first with a paint carrying only a shadow layer
 * and then with the background colour, into a rectangle recomputed whenever bounds are set.
 * setShadowDrawable is the entry point: it builds the drawable and installs it as the view's
 * background with software layering.
 */
package com.jallerex.yunlibrary.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Rounded background with a shadow around it. The shadow is drawn inside the view's bounds, so
 * the background shrinks by shadowRadius on each side (shifted by the offsets).
 */
public class ShadowDrawable extends Drawable {

    private final Paint mShadowPaint;
    private final Paint mBgPaint;
    private final int mShadowRadius;
    private final int mShapeRadius;
    private final int mOffsetX;
    private final int mOffsetY;
    /**
     * Null until setBounds runs; draw paints nothing until then.
     */
    private RectF mRect;

    private ShadowDrawable(int bgColor, int shapeRadius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        this.mShapeRadius = shapeRadius;
        this.mShadowRadius = shadowRadius;
        this.mOffsetX = offsetX;
        this.mOffsetY = offsetY;
        mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // A transparent paint colour makes this pass leave only the shadow, and mBgPaint fills the
        // same shape next.
        mShadowPaint.setColor(android.graphics.Color.TRANSPARENT);
        mShadowPaint.setShadowLayer(shadowRadius, offsetX, offsetY, shadowColor);
        mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBgPaint.setColor(bgColor);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // The rectangle is inset by the shadow radius and moved against the offset, so the shifted
        // shadow stays centred in the bounds. Bounds 0..100, radius 10 and offsetX 4 give a
        // rectangle of 6..86, whose shadow at 10..90 blurs out to about 0..100.
        mRect = new RectF(left + mShadowRadius - mOffsetX, top + mShadowRadius - mOffsetY,
                right - mShadowRadius - mOffsetX, bottom - mShadowRadius - mOffsetY);
    }

    @Override
    public void draw(Canvas canvas) {
        if (mRect == null) return;
        // Shadow first, so the background pass covers the shape and the shadow shows only outside
        // it.
        canvas.drawRoundRect(mRect, mShapeRadius, mShapeRadius, mShadowPaint);
        canvas.drawRoundRect(mRect, mShapeRadius, mShapeRadius, mBgPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mShadowPaint.setAlpha(alpha);
        mBgPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mShadowPaint.setColorFilter(colorFilter);
        mBgPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * Sets the background of view: bgColor with corners of shapeRadius px and a shadow of
     * shadowColor, blurred by shadowRadius px and moved by offsetX/offsetY px.
     */
    public static void setShadowDrawable(View view, int bgColor, int shapeRadius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        ShadowDrawable drawable = new ShadowDrawable(bgColor, shapeRadius, shadowColor, shadowRadius, offsetX, offsetY);
        // setShadowLayer is drawn only in software on older devices
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, drawable);
    }
}
