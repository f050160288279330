/*
 * Holds the thumb and track colours a switch uses when checked.
 */
package app.ui.style

import androidx.compose.ui.graphics.Color

data class SwitchStyle(
    val checkedThumbColor: Color,
    val checkedTrackColor: Color,
)
