/*
 * Builds MyMeetingsData from a meetings query result, converting each meeting's host meeting in
 * order and passing the exhibitor through unchanged.
 */
package app.meetings

import com.dravono.apps.android.coreapi.MyMeetingsQuery
import javax.inject.Inject

class MyMeetingsMapper @Inject constructor(
  private val hostMeetingDataConverter: HostMeetingConverter,
) {

  fun toMyMeetingsData(data: MyMeetingsQuery.Data): MyMeetingsData =
    MyMeetingsData(
      hostMeetings = data.meetings.map { hostMeetingDataConverter.convert(it.hostMeeting) },
      exhibitor = data.exhibitor,
    )
}
