package app.embed

import kotlinx.parcelize.Parcelize

/**
 * An extension of [EmbeddedVideoType] that represents
 * an embeddable video source.
 *
 * This class represents video types from the
 * embedded-video endpoint, of a provider that is VIMEO.
 *
 * @param videoId a string that represents the video ID.
 * @param baseUrl secure base URL of the given event
 */
@Parcelize
data class VimeoEmbeddedVideoType(
    val videoId: String,
    override val baseUrl: String,
) : EmbeddedVideoType()
