/*
 * WebView that measures against a very tall AT_MOST height instead of its parent's, so it grows to
 * its content.
 */
package com.jallerex.yunlibrary.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * WebView that is as tall as its page, so the surrounding scroll view does the scrolling.
 */
class NoScrollWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Int.MAX_VALUE shr 2 is small enough to fit in a MeasureSpec's size bits beside the two
        // mode bits.
        val expandSpec = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandSpec)
    }
}
