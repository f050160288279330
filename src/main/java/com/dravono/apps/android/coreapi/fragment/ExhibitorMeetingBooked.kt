/*
 * Holds a booked exhibitor meeting's id, its start and end times, and an optional nested meeting
 * that pairs its __typename with the shared Meeting fragment.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import java.time.ZonedDateTime

public data class ExhibitorMeetingBooked(
  public val id: String,
  public val starts: ZonedDateTime,
  public val ends: ZonedDateTime,
  public val meeting: Meeting?,
) : Fragment.Data {
  public data class Meeting(
    public val __typename: String,
    public val meeting: com.dravono.apps.android.coreapi.fragment.Meeting,
  )
}
