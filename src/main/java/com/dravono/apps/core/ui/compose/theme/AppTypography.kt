/*
 * Builds a fixed set of text styles that take their sizes from TextSize and their fonts from the
 * families in AppFonts. H1, H3 and Body also set line heights, while H2 and Subtitle keep the
 * default.
 */
package com.dravono.apps.core.ui.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.contacts.TextSize

@Immutable
object AppTypography {
    val H1 = TextStyle(
        fontSize = TextSize.H1.sizeSp.sp,
        lineHeight = 37.sp,
        fontFamily = Primary
    )

    val H2 = TextStyle(
        fontSize = TextSize.H2.sizeSp.sp,
        fontFamily = Primary
    )

    val H3 = TextStyle(
        fontSize = TextSize.H3.sizeSp.sp,
        lineHeight = 25.sp,
        fontFamily = Primary
    )

    /**
     * Uses the same size as H2 and differs from it only in font family.
     */
    val Subtitle = TextStyle(
        fontSize = TextSize.H2.sizeSp.sp,
        fontFamily = Secondary
    )

    val Body = TextStyle(
        fontSize = TextSize.REGULAR.sizeSp.sp,
        lineHeight = 22.sp,
        fontFamily = Tertiary
    )
}
