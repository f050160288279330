/*
 * Holds one app color scheme of three packed color ints, which equal each other by value as a data
 * class.
 */
package app.di.core

import androidx.annotation.ColorInt
import com.dravono.apps.core.ui.utils.toHexColorString

data class AppColoring(
    @ColorInt val primaryColor: Int,
    @ColorInt val secondaryColor: Int,
    @ColorInt val textColor: Int
) {
    /**
     * The manager logs colorings through string templates, so colors appear as hex strings instead
     * of raw integers.
     */
    override fun toString(): String {
        return "AppColoring [primaryColor: ${primaryColor.toHexColorString()}, " +
                "secondaryColor: ${secondaryColor.toHexColorString()}, " +
                "textColor: ${textColor.toHexColorString()}]"
    }
}
