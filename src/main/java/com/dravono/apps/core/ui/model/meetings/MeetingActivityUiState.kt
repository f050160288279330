/*
 * Holds the three mapped parts that MeetingActivityStateGenerator builds for one meeting.
 */
package com.dravono.apps.core.ui.model.meetings

data class MeetingActivityUiState(
    val baseState: BaseMeetingUiState,
    val participants: ParticipantsDisplayState,
    val joinButtonState: JoinVisibility,
)
