/*
 * Sealed set of UI events: access, registration and login prompts, and the start of registration
 * or login.
 */
package com.dravono.apps.core.ui.base

sealed class ViewEvent {
    data class ShowAccessDeniedPrompt(val eventId: String) : ViewEvent()
    data class ShowEventRegistrationInfoPrompt(val mode: EventAccessAction) : ViewEvent()
    /**
     * Here eventId is nullable, unlike in ShowAccessDeniedPrompt, where it is required.
     */
    data class ShowLoginInfoPrompt(val eventId: String?) : ViewEvent()
    data class StartRegistrationProcess(val mode: RegistrationAction) : ViewEvent()
    data class StartLoginProcess(val eventId: String?) : ViewEvent()
}
