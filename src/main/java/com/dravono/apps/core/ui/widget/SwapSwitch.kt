/*
 * A SwitchCompat that sets its switch text appearance and regular font at creation. applyColoring
 * tints the thumb, track and ripple background from an AppColoring.
 */
package com.dravono.apps.core.ui.widget

import androidx.core.content.res.ResourcesCompat
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet

import androidx.appcompat.widget.SwitchCompat

import com.dravono.apps.core.ui.utils.getContextColor
import com.dravono.apps.core.ui.utils.withAlpha

import app.resources2.ColorIds
import editcommon.FontIds
import app.resources2.StyleIds

import app.di.core.AppColoring

/**
 * Applies a switch text appearance and sets the typeface
 */
class SwapSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SwitchCompat(context, attrs, defStyleAttr) {

    init {
        setSwitchTextAppearance(context, StyleIds.switchStyle)
        typeface = ResourcesCompat.getFont(context, FontIds.regular)
    }

    fun applyColoring(coloring: AppColoring) {

        // Only two state sets and no empty fallback; every view is either checked or not, so one
        // of them always matches.
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked)
        )
        // Index-aligned with states: unchecked → uncheckedThumbColor, checked → secondaryColor.
        val thumbColors = intArrayOf(context.getContextColor(ColorIds.uncheckedThumbColor), coloring.secondaryColor)
        // The checked track uses the thumb's secondaryColor passed through withAlpha(127), so
        // track and thumb differ only by alpha.
        val trackColors = intArrayOf(
            context.getContextColor(
                ColorIds.uncheckedColor
            ),
            coloring.secondaryColor.withAlpha(127)
        )

        val colorStates = ColorStateList(states, thumbColors)
        val trackStates = ColorStateList(states, trackColors)

        // The ripple background reuses the thumb's state list.
        thumbDrawable.setTintList(colorStates)
        trackDrawable.setTintList(trackStates)
        (background as? RippleDrawable)?.setColor(colorStates)
    }
}
