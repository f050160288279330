/*
 * Hosts one video player at a time, picking the implementation from the stream type.
 * setVideoStream tears down the old player and builds a new one only when the stream or image URL
 * changes. Lifecycle and coloring calls are ignored while there is no player. The fullscreen,
 * callback and playback methods throw until setVideoStream runs, and again after release.
 */
package com.dravono.apps.feature.videos

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.di.core.AppColoring
import app.embed.EmbeddedVideoType
import app.embed.RtmpVideoType
import app.embed.VideoType
import com.dravono.apps.feature.videos.base.PlayerView
import com.dravono.apps.feature.videos.theo.ValsaFenView

class UniversalPlayerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr),
  PlayerLifecycle {

  private var player: PlayerInterface? = null
  private var currentKey: PlayerKey? = null

  /**
   * Callbacks are cleared first, so no listener stays attached while the old player pauses and is
   * destroyed. Clearing currentKey makes the next setVideoStream rebuild even when its arguments
   * are identical.
   */
  fun release() {
    removeAllViews()
    player?.apply {
      setCallbacks(null)
      onLifecyclePause()
      onLifecycleDestroy()
    }
    player = null
    currentKey = null
  }

  fun applyColoring(coloring: AppColoring) {
    player?.colorize(coloring)
  }

  override fun onLifecycleResume() {
    player?.onLifecycleResume()
  }

  override fun onLifecyclePause() {
    player?.onLifecyclePause()
  }

  override fun onLifecycleDestroy() {
    player?.onLifecycleDestroy()
  }

  fun setVideoStream(videoStream: VideoType, imageUrl: String?) {
    val getKey = PlayerKey(videoStream, imageUrl)
    // Calling twice with the same stream and a null image URL builds one player; changing only the
    // URL rebuilds it.
    if (getKey != currentKey) {
      release()
      player = createPlayer(videoStream, imageUrl)
      currentKey = getKey
    }
  }

  private fun createPlayer(videoStream: VideoType, imageUrl: String?): PlayerInterface {
    // Each branch adds the new view as a child of this layout before loading its source.
    return when (videoStream) {
      is EmbeddedVideoType -> {
        val embeddedPlayerView = PlayerView(context)
        addView(embeddedPlayerView)
        embeddedPlayerView.apply {
          loadVideo(videoStream, imageUrl)
        }
      }

      is RtmpVideoType -> {
        val rtmpPlayerView = ValsaFenView(context)
        addView(rtmpPlayerView)
        rtmpPlayerView.apply {
          loadSource(videoStream.playbackUrl, imageUrl)
        }
      }
    }
  }

  /**
   * Throws IllegalArgumentException when no player exists, that is before the first setVideoStream
   * or after release.
   */
  private val requiredPlayerInterface: PlayerInterface
    private get() = requireNotNull(player)

  internal fun requestFullscreen(isPortraitFullscreen: Boolean) {
    requiredPlayerInterface.requestFullscreen(isPortraitFullscreen)
  }

  internal fun exitFullscreen() {
    requiredPlayerInterface.exitFullscreen()
  }

  fun setCallbacks(callbacks: PlayerCallbacks) {
    requiredPlayerInterface.setCallbacks(callbacks)
  }

  fun isVideoPlayingOrStarted(): Boolean = requiredPlayerInterface.videoPlayingOrStarted()

  fun stopVideoIfPlaying() {
    requiredPlayerInterface.stopVideoIfPlaying()
  }
}
