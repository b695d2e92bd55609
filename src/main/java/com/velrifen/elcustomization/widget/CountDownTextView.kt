package com.velrifen.elcustomization.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text view that counts down; a [CountdownTickListener] hears each tick. */
open class CountDownTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    /** Called on each tick with the time left, that time formatted for showing, and the view. */
    interface CountdownTickListener {
        fun onTick(untilFinished: Long, showTime: String?, tv: CountDownTextView)
    }
}
