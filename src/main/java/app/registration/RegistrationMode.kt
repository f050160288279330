package app.registration

/**
 * Represents different modes of event registration based on event configuration.
 */
sealed class RegistrationMode {
    /**
     * Every mode carries the event id, so callers can use it without matching on the subtype.
     */
    abstract val eventId: String

    /**
     * Event registration with event URL redirect.
     */
    data class RegisterWithEventUrl(override val eventId: String, val eventSlug: String) : RegistrationMode()

    /**
     * Event registration with external URL redirect.
     */
    data class RegisterWithExternalUrl(override val eventId: String, val registrationUrl: String) : RegistrationMode()

    /**
     * Standard event registration.
     */
    data class RegisterForEvent(override val eventId: String) : RegistrationMode()

    /**
     * Admin registration.
     */
    data class RegisterAsAdmin(override val eventId: String) : RegistrationMode()
}
