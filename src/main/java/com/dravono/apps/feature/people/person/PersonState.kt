/*
 * Screen state is either Empty or Loaded, and Loaded holds the card list plus refresh, loading,
 * rating, feedback, menu and message fields.
 */
package com.dravono.apps.feature.people.person

import androidx.annotation.StringRes
import com.dravono.apps.core.ui.base.ViewState

sealed class PersonState {
    object Empty : PersonState()
    /**
     * Every field except cards has a default, so Loaded(cards) gives a state with hidden hints and
     * feedback, false flags and null messages.
     */
    data class Loaded(
        val cards: List<PersonCard>,
        val isRefreshing: Boolean = false,
        val isDeleted: Boolean = false,
        val isLoading: Boolean = false,
        val rateHintState: RateHintState = RateHintState.HIDDEN,
        val displayMeetingFeedback: MeetingFeedbackState = MeetingFeedbackState.Hidden,
        @StringRes val message: Int? = null,
        override val errorMessage: String? = null,
        val showBlockMenu: Boolean = false,
        val displayPastMeetings: Boolean = false,
    ) : PersonState(), ViewState
}
