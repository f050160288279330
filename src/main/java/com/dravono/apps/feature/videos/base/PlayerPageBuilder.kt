/*
 * Turns an embedded video description into a VideoData holding a filled-in HTML player page, the
 * video's base URL and a thumbnail URL. buildPlayerHtml picks a raw HTML template for the video
 * kind, reads it whole from resources, and swaps the template's placeholder tokens for the video's
 * id or source. The thumbnail URL comes from the injected resolver.
 */
package com.dravono.apps.feature.videos.base

import android.content.Context
import androidx.annotation.RawRes
import app.embed.EmbeddedVideoType
import app.embed.IFrameEmbeddedVideoType
import app.embed.VimeoEmbeddedVideoType
import app.embed.YoutubeEmbeddedVideoType
import values.StyleResIds

/** Generates player html code from given video info. */
class PlayerPageBuilder(
    private val context: Context,
    private val thumbnailResolver: VideoThumbnailResolver = VideoThumbnailResolver(),
) {

    private companion object

    /**
     * Keeps the text after the final slash, so "a/b/123" gives "123"; a string with no slash is
     * returned unchanged.
     */
    private fun lastPathSegment(src: String) = src.substringAfterLast("/")

    /**
     * Reads the entire resource as one string; use closes the reader even if reading throws.
     */
    private fun readRawResource(@RawRes rawResource: Int) = context.resources
        .openRawResource(rawResource)
        .bufferedReader()
        .use { it.readText() }

    fun buildPlayerHtml(video: EmbeddedVideoType, useSimpleControls: Boolean): VideoData {
        val html = when (video) {
            is YoutubeEmbeddedVideoType -> {
                readRawResource(StyleResIds.styleToolbar)
                    .replace("\$YOUTUBE_SOURCE_PLACEHOLDER\$", video.videoId)
            }
            is VimeoEmbeddedVideoType -> {
                // Set loop param to '1' if useSimpleControls is true
                val loopInt = if (useSimpleControls) "1" else "0"
                // Only the last path segment of videoId is inserted. Each replace swaps every
                // occurrence of its token, and a token missing from the template leaves the text
                // unchanged.
                readRawResource(StyleResIds.styleDialog)
                    .replace("\$VIMEO_VIDEO_ID_PLACEHOLDER\$", lastPathSegment(video.videoId))
                    .replace("\$LOOP\$", loopInt)
            }
            is IFrameEmbeddedVideoType -> {
                readRawResource(StyleResIds.styleDefault)
                    .replace("\$SRC\$", video.sourceUrl)
            }
        }
        // The same VideoData shape is returned for every video kind; only the html differs by
        // branch.
        return VideoData(html, video.baseUrl, thumbnailResolver.buildThumbnailUrl(video))
    }
}
