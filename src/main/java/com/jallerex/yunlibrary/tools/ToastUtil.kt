/*
 * Shows toasts from any thread by running them on the main looper, and reuses one Toast object so
 * that a new message cancels the one on screen. Each display is delayed by 500 ms. The delayed
 * runnable clears every pending callback on the handler, so when two calls arrive within 500 ms,
 * the text is shown once, as the latest text.
 */
package com.jallerex.yunlibrary.tools

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast
import com.jallerex.yunlibrary.base.BaseApplication

/**
 * @description: toast弹出工具类
 */
object ToastUtil {

    private var toast: Toast? = null

    private val mHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * 调用Toast方法
     */
    @JvmStatic
    fun showToast(msg: String?) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // A null message becomes empty, and show drops it.
            show(msg ?: "", Toast.LENGTH_SHORT)
        } else {
            mHandler.post { show(msg ?: "", Toast.LENGTH_SHORT) }
        }
    }

    /**
     * 调用 Toast.LENGTH_LONG 时长
     */
    @JvmStatic
    fun showLongToast(msg: String?) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(msg ?: "", Toast.LENGTH_LONG)
        } else {
            mHandler.post { show(msg ?: "", Toast.LENGTH_LONG) }
        }
    }

    /**
     * 初始化 或 取消当次toast，展示最新toast
     *
     * @param type Toast.LENGTH_LONG or Toast.LENGTH_SHORT
     */
    private fun show(msg: String, type: Int) {
        if (TextUtils.isEmpty(msg))
            return
        if (null == toast) {
            toast = Toast.makeText(BaseApplication.context, msg, type)
            toast?.setText(msg)
        } else {
            // The toast on screen is hidden before its duration and text are replaced.
            toast?.cancel()
            toast?.duration = type
            toast?.setText(msg)
        }
        mHandler.postDelayed({
            toast?.show()
            mHandler.removeCallbacksAndMessages(null)
        }, 500)


    }
}
