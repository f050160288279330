/*
 * Holds a live stream's availability window (the end may be null), a public flag, and a required
 * stream with its typename and embedded video union.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import java.time.ZonedDateTime

data class LiveStreamComponent(
  val availableAt: ZonedDateTime,
  val availableUntil: ZonedDateTime?,
  val isPublic: Boolean,
  val stream: Stream,
) : Fragment.Data {
  data class Stream(
    val __typename: String,
    val embeddedVideoUnion: EmbeddedVideoUnion,
  )
}
