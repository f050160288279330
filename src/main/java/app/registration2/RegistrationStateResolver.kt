/*
 * Turns an event into the prompt state for registration and login. If the user is attending, or
 * the event id held by the SelectedEventHolder matches this event, the prompt is hidden before the
 * session or availability is read. Otherwise the SessionManager's login status is combined with
 * the RegistrationAvailabilityEvaluator's result, and its admin flag is passed into the shown
 * prompt.
 */
package app.registration2

import app.event2.EventDomainData
import com.dravono.apps.core.data.SessionManager
import com.dravono.apps.feature.community.event.details.LoginPromptState
import com.dravono.apps.feature.community.event.details.PromptState
import com.dravono.apps.feature.community.event.details.SelectedEventHolder
import javax.inject.Inject

/**
 * This class resolves the prompt state based on the login and registration availability.
 * */
class RegistrationStateResolver @Inject constructor(
    private val sessionManager: SessionManager,
    private val guestModeStorage: SelectedEventHolder,
    private val registrationAvailabilityEvaluator: RegistrationAvailabilityEvaluator,
) {

    fun resolveRegistrationState(
        eventDomainData: EventDomainData,
    ): PromptState = when {
        // A null userStatusData counts as not attending, so then only the held event id can hide
        // the prompt here.
        eventDomainData.userStatusData?.isAttending == true ||
                guestModeStorage.eventId == eventDomainData.id -> {
            PromptState.PromptHidden
        }

        else -> {
            val isUserLoggedIn = sessionManager.isLoggedIn()
            val registrationAvailability =
                registrationAvailabilityEvaluator.evaluateAvailability(eventDomainData)

            when {
                !isUserLoggedIn && registrationAvailability is RegistrationAvailability.Available -> {
                    PromptState.PromptShow(
                        LoginPromptState.LoginAndRegistration(
                            registrationAvailability.asAdmin
                        )
                    )
                }

                // A logged-out user on an unavailable event still gets PromptShow, but with
                // NoPrompt rather than PromptHidden.
                !isUserLoggedIn && registrationAvailability is RegistrationAvailability.Unavailable -> {
                    PromptState.PromptShow(LoginPromptState.NoPrompt)
                }

                // The one case left after this, logged in with Unavailable, falls to the else
                // branch as PromptHidden.
                isUserLoggedIn && registrationAvailability is RegistrationAvailability.Available -> {
                    PromptState.PromptShow(
                        LoginPromptState.Registration(
                            registrationAvailability.asAdmin
                        )
                    )
                }

                else -> PromptState.PromptHidden
            }
        }
    }
}
