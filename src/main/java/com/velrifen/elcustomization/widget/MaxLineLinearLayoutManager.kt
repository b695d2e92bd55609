/*
 * Overrides only the final measuring step of a LinearLayoutManager to cap its height.
 */
package com.velrifen.elcustomization.widget

import android.content.Context
import android.graphics.Rect
import androidx.recyclerview.widget.LinearLayoutManager

/** A vertical list that grows with its rows up to [maxLine] of them, then scrolls. */
class MaxLineLinearLayoutManager(context: Context?, private val maxLine: Int) : LinearLayoutManager(context) {

    override fun setMeasuredDimension(childrenBounds: Rect, wSpec: Int, hSpec: Int) {
        // Only a list with more than maxLine items is capped; a shorter list, or one with no
        // laid-out children yet, is measured as usual.
        val first = if (childCount > 0 && itemCount > maxLine) getChildAt(0) else null
        if (first == null) {
            super.setMeasuredDimension(childrenBounds, wSpec, hSpec)
            return
        }
        val width = childrenBounds.width() + paddingLeft + paddingRight
        // Height comes from the first row: rows of 48 px, maxLine 5 and 8 px padding top and
        // bottom give 256 px, which chooseSize then fits to the parent's spec.
        val height = getDecoratedMeasuredHeight(first) * maxLine + paddingTop + paddingBottom
        setMeasuredDimension(chooseSize(wSpec, width, minimumWidth), chooseSize(hSpec, height, minimumHeight))
    }
}
