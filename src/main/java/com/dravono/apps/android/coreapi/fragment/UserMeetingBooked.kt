/*
 * Holds a booked meeting's id, start and end times, and an optional entry pairing a type name with
 * meeting fragment data.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import java.time.ZonedDateTime

data class UserMeetingBooked(
  val id: String,
  val starts: ZonedDateTime,
  val ends: ZonedDateTime,
  val meeting: Meeting?,
) : Fragment.Data {
  data class Meeting(
    val __typename: String,
    val meeting: com.dravono.apps.android.coreapi.fragment.Meeting,
  )
}
