/*
 * Holds one booked meeting row; status is typed as MeetingHolderUtils, so MeetingJoinObserver can
 * swap it through copy.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting

import com.dravono.apps.core.ui.model.meetings.JoinVisibility
import com.dravono.apps.core.ui.model.meetings.MeetingLocation

data class ParticipantBookedMeeting(
    val meetingId: String,
    val eventId: String,
    val headerText: String,
    val participantsText: String?,
    val meetingDateAndTime: String,
    val location: MeetingLocation,
    val joinButtonState: JoinVisibility,
    val status: MeetingHolderUtils,
)
