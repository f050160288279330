/*
 * Gives the status variants a MeetingHolderUtils type, so either one can fill
 * ParticipantBookedMeeting.status.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting

import com.dravono.apps.core.ui.model.meetings.MeetingParticipantStatus

sealed class ParticipantMeetingStatus : MeetingHolderUtils() {
    data class Show(val status: MeetingParticipantStatus, val userName: String) :
        ParticipantMeetingStatus()

    object Idle : ParticipantMeetingStatus()
}
