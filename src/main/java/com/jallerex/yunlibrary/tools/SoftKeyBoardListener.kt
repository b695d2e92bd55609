/*
 * Tells a callback, on every global layout pass of an activity's decor view, whether the window's
 * visible frame is taller than two thirds of that view.
 */
package com.jallerex.yunlibrary.tools

import android.app.Activity
import android.graphics.Rect
import android.view.View

class SoftKeyBoardListener {

    private var rootView: View? = null

    /**
     * Each call adds another listener, and none is removed here.
     */
    fun setListener(activity: Activity, Callback: (Boolean) -> Unit) {
        rootView = activity.window!!.decorView
        rootView?.viewTreeObserver?.addOnGlobalLayoutListener {
            val rect = Rect()
            rootView?.getWindowVisibleDisplayFrame(rect)
            // For example, height 1920 gives 1920 / 3 * 2 = 1280, so a visible frame of 1300
            // reports true.
            val rootInvisibleHeight = rect.bottom - rect.top
            // true when the visible frame is taller than two thirds of the root view
            if (rootInvisibleHeight > rootView?.height!! / 3 * 2) {
                Callback(true)
            } else {
                Callback(false)
            }
        }
    }
}
