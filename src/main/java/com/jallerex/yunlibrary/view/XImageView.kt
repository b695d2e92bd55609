/*
 * ImageView clipped to a rounded outline whose corner radius is computed from setDpNum(6f) once
 * per view.
 */
package com.jallerex.yunlibrary.view

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView
import com.jallerex.yunlibrary.tools.setDpNum

/**
 * ImageView with rounded corners of 6dp.
 */
class XImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {

    private val radius = setDpNum(6f).toFloat()

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The outline is read from the view's current size each time, so it follows
                // resizing; clipToOutline then cuts drawing to it.
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        clipToOutline = true
    }
}
