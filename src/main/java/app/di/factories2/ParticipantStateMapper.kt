/*
 * Maps the user's own participant entry to an acceptance state, with the meeting status choosing
 * the rule. For CONFIRMED or PENDING meetings, a confirm or decline answer stays changeable and a
 * pending answer shows as Idle. Any other status, including null, shows the answer as fixed and
 * pending as Empty.
 */
package app.di.factories2

import app.meetings.MeetingData
import app.meetings.MeetingStatus
import app.meetings.Participant
import app.meetings.ParticipantStatus
import com.dravono.apps.feature.meetings.AcceptanceState
import javax.inject.Inject

/**
 * Converts participant state to UI acceptance state.
 */
class ParticipantStateMapper @Inject constructor() {

    /**
     * Example: DECLINED gives SelectedState(accepted = false, changeAvailable = true).
     */
    private fun resolveHostState(participant: Participant): AcceptanceState = when (participant.status) {
        ParticipantStatus.CONFIRMED, ParticipantStatus.DECLINED -> AcceptanceState.SelectedState(
            accepted = participant.status == ParticipantStatus.CONFIRMED,
            changeAvailable = true
        )
        ParticipantStatus.PENDING -> AcceptanceState.Idle
        else -> AcceptanceState.Empty
    }

    private fun resolveGuestState(participant: Participant): AcceptanceState = when (participant.status) {
        ParticipantStatus.CONFIRMED, ParticipantStatus.DECLINED -> AcceptanceState.SelectedState(
            accepted = participant.status == ParticipantStatus.CONFIRMED,
            changeAvailable = false
        )
        else -> AcceptanceState.Empty
    }

    fun resolveParticipantState(data: MeetingData): AcceptanceState {
        // A missing user participant gives Empty whatever the meeting status.
        val userParticipant = data.userParticipant ?: return AcceptanceState.Empty

        return when (data.meetingStatus) {
            MeetingStatus.CONFIRMED, MeetingStatus.PENDING -> resolveHostState(userParticipant)
            else -> resolveGuestState(userParticipant)
        }
    }
}
