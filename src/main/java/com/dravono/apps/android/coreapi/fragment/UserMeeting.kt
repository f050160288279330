/*
 * Holds one user meeting's id, start and end times, its places and an optional meeting, each
 * nested entry pairing a type name with fragment data.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import java.time.ZonedDateTime

data class UserMeeting(
  val id: String,
  val starts: ZonedDateTime,
  val ends: ZonedDateTime,
  val places: List<Place>,
  val meeting: Meeting?,
) : Fragment.Data {
  data class Place(
    val __typename: String,
    val meetingPlace: MeetingPlace,
  )

  data class Meeting(
    val __typename: String,
    val meeting: com.dravono.apps.android.coreapi.fragment.Meeting,
  )
}
