/*
 * Wraps a participant's booked meeting so it can appear as a Section card.
 */
package app.home.sections

import com.dravono.apps.core.ui.adapter.vh.meeting.ParticipantBookedMeeting

data class BookedMeetingSectionWrapper(val meeting: ParticipantBookedMeeting) : Section()
