/*
 * Parcelable embedded video kind holding a YouTube video id and its base URL.
 */
package app.embed

import kotlinx.parcelize.Parcelize

@Parcelize
data class YoutubeEmbeddedVideoType(
    val videoId: String,
    override val baseUrl: String,
) : EmbeddedVideoType()
