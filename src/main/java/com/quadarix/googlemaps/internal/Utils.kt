/*
 * Turns a color string and an optional opacity into an ARGB int, returning null when no color is
 * given.
 */
package com.quadarix.googlemaps.internal

import android.graphics.Color

import androidx.annotation.ColorInt

import kotlin.math.roundToInt

internal class Utils {

    companion object {

        @ColorInt
        fun convertColorInt(color: String?, opacity: Float?): Int? {
            val colorInt = if (color != null) {
                // A null opacity gives full alpha; an opacity of 0.5 gives 128, so "#FF0000"
                // becomes 0x80FF0000.
                val alpha = (opacity?.times(255)?.roundToInt() ?: 255) shl 24
                Color.parseColor(color) and 0x00FFFFFF or alpha
            } else {
                null
            }

            return colorInt
        }
    }
}
