/*
 * Provides a spacer view whose height is the system status bar height, while its width follows the
 * parent's measure spec. Every constructor looks up the platform dimen status_bar_height into
 * barSize and, on Android P or later, calls getNotchParams. onMeasure then reports barSize as the
 * height, so a layout can reserve room under the status bar. HeadLayout holds one of these as its
 * status spacer.
 */
package com.jallerex.yunlibrary.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.DisplayCutout
import android.view.View
import android.view.WindowInsets

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity

class StatusView : View {

    /**
     * 状态栏高度
     */
    var barSize = 0

    constructor(
        context: Context?,
    ) : super(context) {
        try {
            var resources: Resources = getResources();
            // getIdentifier returns 0 when the platform has no such dimen, so barSize then stays 0
            // and the view measures zero high.
            val resourecId = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourecId > 0) {
                barSize = resources.getDimensionPixelSize(resourecId);
            }
            // Any exception in this block, including one from getNotchParams, is caught, and
            // barSize keeps whatever value was already read.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                getNotchParams(getContext());
            }

        } catch (e: Exception) {

        }
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
    ) : super(context, attrs) {
        try {
            var resources: Resources = getResources();
            val resourecId = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourecId > 0) {
                barSize = resources.getDimensionPixelSize(resourecId);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                getNotchParams(getContext());
            }

        } catch (e: Exception) {

        }

    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        try {
            var resources: Resources = getResources();
            val resourecId = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourecId > 0) {
                barSize = resources.getDimensionPixelSize(resourecId);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                getNotchParams(getContext());
            }

        } catch (e: Exception) {

        }

    }


    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int,
    ) : super(context, attrs, defStyleAttr, defStyleRes) {

        try {
            var resources: Resources = getResources();
            val resourecId = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourecId > 0) {
                barSize = resources.getDimensionPixelSize(resourecId);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                getNotchParams(getContext());
            }

        } catch (e: Exception) {

        }

    }

    /**
     * Casts the context to AppCompatActivity and reads the decor view's root insets. Those are
     * null before the window is attached, in which case no cutout data is read. The API level
     * annotation matches the guard used in every constructor.
     */
    @RequiresApi(Build.VERSION_CODES.P)
    fun getNotchParams(context: Context) {
        val decorView: View = (context as AppCompatActivity).window.decorView
        val windowInsets: WindowInsets? = decorView.rootWindowInsets
        if (windowInsets != null) {
            val displayCutout: DisplayCutout? = windowInsets.displayCutout
            val rects: MutableList<Rect>? = displayCutout?.boundingRects
            if (rects != null && rects.size > 0) {
                val rectSize = rects.size;
            }
        }
    }

    /**
     * Ignores the height spec. For example, with barSize 72 and a parent width of 1080, the view
     * measures 1080 by 72 pixels.
     */
    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
    ) {
        val width: Int = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(width, barSize)
    }

}
