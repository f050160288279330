/*
 * Wraps each of three font resources from FontIds in its own single-font FontFamily, all at normal
 * weight and style, so text styles can refer to them.
 */
package com.dravono.apps.core.ui.compose.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import editcommon.FontIds

val Primary = FontFamily(listOf(Font(FontIds.primary, FontWeight.Normal, FontStyle.Normal)))
val Secondary = FontFamily(listOf(Font(FontIds.secondary, FontWeight.Normal, FontStyle.Normal)))
val Tertiary = FontFamily(listOf(Font(FontIds.tertiary, FontWeight.Normal, FontStyle.Normal)))
