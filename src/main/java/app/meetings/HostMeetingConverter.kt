/*
 * Turns a host meeting API fragment into HostMeetingData, copying its id, times and availability
 * and handing any nested meeting to MeetingConverter; without a nested meeting, meeting stays
 * null.
 */
package app.meetings

import com.dravono.apps.android.coreapi.fragment.HostMeeting

import javax.inject.Inject

class HostMeetingConverter @Inject constructor(
        private val converter: MeetingConverter,
) {
    fun convert(hostMeeting: HostMeeting): HostMeetingData {
        return HostMeetingData(
                id = hostMeeting.id,
                startsDateTime = hostMeeting.starts,
                endsDateTime = hostMeeting.ends,
                isAvailable = hostMeeting.isAvailable,
                meeting = hostMeeting.meeting?.let { converter.convert(it.meeting) },
        )
    }
}
