/*
 * Toggleable tag button: each click flips checked and then reports the new value to
 * onCheckedChangeListener. After construction, any change to checked, color or checkedColor
 * rebuilds the ripple background and text appearance through updateAppearance.
 */
package com.dravono.apps.core.ui.widget

import com.dravono.apps.core.ui.utils.getDefaultColoring
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatButton
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.widget.TextViewCompat
import app.resources2.Drawables
import app.resources2.StyleIds
import com.dravono.apps.core.ui.utils.withAlpha

@StabilityInferred(parameters = 0)
class CheckableTag @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    var onCheckedChangeListener: ((Boolean) -> Unit)? = null

    var checked: Boolean = false
        set(value) {
            field = value
            updateAppearance()
        }

    init {
        backgroundTintMode = PorterDuff.Mode.SRC_IN
        setOnClickListener { onTagClicked(it) }
    }

    // Declared after the init block: the default colors are stored without triggering the setters.
    @ColorInt
    var color: Int = context.getDefaultColoring().primaryColor
        set(value) {
            field = value
            updateAppearance()
        }

    @ColorInt
    var checkedColor: Int = context.getDefaultColoring().secondaryColor
        set(value) {
            field = value
            updateAppearance()
        }

    /**
     * This block runs after the color properties are initialized. Calling updateAppearance from
     * the first init would read both colors as 0.
     */
    init {
        updateAppearance()
    }

    private fun onTagClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        toggle()
    }

    private fun updateAppearance() {
        // The ripple uses checkedColor in both the checked and unchecked states.
        val rippleColor = checkedColor.withAlpha(170)
        val tintDrawableRes: Drawable
        if (checked) {
            // A new drawable is loaded on every call, and !! throws if the resource resolves to
            // null.
            tintDrawableRes = context.getDrawable(Drawables.tagCheckedBackground)!!
            tintDrawableRes.setTint(checkedColor)
            TextViewCompat.setTextAppearance(this, StyleIds.checkedTagTextAppearance)
            // Set after the text appearance so that checkedColor overrides any text color that
            // style defines.
            setTextColor(checkedColor)
        } else {
            tintDrawableRes = context.getDrawable(Drawables.tagBackground)!!
            tintDrawableRes.setTint(color)
            // No explicit text color is set here, so it comes from tagTextAppearance if that style
            // defines one; otherwise the last color set stays.
            TextViewCompat.setTextAppearance(this, StyleIds.tagTextAppearance)
        }
        tintDrawableRes.setTintMode(PorterDuff.Mode.SRC_IN)
        // The same drawable serves as both content and mask, which confines the ripple to the
        // tag's shape.
        background = RippleDrawable(
            ColorStateList.valueOf(rippleColor),
            tintDrawableRes,
            tintDrawableRes
        )
    }

    /**
     * Setting checked directly does not notify the listener. Only clicks do, through this method,
     * after the appearance has been updated.
     */
    private fun toggle() {
        checked = !checked
        onCheckedChangeListener?.invoke(checked)
    }
}
