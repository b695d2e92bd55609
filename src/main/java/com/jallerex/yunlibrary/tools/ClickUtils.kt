package com.jallerex.yunlibrary.tools

import android.os.SystemClock

/**
 * Guard against repeated taps.
 */
object ClickUtils {
    private const val MIN_DELAY_TIME = 800L
    private var lastClickTime = 0L

    /**
     * True when the last accepted click was at least 800 ms ago (or the clock restarted since), i.e.
     * this click may go on; false for a repeated tap.
     */
    @JvmStatic
    @Synchronized
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= MIN_DELAY_TIME || now < lastClickTime) {
            lastClickTime = now
            return true
        }
        return false
    }
}
