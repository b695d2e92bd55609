/*
 * Builds its three children in code: back and share keep their own size and the title fills the
 * rest.
 */
package com.velrifen.elcustomization.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** A screen's title bar: back (closes the screen), the title, and a share button on the right. */
class TitleLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val back = ImageView(context)
    private val title = TextView(context)
    private val share = ImageView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        back.setImageResource(android.R.drawable.ic_menu_revert)
        // Only a context that is itself an Activity is closed; with any other context the tap does
        // nothing.
        back.setOnClickListener { (context as? Activity)?.finish() }
        title.gravity = Gravity.CENTER
        share.setImageResource(android.R.drawable.ic_menu_share)
        addView(back)
        // Zero width with weight 1 lets the title take all the room between the two icons.
        addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(share)
    }

    fun setTitle(text: String?) {
        title.text = text
    }

    fun setRightClickListener(listener: View.OnClickListener) = share.setOnClickListener(listener)

    /**
     * Takes View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    fun setVisibilityShare(visibility: Int) {
        share.visibility = visibility
    }
}
