/*
 * Holds a video item's optional availability window, a public flag and a required video, whose
 * details are kept as EmbeddedVideoUnion data.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import java.time.ZonedDateTime

data class OnDemandComponent(
      val availableAt: ZonedDateTime?,
      val availableUntil: ZonedDateTime?,
      val isPublic: Boolean,
      val video: Video,
) : Fragment.Data {
  data class Video(
    val __typename: String,
    val embeddedVideoUnion: EmbeddedVideoUnion,
  )
}
