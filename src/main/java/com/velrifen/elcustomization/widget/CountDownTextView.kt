package com.velrifen.elcustomization.widget

import android.content.Context
import android.os.CountDownTimer
import android.os.SystemClock
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view that counts down to an end time once a second, showing the time left as
 * "HH:mm:ss" (with "N天 " in front when a day or more is left), or handing it to the tick
 * listener. [setText] puts fixed text in its place and stops any countdown, so a recycled row
 * never keeps the previous row's clock.
 */
class CountDownTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun interface CountdownTickListener {
        fun onTick(untilFinished: Long, showTime: String?, tv: CountDownTextView)
    }

    private var interval = false
    private var ready = false
    private var tickListener: CountdownTickListener? = null
    private var timer: CountDownTimer? = null
    /** The end of the running countdown on the [SystemClock.elapsedRealtime] clock, 0 when none. */
    private var endAt = 0L

    /** Shows [text] as it is, and stops a running countdown. */
    fun setText(text: String): CountDownTextView {
        stop()
        super.setText(text)
        return this
    }

    /** true: [start] takes the time left in ms; false: the end time in ms since the epoch. */
    fun setInterval(interval: Boolean) = apply { this.interval = interval }

    /** Only a ready view counts down; [start] on one that is not ready leaves its text alone. */
    fun setReady(ready: Boolean) = apply { this.ready = ready }

    fun setCountdownTickListener(listener: CountdownTickListener) = apply { tickListener = listener }

    fun start(time: Long) {
        stop()
        if (!ready) return
        val left = if (interval) time else time - System.currentTimeMillis()
        endAt = SystemClock.elapsedRealtime() + left.coerceAtLeast(0)
        run()
    }

    private fun run() {
        val left = endAt - SystemClock.elapsedRealtime()
        if (left <= 0) {
            show(0)
            endAt = 0
            return
        }
        timer = object : CountDownTimer(left, 1000) {
            override fun onTick(millisUntilFinished: Long) = show(millisUntilFinished)
            override fun onFinish() {
                show(0)
                endAt = 0
            }
        }.start()
    }

    private fun show(left: Long) {
        val seconds = (left + 999) / 1000
        val days = seconds / 86400
        val clock = String.format("%02d:%02d:%02d", seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60)
        val showTime = if (days > 0) "${days}天 $clock" else clock
        tickListener?.onTick(left, showTime, this) ?: super.setText(showTime)
    }

    private fun stop() {
        timer?.cancel()
        timer = null
        endAt = 0
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (endAt > 0 && timer == null) run()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timer?.cancel()
        timer = null
    }
}
