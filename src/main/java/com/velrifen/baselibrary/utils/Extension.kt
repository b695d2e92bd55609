/*
 * Shows toasts, writes debug logs and converts dp to pixels.
 */
package com.velrifen.baselibrary.utils

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.blankj.utilcode.util.Utils

/** Shows [msg] as a short toast. */
fun toast(msg: String?) {
    Toast.makeText(Utils.getApp(), msg.orEmpty(), Toast.LENGTH_SHORT).show()
}

/** Logs [msg] at debug level. */
fun log(msg: String?) {
    Log.d("elcustomization", msg.orEmpty())
}

/**
 * Adds 0.5 to round: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
 */
fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
