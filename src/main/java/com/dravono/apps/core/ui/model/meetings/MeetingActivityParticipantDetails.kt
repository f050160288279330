/*
 * Pairs one meeting's participant details with a participant who may be null, held in
 * participantWhoTriggeredAction.
 */
package com.dravono.apps.core.ui.model.meetings

import app.meetings.MeetingParticipantDetails
import app.meetings.Participant

data class MeetingActivityParticipantDetails(
    val meetingParticipantDetails: MeetingParticipantDetails,
    val participantWhoTriggeredAction: Participant?,
)
