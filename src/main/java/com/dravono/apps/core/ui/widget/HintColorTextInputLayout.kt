/*
 * A `TextInputLayout` that shows an optional `hintColor` in two ways. Whenever the drawable state
 * changes, it tints the edit text's background. When the color is set, it uses reflection to write
 * the focused label color and refresh the label. Reflection failures are only logged.
 */
package com.dravono.apps.core.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.util.AttributeSet
import androidx.annotation.ColorInt
import com.google.android.material.textfield.TextInputLayout
import logging.Logger

class HintColorTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TextInputLayout(context, attrs) {
    @ColorInt
    var hintColor: Int? = null
        set(color) {
            field = color
            setUpperHintColor(color)
        }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        hintColor?.let { hintColor ->
            var inputFieldBackground = editText?.background?.mutate()
            inputFieldBackground?.setColorFilter(
                hintColor,
                PorterDuff.Mode.SRC_ATOP
            )
            editText?.background = inputFieldBackground
        }
    }

    /**
     * Set upper hint color using reflection on private field
     */
    fun setUpperHintColor(color: Int?) {
        if (color == null) {
            return
        }
        try {
            // The private field and method are looked up on `TextInputLayout` itself, because
            // `getDeclaredField` does not search superclasses.
            val field = HintColorTextInputLayout::class.java.superclass!!.getDeclaredField("mFocusedTextColor")
            field.isAccessible = true
            // One empty state set matches every state, so the label gets a single color.
            val states = arrayOf(intArrayOf())
            val colors = intArrayOf(color)
            val myList = ColorStateList(states, colors)
            field.set(this, myList)
            val updateLabelState = HintColorTextInputLayout::class.java.superclass!!.getDeclaredMethod(
                "updateLabelState",
                Boolean::class.javaPrimitiveType
            )
            updateLabelState.isAccessible = true
            // Passing true asks the label to refresh with animation.
            updateLabelState.invoke(this, true)
        } catch (e: Exception) {
            Logger.d(e, "Error using reflection on ${HintColorTextInputLayout::class.java.name}")
        }
    }
}
