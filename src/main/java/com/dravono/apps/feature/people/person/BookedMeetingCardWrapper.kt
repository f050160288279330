/*
 * Wraps a booked meeting as a person card with order fixed at 1, using the meeting's id as its id.
 */
package com.dravono.apps.feature.people.person

import com.dravono.apps.core.ui.adapter.vh.meeting.ParticipantBookedMeeting

data class BookedMeetingCardWrapper(
    val wrapped: ParticipantBookedMeeting
) : PersonCard() {
    private val viewType = 1
    override val order: Int get() = viewType
    override val id: String get() = wrapped.meetingId
}
