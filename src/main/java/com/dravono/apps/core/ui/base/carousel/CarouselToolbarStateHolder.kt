/*
 * Keeps the carousel toolbar title and subtitle in a state flow. Each setter copies the current
 * value with just one field replaced, so the other field is kept. Collectors of state then receive
 * the new pair.
 */
package com.dravono.apps.core.ui.base.carousel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CarouselToolbarStateHolder {

    private val mutableState = MutableStateFlow(InternalToolbarState())

    val state: StateFlow<InternalToolbarState> = mutableState.asStateFlow()

    fun setSubtitle(subtitle: CharSequence) {
        mutableState.value = mutableState.value.copy(currentSubtitle = subtitle)
    }

    fun setTitle(title: String) {
        mutableState.value = mutableState.value.copy(currentTitle = title)
    }
}
