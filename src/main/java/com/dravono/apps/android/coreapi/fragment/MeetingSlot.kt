/*
 * Holds a meeting time slot: zoned start and end times, an id, and a list of places, any of which
 * may be null.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import java.time.ZonedDateTime

data class MeetingSlot(
    val id: String,
    val starts: ZonedDateTime,
    val ends: ZonedDateTime,
    val places: List<Place?>
) : Fragment.Data {
  data class Place(
      val __typename: String,
      val meetingPlace: MeetingPlace
  )
}
