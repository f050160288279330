/*
 * Video section of session details, wrapping a stream with an optional image and a refresh flag.
 */
package com.dravono.apps.feature.sessions.details

import com.dravono.apps.core.data.model.video.UniversalVideoStream
import java.time.ZonedDateTime

data class VideoSection(
    val stream: UniversalVideoStream,
    val imageUrl: String?,
    val refreshVideo: Boolean = true
) : SessionSection() {
    /**
     * These are body properties, so equals, hashCode, copy and toString ignore them; they are read
     * from stream once at construction.
     */
    val startsAt : ZonedDateTime? = stream.startsAt
    val endsAt : ZonedDateTime? = stream.endsAt
}
