package com.dravono.apps.feature.community.event.details

/**
 * PromptShow carries a LoginPromptState mode; PromptHidden carries none.
 */
sealed class PromptState {
    object PromptHidden : PromptState()
    data class PromptShow(val mode: LoginPromptState) : PromptState()
}
