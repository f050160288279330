/*
 * Holds one host time slot: its ID, start and end times, an availability flag, and an optional
 * booked meeting with its typename.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import java.time.ZonedDateTime

data class HostMeeting(
  val id: String,
  val starts: ZonedDateTime,
  val ends: ZonedDateTime,
  val isAvailable: Boolean,
  val meeting: Meeting?,
) : Fragment.Data {
  data class Meeting(
    val __typename: String,
    val meeting: com.dravono.apps.android.coreapi.fragment.Meeting,
  )
}
