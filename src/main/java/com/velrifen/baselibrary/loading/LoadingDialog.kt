/*
 * Builds a centred spinner-and-text column in code, keeping the text in the arguments Bundle so a
 * recreated dialog shows the latest one.
 */
package com.velrifen.baselibrary.loading

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment

/** A spinner with the text of its "text" argument, which [updateText] changes. */
class LoadingDialog : DialogFragment() {
    private var textView: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val box = LinearLayout(inflater.context)
        box.orientation = LinearLayout.VERTICAL
        box.gravity = Gravity.CENTER
        box.addView(ProgressBar(inflater.context))
        // Reading the argument here shows text that updateText stored before the view existed.
        textView = TextView(inflater.context).apply { text = arguments?.getString("text") }
        box.addView(textView)
        return box
    }

    fun updateText(text: String) {
        arguments = (arguments ?: Bundle()).apply { putString("text", text) }
        // Null before onCreateView, so until then only the argument changes.
        textView?.text = text
    }
}
