package com.dravono.apps.feature.meetings

import app.event2.PersonData
import com.dravono.apps.core.ui.model.meetings.MeetingParticipantStatus

/**
 * Row of a person taking part in the meeting.
 */
data class UserParticipant(
    val personData: PersonData,
    val isOrganizer: Boolean,
    val isCurrentUser: Boolean,
    val status: MeetingParticipantStatus,
    val isHidden: Boolean = false,
) : MeetingItem() {
    val name: String get() = "${personData.firstName} ${personData.lastName}"
}
