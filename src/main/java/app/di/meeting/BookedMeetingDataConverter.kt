/*
 * Turns a user-meeting API fragment into a BookedMeetingData by delegating the inner meeting to
 * MeetingConverter. It returns null when the fragment carries no meeting.
 */
package app.di.meeting

import app.meetings.MeetingConverter
import com.dravono.apps.android.coreapi.fragment.UserMeeting
import javax.inject.Inject

class BookedMeetingDataConverter @Inject constructor(private val meetingDataConverter: MeetingConverter) {

    /**
     * A null result lets callers such as UserMeetingsDataConverter drop bookings that have no
     * meeting attached.
     */
    fun convert(bookedMeeting: UserMeeting): BookedMeetingData? =
        bookedMeeting.meeting?.let {
            BookedMeetingData(meetingDataConverter.convert(it.meeting))
        }
}
