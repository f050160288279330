/*
 * Builds a two-entry ColorStateList: selectedColor in the selected state, otherColor in every
 * other state.
 */
package com.dravono.apps.core.ui.utils

import android.content.res.ColorStateList
import androidx.annotation.ColorInt

object ColorStateListFactory {
    fun createSelectedColorStateList(
        @ColorInt selectedColor: Int,
        @ColorInt otherColor: Int,
    ): ColorStateList {
        // Order matters: the first matching state set wins and the empty set matches everything,
        // so it must stay last.
        val selectedStates = arrayOf(
            intArrayOf(android.R.attr.state_selected),
            intArrayOf(),
        )

        val colors = intArrayOf(
            selectedColor,
            otherColor,
        )

        return ColorStateList(selectedStates, colors)
    }
}
