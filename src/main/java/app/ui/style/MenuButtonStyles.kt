/*
 * Provides the shared menu button style: 14 sp Secondary text, 12 dp vertical padding and no
 * elevation.
 */
package app.ui.style

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dravono.apps.core.ui.compose.theme.Secondary

val menuButtonStyle = MenuButtonStyleData(
    letterSpacing = 0.sp,
    fontSize = 14.sp,
    fontFamily = Secondary,
    paddingTopDp = 12.dp,
    paddingBottomDp = 12.dp,
    textPaddingStartDp = 16.dp,
    rippleRadiusDp = 4.dp,
    elevationDp = 0.dp,
)
