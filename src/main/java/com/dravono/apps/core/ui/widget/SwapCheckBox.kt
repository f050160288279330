/*
 * A checkbox drawn in the regular font, switching to bold while checked. applyColoring builds one
 * color state list and uses it for both the button tint and the ripple background.
 */
package com.dravono.apps.core.ui.widget

import androidx.core.content.res.ResourcesCompat
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatCheckBox

import com.dravono.apps.core.ui.utils.getContextColor

import app.resources2.ColorIds
import editcommon.FontIds

import app.di.core.AppColoring

open class SwapCheckBox(context: Context, attrs: AttributeSet) : AppCompatCheckBox(context, attrs) {

    private val fontResId = FontIds.regular
    private val uncheckedColor = context.getContextColor(ColorIds.uncheckedColor)

    init {
        // Picks the starting style from isChecked at construction time.
        typeface = Typeface.create(ResourcesCompat.getFont(context, fontResId), if (isChecked) Typeface.BOLD else Typeface.NORMAL)
    }

    fun applyColoring(coloring: AppColoring) {
        setTextColor(coloring.textColor)

        // ColorStateList uses the first matching entry, so the empty state set goes last as the
        // fallback.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf()
        )
        // Index-aligned with states: checked → secondaryColor, unchecked and fallback →
        // uncheckedColor.
        val colors = intArrayOf(coloring.secondaryColor, uncheckedColor, uncheckedColor)
        val colorStateList = ColorStateList(states, colors)
        buttonTintList = colorStateList

        // Tint the background
        (background as? RippleDrawable)?.setColor(colorStateList)
    }

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        // Builds the new typeface from the current one, so the family stays the same and only bold
        // or normal changes.
        typeface = Typeface.create(typeface, if (checked) Typeface.BOLD else Typeface.NORMAL)
    }
}
