/*
 * Holds a fixed, rising scale of dp values, from 2 to 56, used as one shared spacing set.
 */
package com.dravono.apps.core.ui.compose.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object AppDimens {
    val Tiny: Dp = 2.dp
    val ExtraSmall: Dp = 4.dp
    val Small: Dp = 8.dp
    val Medium: Dp = 16.dp
    val Large: Dp = 24.dp
    val ExtraLarge: Dp = 32.dp
    val XXLarge: Dp = 40.dp
    val Huge: Dp = 56.dp
}
