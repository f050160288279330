/*
 * Sets a toolbar subtitle and applies the title and subtitle text appearances, optionally
 * overriding the title color.
 */
package com.dravono.apps.core.ui.utils

import androidx.annotation.StyleRes
import androidx.appcompat.widget.Toolbar
import app.resources2.StyleIds

fun Toolbar.setContextSubtitle(
    contextSubtitle: CharSequence,
    toolbarTextColor: Int? = null,
    @StyleRes titleStyle: Int = StyleIds.toolbar_title,
    @StyleRes subtitleStyle: Int = StyleIds.toolbar_subtitle,
) {
    subtitle = contextSubtitle
    setTitleTextAppearance(context, titleStyle)
    // Applied after the title appearance so the given color wins over the style's color.
    toolbarTextColor?.also { setTitleTextColor(it) }
    setSubtitleTextAppearance(context, subtitleStyle)
}
