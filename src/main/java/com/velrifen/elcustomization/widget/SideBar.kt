/*
 * Draws 28 labels evenly down its height and maps a touch's y position back to the same 28 cells,
 * reporting only when the cell changes; current holds the label under the finger and is cleared
 * when the touch ends.
 */
package com.velrifen.elcustomization.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A vertical index of initials ("↑", A–Z, "#"). Touching or dragging over it reports the letter
 * under the finger (with the one before it) to the down listener; lifting the finger calls the up
 * listener.
 */
class SideBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val indexes = listOf("↑") + ('A'..'Z').map { it.toString() } + "#"
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textAlign = Paint.Align.CENTER
        // Given in scaled pixels, so the labels follow the user's font size.
        textSize = 12 * resources.displayMetrics.scaledDensity
    }
    private var current = ""
    private var downListener: ((last: String, new: String) -> Unit)? = null
    private var upListener: (() -> Unit)? = null

    fun setOnIndexDownListener(listener: (last: String, new: String) -> Unit) {
        downListener = listener
    }

    fun setOnIndexUpListener(listener: () -> Unit) {
        upListener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cell = height.toFloat() / indexes.size
        for ((i, index) in indexes.withIndex()) {
            // The baseline sits half a text size below the cell's middle, which roughly centers
            // each label in its cell.
            canvas.drawText(index, width / 2f, cell * i + (cell + paint.textSize) / 2, paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // With a height of 560 px, y = 100 gives 100 / 560 * 28 = 5, the label "E"; a
                // finger above or below the view is clamped to the first or last label.
                val i = (event.y / height * indexes.size).toInt().coerceIn(0, indexes.size - 1)
                // Moving within one cell reports nothing; the first report of a touch passes "" as
                // the previous label.
                if (indexes[i] != current) {
                    val last = current
                    current = indexes[i]
                    downListener?.invoke(last, current)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                current = ""
                upListener?.invoke()
            }
        }
        // Every event is consumed, so the view keeps getting the moves and the lift of a touch it
        // took.
        return true
    }
}
