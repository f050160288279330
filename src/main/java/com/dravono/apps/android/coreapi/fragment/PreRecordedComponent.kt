/*
 * Holds a pre-recorded component fragment's availability window, whose end may be absent, its
 * public flag and its nested video.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import java.time.ZonedDateTime

data class PreRecordedComponent(
  val availableAt: ZonedDateTime,
  val availableUntil: ZonedDateTime?,
  val isPublic: Boolean,
  val video: Video,
) : Fragment.Data {
  data class Video(
    val __typename: String,
    val embeddedVideoUnion: EmbeddedVideoUnion,
  )
}
