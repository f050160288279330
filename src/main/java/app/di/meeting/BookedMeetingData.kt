/*
 * Holds one booked meeting, wrapping the meeting data converted from the API.
 */
package app.di.meeting

import app.meetings.MeetingData

data class BookedMeetingData(
    val meetingData: MeetingData
)
