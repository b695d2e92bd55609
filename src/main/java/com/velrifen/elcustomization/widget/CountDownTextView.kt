/*
 * Wraps one CountDownTimer per view: startCountDown cancels any running timer, turns its argument
 * into milliseconds left and starts a new one whose ticks and finish go through show and the
 * listeners. The flags are set through chained setters before starting. Clickability is switched
 * for the run when configured and restored when it finishes or when setNormalText stops it.
 */
package com.velrifen.elcustomization.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view that counts a time left (in ms) down once a second. Each tick goes to the tick
 * listener, or is shown itself when there is none: as "HH:mm:ss" (with "N天 " in front while a day
 * or more is left) when [setShowFormatTime] is on, else in whole seconds. The finish listener
 * hears the end. [setNormalText] shows fixed text and stops a running countdown.
 */
class CountDownTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun interface CountdownTickListener {
        fun onTick(untilFinished: Long, showTime: String?, tv: CountDownTextView)
    }

    fun interface CountDownFinishListener {
        fun onFinish()
    }

    private var interval = true
    private var ready = true
    private var keepOnClose = true
    private var clickableWhileCounting = true
    private var formatTime = true
    private var tickListener: CountdownTickListener? = null
    private var finishListener: CountDownFinishListener? = null
    /**
     * The running timer, or null once it has finished or been stopped; setNormalText checks it to
     * tell whether a countdown is running.
     */
    private var timer: CountDownTimer? = null

    /** true: [startCountDown] takes the time left in ms; false: the end time in ms since the epoch. */
    fun setInterval(interval: Boolean) = apply { this.interval = interval }

    /** Only a ready view counts down; [startCountDown] on one that is not ready does nothing. */
    fun setReady(ready: Boolean) = apply { this.ready = ready }

    /** false: the countdown stops for good when the view leaves its window. */
    fun setCloseKeepCountDown(keep: Boolean) = apply { keepOnClose = keep }

    /** Whether the view takes clicks while it counts down. */
    fun setCountDownClickable(clickable: Boolean) = apply { clickableWhileCounting = clickable }

    fun setShowFormatTime(show: Boolean) = apply { formatTime = show }

    fun setOnCountDownTickListener(listener: CountdownTickListener) = apply { tickListener = listener }

    fun setOnCountDownFinishListener(listener: CountDownFinishListener) = apply { finishListener = listener }

    fun startCountDown(time: Long) {
        // Cancelled before the ready check, so a call on a view that is not ready still stops a
        // countdown already running.
        timer?.cancel()
        if (!ready) return
        // With an end time, a moment already past gives zero or less, and CountDownTimer then
        // finishes at once.
        val millis = if (interval) time else time - System.currentTimeMillis()
        isClickable = clickableWhileCounting
        timer = object : CountDownTimer(millis, 1000) {
            override fun onTick(millisUntilFinished: Long) = show(millisUntilFinished)
            override fun onFinish() {
                // Cleared first so a later setNormalText does not treat the finished timer as
                // running.
                timer = null
                // Shows zero ("00:00:00", or "0" unformatted) before the finish listener runs.
                show(0)
                isClickable = true
                finishListener?.onFinish()
            }
        }.start()
    }

    fun setNormalText(text: String) = apply {
        timer?.let { it.cancel(); isClickable = true }
        timer = null
        this.text = text
    }

    private fun show(left: Long) {
        // Rounds up to whole seconds so the display reaches 0 only at the end: 61500 ms gives 62,
        // shown as "00:01:02".
        val seconds = (left + 999) / 1000
        val showTime = if (!formatTime) seconds.toString() else {
            // Hours are taken within the day: 90061 s is 1 day plus 3661 s, shown as "1天
            // 01:01:01".
            val clock = String.format("%02d:%02d:%02d", seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60)
            if (seconds >= 86400) "${seconds / 86400}天 $clock" else clock
        }
        tickListener?.onTick(left, showTime, this) ?: run { text = showTime }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // When keeping is on, the timer runs on while detached and still calls show and the
        // listeners.
        if (!keepOnClose) {
            timer?.cancel()
            timer = null
        }
    }
}
