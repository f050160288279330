/*
 * Modes for the join prompt. The two AdminPrompt kinds carry an admin flag, which hides the header
 * texts when true.
 */
package com.dravono.apps.feature.community.event.details

sealed class LoginPromptState {
    object NoPrompt : LoginPromptState()
    sealed class AdminPrompt : LoginPromptState() {
        abstract val admin: Boolean
    }

    data class LoginAndRegistration(
        override val admin: Boolean
    ) : AdminPrompt()

    data class Registration(
        override val admin: Boolean
    ) : AdminPrompt()
}
