/*
 * Title and subtitle pair that the toolbar state holder emits, both empty by default.
 */
package com.dravono.apps.core.ui.base.carousel

data class InternalToolbarState(
    val currentTitle: String = "",
    val currentSubtitle: CharSequence = ""
)
