/*
 * Builds a thumbnail URL by putting an embedded video's ID into a per-provider template; plain
 * iframe videos get null.
 */
package com.dravono.apps.feature.videos.base

import app.embed.EmbeddedVideoType
import app.embed.IFrameEmbeddedVideoType
import app.embed.VimeoEmbeddedVideoType
import app.embed.YoutubeEmbeddedVideoType
import javax.inject.Inject

class VideoThumbnailResolver @Inject constructor() {
    private companion object {
        /**
         * Yields the URL of a Vimeo API JSON response rather than an image.
         */
        private const val VIMEO_URL_TEMPLATE = "https://vimeo.com/api/v2/video/%s.json/"
        private const val YOUTUBE_URL_TEMPLATE = "https://img.youtube.com/vi/%s/hqdefault.jpg"
    }

    fun buildThumbnailUrl(video: EmbeddedVideoType) = when (video) {
        is VimeoEmbeddedVideoType -> VIMEO_URL_TEMPLATE.format(video.videoId)

        is YoutubeEmbeddedVideoType -> YOUTUBE_URL_TEMPLATE.format(video.videoId)

        // Those are not supported.
        is IFrameEmbeddedVideoType -> null
    }
}
