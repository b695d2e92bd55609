/*
 * Writes debug and error lines to the Android log only while the debug flag is set, prefixing each
 * message with the file name, line number and method name of the code that called the logger. The
 * flag is read from AccountInfo once, lazily, on first use. Each call walks the current thread's
 * stack to find that caller. The e methods split messages longer than 4000 characters into pieces
 * of 2001 characters.
 */
package com.jallerex.yunlibrary.tools

import android.text.TextUtils
import android.util.Log
import com.jallerex.yunlibrary.change.AccountInfo

object LogUtil {

    /**
     * lazy evaluates once, so a later change to AccountInfo.isDebug has no effect on logging.
     */
    private val debugFlag: Boolean by lazy { AccountInfo.isDebug }

    private fun isDebug() = debugFlag

    private const val TAG = "LogUtil"

    // First stack frame outside LogUtil, i.e. the caller of the log method
    private val targetStackTraceElement: StackTraceElement?
        get() {
            var targetStackTrace: StackTraceElement? = null
            var shouldTrace = false
            // The stack starts with frames of the stack call itself, then LogUtil frames;
            // shouldTrace turns true on a LogUtil frame, so the first non-LogUtil frame after that
            // run is the caller, or the result stays null if there is none.
            for (stackTraceElement in Thread.currentThread().stackTrace) {
                val isLogMethod = stackTraceElement.className == LogUtil::class.java.name
                if (shouldTrace && !isLogMethod) {
                    targetStackTrace = stackTraceElement
                    break
                }
                shouldTrace = isLogMethod
            }
            return targetStackTrace
        }

    @JvmStatic
    fun d(msg: String?) {
        d(null, msg)
    }

    @JvmStatic
    fun d(tag: String?, msg: String?) {
        if (!isDebug()) return
        // An empty or null message is replaced by an error line, and the requested message is not
        // written.
        if (msg.isNullOrEmpty()) {
            e("msg不能为空")
            return
        }
        val targetStackTraceElement = targetStackTraceElement
        targetStackTraceElement!!.let {
            val tagN = if (tag.isNullOrEmpty()) TAG else tag
            Log.d(
                tagN,
                "(" + it.fileName + ":" + it.lineNumber + ")" + it.methodName + "::" + msg
            )
        }
    }

    @JvmStatic
    fun e(msg: String?) {
        e(null, msg)
    }

    @JvmStatic
    fun e(tag: String?, msg: String?) {
        if (!isDebug()) return
        if (TextUtils.isEmpty(msg)) {
            e("msg不能为空")
            return
        }
        val targetStackTraceElement = targetStackTraceElement
        targetStackTraceElement!!.let {
            // For example, 5000 characters are logged as 2001, then 2001, then the remaining 998;
            // messages of up to 4000 characters go out in one line.
            if (msg!!.length > 4000) {
                var msgN: String = msg
                while (msgN.length > 2000 + 1) {
                    val head = msgN.substring(0, 2000 + 1)
                    val tagN = if (tag.isNullOrEmpty()) TAG else tag
                    Log.e(
                        tagN,
                        "(" + it.fileName + ":" + it.lineNumber + ")" + it.methodName + "::" + head
                    )
                    msgN = msgN.substring(2000 + 1)
                }
                val tagN = if (tag.isNullOrEmpty()) TAG else tag
                Log.e(
                    tagN,
                    "(" + it.fileName + ":" + it.lineNumber + ")" + it.methodName + "::" + msgN
                )
            } else {
                val tagN = if (tag.isNullOrEmpty()) TAG else tag
                Log.e(
                    tagN,
                    "(" + it.fileName + ":" + it.lineNumber + ")" + it.methodName + "::" + msg
                )
            }
        }
    }
}
