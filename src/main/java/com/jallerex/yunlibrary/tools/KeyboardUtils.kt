/*
 * Closes the soft keyboard for an activity through InputMethodManager, then takes focus away from
 * the view that had it.
 */
package com.jallerex.yunlibrary.tools

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * Soft keyboard helper.
 */
object KeyboardUtils {
    /**
     * Hides the soft keyboard of the focused view of [activity].
     */
    @JvmStatic
    fun hide(activity: Activity) {
        // With nothing focused, the decor view still supplies a window token.
        val view = activity.currentFocus ?: activity.window.decorView
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
    }
}
