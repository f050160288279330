/*
 * Immutable display model for one booked meeting, pairing preformatted strings with the location,
 * join, badge, action and participant states drawn from it.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting

import com.dravono.apps.core.ui.adapter.vh.meeting.converters.MeetingBadgeStatus
import com.dravono.apps.core.ui.model.meetings.JoinVisibility
import com.dravono.apps.core.ui.model.meetings.MeetingActionState
import com.dravono.apps.core.ui.model.meetings.MeetingLocation
import com.dravono.apps.core.ui.model.meetings.ParticipantsDisplayState

data class ScheduleBookedMeeting(
    val meetingId: String,
    val eventId: String,
    val headerText: String,
    val participantsText: String?,
    val meetingTime: String,
    val location: MeetingLocation,
    val joinButtonState: JoinVisibility,
    val meetingStatus: MeetingBadgeStatus?,
    val myParticipantStatusActionSection: MeetingActionState,
    val participants: ParticipantsDisplayState,
)
