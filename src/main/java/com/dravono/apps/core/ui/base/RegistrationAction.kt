/*
 * Two ways to register for an event: through the event's own slug or through an external
 * registration URL.
 */
package com.dravono.apps.core.ui.base

sealed class RegistrationAction {
    abstract val eventId: String
    data class RegisterWithEventUrl(override val eventId: String, val eventSlug: String) : RegistrationAction()
    data class RegisterWithExternalUrl(override val eventId: String, val registrationUrl: String) : RegistrationAction()
}
