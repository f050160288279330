package com.dravono.apps.feature.sessions.details.recycler

import com.dravono.apps.feature.videos.PlayerLifecycle

/**
 * Contract for view holders that host a video player.
 */
interface VideoHolderContract {

    /** Returns the lifecycle-aware video player held by this holder. */
    fun getPlayerLifecycle(): PlayerLifecycle

    /** Whether the held video is currently playing. */
    fun videoIsPlaying(): Boolean

    /** Stops playback of the held video section if it is currently playing. */
    fun stopVideoIfPlaying()

    /** Exits fullscreen for the held video section. */
    fun exitVideoFullscreen()

    /** Asks the held video section to enter fullscreen. */
    fun requestVideoFullscreen()
}
