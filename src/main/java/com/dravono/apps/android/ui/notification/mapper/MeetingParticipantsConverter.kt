/*
 * Regroups a meeting's organizer, participant list and the user's own participant into
 * MeetingParticipantDetails. It then pairs that with whoever triggered the activity, which may be
 * null, for use by the meeting text and UI state mappers.
 */
package com.dravono.apps.android.ui.notification.mapper

import androidx.compose.runtime.internal.StabilityInferred
import app.meetings.MeetingData
import app.meetings.MeetingParticipantDetails
import app.meetings.Participant
import com.dravono.apps.core.ui.model.meetings.MeetingActivityParticipantDetails
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class MeetingParticipantsConverter @Inject constructor() {

    /**
     * Holds no state and copies references only. A null trigger is passed through, and the text
     * mapper treats it as a missing participant.
     */
    fun toParticipantsDetails(
        meeting: MeetingData,
        triggeredByParticipant: Participant?
    ): MeetingActivityParticipantDetails {

        return MeetingActivityParticipantDetails(
            MeetingParticipantDetails(
                organizer = meeting.meetingOrganizer,
                allParticipants = meeting.meetingParticipants,
                userParticipant = meeting.userParticipant
            ),
            participantWhoTriggeredAction = triggeredByParticipant
        )
    }

}
