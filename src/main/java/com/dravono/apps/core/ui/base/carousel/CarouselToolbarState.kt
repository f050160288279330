/*
 * Immutable toolbar state: whether title and subtitle show, plus their current text.
 */
package com.dravono.apps.core.ui.base.carousel

data class CarouselToolbarState(
    val isTitleAndSubtitleVisible: Boolean = true,
    val currentTitle: String = "",
    val currentSubtitle: CharSequence = "",
)
