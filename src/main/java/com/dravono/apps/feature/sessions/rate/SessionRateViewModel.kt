/*
 * Runs a rating request. rateSession sets LOADING, calls the event repository inside
 * viewModelScope, then sets SUCCESS or FAILURE with an error message. Any exception thrown by the
 * call ends in FAILURE.
 */
package com.dravono.apps.feature.sessions.rate

import androidx.lifecycle.viewModelScope
import logging.Logger
import com.dravono.apps.core.data.EventRepository
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseEventViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class SessionRateViewModel @Inject constructor(
  baseDependencies: BaseDependencies
) : BaseEventViewModel<SessionRateViewState>(baseDependencies) {

  private fun showFailure(throwable: Throwable) {
    Logger.d(throwable, "Error rating session")
    val errorMessage = tracker.messageFor(throwable)
    // Builds a fresh state rather than copying, so only the message and FAILURE are kept.
    updateState(
      SessionRateViewState(
        errorMessage = errorMessage,
        state = SessionRateViewState.LoadState.FAILURE,
      )
    )
  }

  private fun showSuccess() {
    // Copies the current state, whose errorMessage the LOADING reset has already cleared.
    updateState(state.copy(state = SessionRateViewState.LoadState.SUCCESS))
  }

  fun rateSession(sessionId: String, rating: Float, feedback: String?, eventId: String) {
    updateState(SessionRateViewState(state = SessionRateViewState.LoadState.LOADING))
    viewModelScope.launch {
      runCatching {
        eventRepository.rateSession(
          sessionId = sessionId,
          rate = rating,
          comment = feedback,
          eventId = eventId,
        )
      }.onSuccess {
        showSuccess()
      }.onFailure {
        showFailure(it)
      }
    }
  }
}
