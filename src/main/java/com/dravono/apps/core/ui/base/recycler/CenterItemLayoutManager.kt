/*
 * Lays out a horizontal list with equal left and right padding, so that one item of the given
 * width plus its margin sits in the middle of the parent. The create factory reads the parent
 * width from the default display and turns a fraction of it into the item width in pixels.
 */
package com.dravono.apps.core.ui.base.recycler

import android.content.Context
import android.view.Display
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager

class CenterItemLayoutManager(
    private val context: Context,
    private val parentWidth: Int,
    private val itemWidth: Int,
    private val itemMargin: Int
) : LinearLayoutManager(context, HORIZONTAL, false) {

    override fun getPaddingLeft(): Int {
        // Example: a parent of 1080, an item of 540 and a margin of 20 give round(540 - 280) =
        // 260.
        return Math.round(parentWidth / 2f - (itemWidth + itemMargin) / 2f)
    }

    override fun getPaddingRight(): Int {
        return paddingLeft
    }

    companion object {
        fun create(
            context: Context,
            percentageWidth: Float,
            itemMargin: Int = 0
        ): CenterItemLayoutManager {
            val display: Display? = (context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.defaultDisplay
            // Without a window manager or display, the width falls back to 0, and the item width
            // and padding are then derived from 0.
            val parentWidth = display?.width ?: 0
            val percentageWidthInPixels = (parentWidth * percentageWidth).toInt()
            return CenterItemLayoutManager(context, parentWidth, percentageWidthInPixels, itemMargin)
        }
    }
}
