/*
 * Groups the text, padding, ripple radius and elevation settings of a menu button into one
 * immutable value.
 */
package app.ui.style

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

data class MenuButtonStyleData(
    val letterSpacing: TextUnit,
    val fontSize: TextUnit,
    val fontFamily: FontFamily,
    val paddingTopDp: Dp,
    val paddingBottomDp: Dp,
    val textPaddingStartDp: Dp,
    val rippleRadiusDp: Dp,
    val elevationDp: Dp,
)
