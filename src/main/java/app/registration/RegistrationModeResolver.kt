package app.registration

import com.dravono.apps.core.data.db.room.model.event.Event
import com.dravono.apps.core.data.model.event.registration.EventRegistrationType

import javax.inject.Inject

/**
 * Resolves the registration mode for an event based on event configuration.
 */
class RegistrationModeResolver @Inject constructor() {

    /**
     * Determines the registration mode based on event configuration.
     * @param event The event to check registration mode for
     * @return RegistrationMode representing the registration type
     */
    fun resolveMode(event: Event): RegistrationMode? {
        return when {
            // Admin status wins over the registration type, so admins always get RegisterAsAdmin.
            event.isAdmin -> RegistrationMode.RegisterAsAdmin(event.id)
            else -> when (event.registrationType) {
                // A DRAVONO event without a slug yields null rather than a mode.
                EventRegistrationType.DRAVONO -> eventUrlRegistrationMode(event)
                // An EXTERNAL event without an external URL likewise yields null.
                EventRegistrationType.EXTERNAL -> externalRegistrationMode(event)
                // Any registration type not listed here yields no mode.
                EventRegistrationType.IN_APP_SIGNUP -> RegistrationMode.RegisterForEvent(event.id)
                else -> null
            }
        }
    }

    private fun eventUrlRegistrationMode(event: Event): RegistrationMode? {
        return event.slug?.let { eventSlug ->
            RegistrationMode.RegisterWithEventUrl(event.id, eventSlug)
        }
    }

    private fun externalRegistrationMode(event: Event): RegistrationMode? {
        return event.registrationExternalUrl?.let { externalUrl ->
            RegistrationMode.RegisterWithExternalUrl(event.id, externalUrl)
        }
    }
}
