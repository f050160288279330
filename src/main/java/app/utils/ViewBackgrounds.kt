package app.utils

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

/**
 * Background helpers for the legacy views and dialogs.
 */
object ViewBackgrounds {

    /** Sets the drawable as the view's background. */
    @JvmStatic
    fun applyBackground(view: View, drawable: Drawable?) {
        view.background = drawable
    }

    /** Sets the drawable as the view's background, keeping the view's background tint on it. */
    @JvmStatic
    fun backgroundTintCompat(view: View, drawable: Drawable) {
        val tint = view.backgroundTintList
        view.background = drawable
        view.backgroundTintList = tint
    }

    /** The color a pressed control shows: the given color darkened by a fifth. */
    @JvmStatic
    @ColorInt
    fun pressedColor(@ColorInt color: Int): Int = ColorUtils.blendARGB(color, Color.BLACK, 0.2f)
}
