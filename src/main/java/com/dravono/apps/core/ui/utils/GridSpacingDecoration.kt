/*
 * Adds spacing around items in a GridLayoutManager-backed RecyclerView. Each gap is split in half
 * between neighbours, so adjacent items end up a full spacing apart. Outer columns get the full
 * spacing only when includeEdge is set.
 */
package com.dravono.apps.core.ui.utils

import android.graphics.Rect
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

@StabilityInferred(parameters = 0)
class GridSpacingDecoration(private val spacing: Int, private val includeEdge: Boolean, private val validateIfTypeShouldBeDecorated: (Int) -> Boolean) : RecyclerView.ItemDecoration() {

    private fun getEdgeSpacing(): Int {
        return if (includeEdge) spacing else 0
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        // Positions below zero are still decorated. Positions the predicate rejects keep the zero
        // offsets set by super.
        if (childAdapterPosition < 0 || validateIfTypeShouldBeDecorated(childAdapterPosition)) {
            val spanCount = (parent.layoutManager as GridLayoutManager).spanCount
            val params = view.layoutParams as GridLayoutManager.LayoutParams
            val spanIndex = params.spanIndex
            val spanSize = params.spanSize
            // With spacing 16, includeEdge and 3 spans, the first column gets left 16 and right 8,
            // the middle gets 8 and 8, and the last gets 8 and 16. An odd spacing of 15 gives
            // 7-pixel halves.
            var left = spacing / 2
            if (spanIndex == 0) {
                left = getEdgeSpacing()
            }
            var right = spacing / 2
            if (spanIndex + spanSize == spanCount) {
                right = getEdgeSpacing()
            }
            outRect.top = spacing / 2
            outRect.bottom = spacing / 2
            outRect.left = left
            outRect.right = right
        }
    }
}
