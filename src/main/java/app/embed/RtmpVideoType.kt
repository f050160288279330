package app.embed

import kotlinx.parcelize.Parcelize

/**
 * An extension of [VideoType] that represents
 * an RTMP video source.
 *
 * @param playbackUrl the RTMP URL that represents the streamer.
 */
@Parcelize
data class RtmpVideoType(
    val playbackUrl: String,
): VideoType()
