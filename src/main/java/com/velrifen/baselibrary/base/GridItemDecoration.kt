/*
 * Computes each item's insets from its adapter position and the grid's span count. horizontalSpace
 * is split across each row so that every cell gets the same total inset. Builder resolves
 * dimension resources to pixels and creates the decoration.
 */
package com.velrifen.baselibrary.base

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps between the cells of a grid (or the rows of a list): [horizontalSpace] between columns,
 * [verticalSpace] between rows, and the same around the outer edges when [drawEdge].
 */
class GridItemDecoration private constructor(
    private val horizontalSpace: Int,
    private val verticalSpace: Int,
    private val drawEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // Any layout manager other than GridLayoutManager counts as a single column.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        // column is the position modulo spanCount, which matches the layout while each item takes
        // one span.
        val column = position % spanCount
        if (drawEdge) {
            // Example with 3 columns and 30 px: left/right are 30/10, 20/20 and 10/30, so each
            // cell loses 40 px and the gap between cells is 30.
            outRect.left = horizontalSpace - column * horizontalSpace / spanCount
            outRect.right = (column + 1) * horizontalSpace / spanCount
            if (position < spanCount) outRect.top = verticalSpace
            outRect.bottom = verticalSpace
        } else {
            // Without edges, 3 columns and 30 px give 0/20, 10/10 and 20/0: each cell loses 20 px,
            // and neighbours still sit 30 px apart.
            outRect.left = column * horizontalSpace / spanCount
            outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount
            if (position >= spanCount) outRect.top = verticalSpace
        }
    }

    class Builder(private val context: Context) {
        private var horizontalSpace = 0
        private var verticalSpace = 0
        private var drawEdge = true

        fun setHorizontalSpace(@DimenRes res: Int) = apply { horizontalSpace = context.resources.getDimensionPixelSize(res) }
        fun setVerticalSpace(@DimenRes res: Int) = apply { verticalSpace = context.resources.getDimensionPixelSize(res) }
        fun setDrawEdge(draw: Boolean) = apply { drawEdge = draw }
        fun build() = GridItemDecoration(horizontalSpace, verticalSpace, drawEdge)
    }
}
