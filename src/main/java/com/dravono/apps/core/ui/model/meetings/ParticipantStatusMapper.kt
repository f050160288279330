/*
 * Maps the domain participant status to the UI status one to one, by matching constant names.
 */
package com.dravono.apps.core.ui.model.meetings

import app.meetings.ParticipantStatus
import javax.inject.Inject

class ParticipantStatusMapper
@Inject
constructor() {
    fun toParticipantStatus(status: ParticipantStatus): MeetingParticipantStatus {
        // The when is an expression with no else branch, so it must stay exhaustive, and a new
        // ParticipantStatus value will not compile until it gets a branch here.
        return when (status) {
            ParticipantStatus.CONFIRMED -> MeetingParticipantStatus.CONFIRMED
            ParticipantStatus.DECLINED -> MeetingParticipantStatus.DECLINED
            ParticipantStatus.PENDING -> MeetingParticipantStatus.PENDING
            ParticipantStatus.NO_SHOW -> MeetingParticipantStatus.NO_SHOW
        }
    }
}
