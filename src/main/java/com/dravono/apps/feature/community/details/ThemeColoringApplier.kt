/*
 * Builds an app coloring from a community theme and publishes it through the coloring manager. The
 * theme's primary, buttons and text colors become the primary, secondary and text colors, and the
 * manager's default coloring fills in any that are missing.
 */
package com.dravono.apps.feature.community.details

import android.graphics.Color
import app.community.Theme as ThemeData
import app.di.core.AppColoring
import app.di.core.AppColoringManager
import javax.inject.Inject

class ThemeColoringApplier @Inject constructor(private val coloringManager: AppColoringManager) {
    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, so one
     * malformed theme color aborts the whole call.
     */
    fun applyTheme(theme: ThemeData) {
        // colors missing from the theme fall back to the default coloring
        val coloring = AppColoring(
            theme.primaryColor?.let { Color.parseColor(it) }
                ?: coloringManager.getDefaultColoring().primaryColor,

            theme.buttonsColor?.let { Color.parseColor(it) }
                ?: coloringManager.getDefaultColoring().secondaryColor,

            theme.textColor?.let { Color.parseColor(it) }
                ?: coloringManager.getDefaultColoring().textColor
        )
        coloringManager.postColoring(coloringManager.resolveColoring(coloring))
    }
}
