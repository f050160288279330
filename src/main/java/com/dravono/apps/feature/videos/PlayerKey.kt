/*
 * Data-class equality lets UniversalPlayerView skip rebuilding when the stream and image URL are
 * unchanged.
 */
package com.dravono.apps.feature.videos

import app.embed.VideoType

internal data class PlayerKey(private val videoStream: VideoType, private val imageUrl: String?)
