/*
 * Binds a VideoSection into a recycler row that holds a UniversalPlayerView, and forwards the
 * VideoHolderContract playback and fullscreen calls to that view. On bind and on refreshLifecycle,
 * it reads the current state of the view tree's lifecycle owner and pauses the player when that
 * state is CREATED or STARTED but not RESUMED. Callers own the player's teardown through
 * releasePlayer.
 */
package com.dravono.apps.feature.sessions.details.recycler

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import adapters.BaseViewHolder
import app.di.core.AppColoring
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.feature.sessions.details.VideoSection
import com.dravono.apps.feature.videos.PlayerCallbacks
import com.dravono.apps.feature.videos.PlayerLifecycle
import com.dravono.apps.feature.videos.UniversalPlayerView
import databinding.VideoSectionBinding

class VideoSectionViewHolder(
    binding: VideoSectionBinding,
    private val callbacks: Callbacks,
) : BaseViewHolder<VideoSection>(binding.root),
    VideoHolderContract {

    private val playerView: UniversalPlayerView = binding.playerView

    /**
     * Returns the player view itself, which serves as the PlayerLifecycle.
     */
    override fun getPlayerLifecycle(): PlayerLifecycle = playerView

    private fun pauseVideoOnLifecycle() {
        // Does nothing when no lifecycle owner is found for the item view.
        itemView.findViewTreeLifecycleOwner()?.lifecycle?.currentState?.let { currentState -> pauseVideoIfCreated(currentState) }
    }

    private fun pauseVideoIfCreated(lifecycleState: Lifecycle.State) {
        // DESTROYED and INITIALIZED fail the CREATED check and RESUMED fails this one, so only
        // CREATED and STARTED reach the pause.
        if (!lifecycleState.isAtLeast(Lifecycle.State.RESUMED)) {
            if (lifecycleState.isAtLeast(Lifecycle.State.CREATED)) {
                playerView.onLifecyclePause()
            }
        }
    }

    override fun bind(item: VideoSection, coloring: AppColoring) {
        super.bind(item, coloring)
        playerView.setVideoStream(item.stream.videoType, item.imageUrl)
        pauseVideoOnLifecycle()
        playerView.setCallbacks(callbacks)
        playerView.applyColoring(coloring)
    }

    fun refreshLifecycle() {
        pauseVideoOnLifecycle()
    }

    fun releasePlayer() {
        playerView.release()
    }

    override fun videoIsPlaying(): Boolean = playerView.isVideoPlayingOrStarted()

    override fun stopVideoIfPlaying() {
        playerView.stopVideoIfPlaying()
    }

    override fun exitVideoFullscreen() {
        playerView.exitFullscreen()
    }

    override fun requestVideoFullscreen() {
        // This holder always asks for portrait fullscreen.
        playerView.requestFullscreen(isPortraitFullscreen = true)
    }

    interface Callbacks : PlayerCallbacks

    companion object Factory {
        fun create(parent: ViewGroup, callbacks: Callbacks): VideoSectionViewHolder {
            val binding = VideoSectionBinding.inflate(parent.getLayoutInflater(), parent, false)
            return VideoSectionViewHolder(binding, callbacks)
        }
    }
}
