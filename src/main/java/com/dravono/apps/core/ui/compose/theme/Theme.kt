/*
 * Wraps composable content in MaterialTheme and picks a dark or light color set from the system
 * dark-mode setting. Both sets read the same three color resources, so they differ only in the
 * Material defaults for the colors not set here.
 */
package com.dravono.apps.core.ui.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import app.resources2.ColorIds

@Composable
fun AppMaterialThemeCompose(
    content: @Composable () -> Unit
) {
    val darkColorPalette = darkColors(
        primary = colorResource(id = ColorIds.primary),
        secondary = colorResource(id = ColorIds.secondary),
        background = colorResource(id = ColorIds.background)
    )

    val lightColorPalette = lightColors(
        primary = colorResource(id = ColorIds.primary),
        secondary = colorResource(id = ColorIds.secondary),
        background = colorResource(id = ColorIds.background)
    )

    // The system setting is read during composition, so a theme change that recomposes this
    // function switches to the other set.
    MaterialTheme(
        colors = if (isSystemInDarkTheme()) darkColorPalette else lightColorPalette,
        content = content
    )
}
