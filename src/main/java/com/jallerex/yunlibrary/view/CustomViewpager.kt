/*
 * ViewPager with a switch that stops its swipe handling; the switch is read on every touch, so it
 * can change at any time.
 */
package com.jallerex.yunlibrary.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager whose swiping can be switched off with [setNoScroll] (pages then change only by
 * setCurrentItem, e.g. from the tabs).
 */
class CustomViewpager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    private var noScroll = false

    fun setNoScroll(noScroll: Boolean) {
        this.noScroll = noScroll
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (noScroll) false else super.onTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Not intercepting lets the pages' own views receive every touch, and returning false from
        // onTouchEvent keeps the pager from dragging.
        return if (noScroll) false else super.onInterceptTouchEvent(ev)
    }
}
