package com.dravono.apps.feature.community.event.details

/**
 * Show carries a CacheDirectory mode; PromptHidden carries none.
 */
sealed class PromptState {
    object PromptHidden : PromptState()
    data class Show(val mode: CacheDirectory) : PromptState()
}
