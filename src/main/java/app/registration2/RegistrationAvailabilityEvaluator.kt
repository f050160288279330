package app.registration2

import app.event2.EventDomainData
import com.dravono.apps.core.data.model.event.registration.EventRegistrationType
import javax.inject.Inject

/**
 * The evaluator is responsible for checking if registration is available for a given event.
 * */
class RegistrationAvailabilityEvaluator @Inject constructor() {

    private fun isRegistrationAllowed(eventDomainData: EventDomainData): Boolean =
        when (eventDomainData.registrationData.type) {
            // With no registration type set, only admins get Available.
            null -> false
            // DRAVONO registration needs at least one ticket group; zero means Unavailable.
            EventRegistrationType.DRAVONO -> eventDomainData.numberOfTicketGroups > 0
            EventRegistrationType.IN_APP_SIGNUP -> true
            EventRegistrationType.EXTERNAL -> eventDomainData.registrationData.externalRegistrationUrl != null
        }

    fun evaluateAvailability(eventDomainData: EventDomainData): RegistrationAvailability =
        when {
            // Admins are checked first, so they get Available(true) whatever the registration
            // type.
            eventDomainData.userStatusData?.isAdmin == true ->
                RegistrationAvailability.Available(true)

            isRegistrationAllowed(eventDomainData) ->
                RegistrationAvailability.Available(false)

            else -> RegistrationAvailability.Unavailable
        }
}
