// Stand-in for the vendor player: the app's wrapper around the com.valsafen player SDK (left out of
// the build, a partial vendor SDK built on obfuscated internals that no package provides). It is a
// plain renderer stand-in: it decodes and plays nothing, shows the stream's image and keeps the
// player state that the PlayerInterface calls read and change.
package com.dravono.apps.feature.videos.theo

import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import app.di.core.AppColoring
import com.dravono.apps.core.ui.utils.loadOptimizedImage
import com.dravono.apps.feature.videos.PlayerCallbacks
import com.dravono.apps.feature.videos.PlayerInterface

class ValsaFenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), PlayerInterface {

    private val thumbnail = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private var callbacks: PlayerCallbacks? = null
    private var fullscreenDialog: Dialog? = null

    private var source: String? = null
    private var state: PlayerState = PlayerState.Idle

    init {
        addView(thumbnail, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // A tap starts playback, as the vendor player's play button does.
        setOnClickListener { play() }
    }

    // As a renderer does, the view takes a 16:9 video frame of its width when its height is left open.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val open = MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY
        val height = MeasureSpec.getSize(widthMeasureSpec) * 9 / 16
        super.onMeasure(widthMeasureSpec, if (open) MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY) else heightMeasureSpec)
    }

    fun loadSource(url: String, imageUrl: String?) {
        source = url
        state = PlayerState.Loaded(PlayingState.Paused, muted = false, progress = PlayProgress.None)
        thumbnail.loadOptimizedImage(imageUrl)
    }

    private fun play() {
        val loaded = state as? PlayerState.Loaded ?: return
        if (loaded.playingState == PlayingState.Playing) return
        callbacks?.onPlayClicked()
        state = loaded.copy(playingState = PlayingState.Playing)
        callbacks?.streamingStart()
    }

    override fun onLifecycleResume() = Unit

    override fun onLifecyclePause() {
        stopVideoIfPlaying()
    }

    override fun onLifecycleDestroy() {
        exitFullscreen()
        state = PlayerState.Idle
    }

    override fun exitFullscreen() {
        fullscreenDialog?.dismiss()
    }

    override fun requestFullscreen(isPortraitFullscreen: Boolean) {
        if (fullscreenDialog != null || parent == null) return
        fullscreenDialog = FullscreenPlayerDialog().showFullscreenPlayer(
            context = context,
            customPlayerView = this,
            changeOrientationToLandscape = !isPortraitFullscreen,
        ) { fullscreenDialog = null }
    }

    // The stand-in draws no controls, so there is nothing to colour.
    override fun colorize(coloring: AppColoring) = Unit

    override fun setCallbacks(callbacks: PlayerCallbacks?) {
        this.callbacks = callbacks
    }

    override fun videoPlayingOrStarted(): Boolean {
        val playingState = (state as? PlayerState.Loaded)?.playingState ?: return false
        return playingState != PlayingState.Paused
    }

    override fun stopVideoIfPlaying() {
        val loaded = state as? PlayerState.Loaded ?: return
        if (loaded.playingState == PlayingState.Paused) return
        state = loaded.copy(playingState = PlayingState.Paused)
        callbacks?.streamingEnd()
    }
}
