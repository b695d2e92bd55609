package com.velrifen.elcustomization.ui.mine.order

import com.velrifen.elcustomization.widget.CountDownTextView
import kotlin.jvm.internal.Ref

// Shows the remaining time behind the current label text.
class CountDownLabelUpdater(private val label: Ref.ObjectRef<String>) : CountDownTextView.CountdownTickListener {
    override fun onTick(untilFinished: Long, showTime: String?, tv: CountDownTextView) {
        // The label is read on every tick, so changing label.element takes effect on the next
        // tick.
        tv.text = label.element + showTime
    }
}
