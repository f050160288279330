/*
 * Sends a connection request and exposes its progress as view state. sendRequest first publishes a
 * loading state, then runs the repository call on the IO scheduler. The outcome replaces that
 * state with either requested or an error message. The subscription is disposed when the view
 * model is cleared.
 */
package com.dravono.apps.feature.people.connection

import com.dravono.apps.core.common.nullIfBlank
import com.dravono.apps.core.data.ContactRepository
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseEventViewModel
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import logging.Logger

class ConnectionRequestViewModel @Inject constructor(
    baseDependencies: BaseDependencies,
    private val userRepository: ContactRepository
) : BaseEventViewModel<ConnectionRequestViewState>(baseDependencies) {

    fun sendRequest(userId: String, eventId: String?, message: String?) {
        // Each state object is built fresh, so publishing requested or an error later also resets
        // isLoading to false.
        updateState(ConnectionRequestViewState(isLoading = true))
        userRepository
            .sendConnectionRequest(
                userId = userId,
                eventId = eventId,
                message = message?.nullIfBlank()
            )
            .subscribeOn(schedulerProvider.ioScheduler)
            .subscribeBy(
                ::onError,
                ::onRequestSent
            )
            .disposeOnClear()
    }

    private fun onError(throwable: Throwable) {
        Logger.d(throwable, "Error sending connection request")
        // The error state's requested flag stays false, so the screen is not treated as sent.
        updateState(ConnectionRequestViewState(errorMessage = tracker.messageFor(throwable)))
    }

    private fun onRequestSent() {
        updateState(ConnectionRequestViewState(requested = true))
    }
}
