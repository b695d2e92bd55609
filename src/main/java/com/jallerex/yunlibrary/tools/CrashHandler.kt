package com.jallerex.yunlibrary.tools

import android.content.Context
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Writes the stack trace of an uncaught exception to <cache>/crash/crash_<time>.txt and the log,
 * then hands the exception to the previous handler (which ends the process as usual).
 */
class CrashHandler private constructor() : Thread.UncaughtExceptionHandler {
    private var defaultHandler: Thread.UncaughtExceptionHandler? = null
    private var context: Context? = null

    fun init(context: Context) {
        this.context = context.applicationContext
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        try {
            val writer = StringWriter()
            e.printStackTrace(PrintWriter(writer))
            val text = "thread: ${t.name}\n$writer"
            LogUtil.e(text)
            context?.let {
                val dir = File(ToolUtils.cachePath(it), "crash")
                if (dir.exists() || dir.mkdirs()) {
                    val time = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
                    File(dir, "crash_$time.txt").writeText(text)
                }
            }
        } catch (ignored: Exception) {
        }
        defaultHandler?.uncaughtException(t, e)
    }

    companion object {
        private val instance = CrashHandler()

        @JvmStatic
        fun getInstance(): CrashHandler = instance
    }
}
