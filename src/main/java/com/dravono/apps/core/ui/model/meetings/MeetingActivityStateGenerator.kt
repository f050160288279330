/*
 * Builds the full meeting screen state by passing the meeting and its participant details through
 * three injected mappers and packing their results into one MeetingActivityUiState. The meeting
 * feeds both the base state and the join visibility, and the participant details feed only the
 * participants state.
 */
package com.dravono.apps.core.ui.model.meetings

import app.meetings.MeetingData
import app.meetings.MeetingParticipantDetails
import javax.inject.Inject

class MeetingActivityStateGenerator
@Inject
constructor(
    private val baseStateGenerator: MeetingUiStateMapper,
    private val participantsStateGenerator: ParticipantsDisplayMapper,
    private val joinButtonStateGenerator: MeetingJoinVisibilityMapper,
) {
    suspend fun generate(
        meeting: MeetingData,
        participants: MeetingParticipantDetails,
    ): MeetingActivityUiState {
        // The three calls are independent: none of them reads another mapper's result, and each
        // result goes straight into the matching constructor slot.
        val baseState = baseStateGenerator.toUiState(meeting)
        val participantsState = participantsStateGenerator.toDisplayState(participants)
        val joinButtonState = joinButtonStateGenerator.toJoinVisibility(meeting)

        return MeetingActivityUiState(
            baseState,
            participantsState,
            joinButtonState,
        )
    }
}
