/*
 * Pairs converted host meetings with the query's unconverted exhibitor result.
 */
package app.meetings

import com.dravono.apps.android.coreapi.MyMeetingsQuery

data class MyMeetingsData(
  val hostMeetings: List<HostMeetingData>,
  val exhibitor: MyMeetingsQuery.Exhibitor?,
)
