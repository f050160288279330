/*
 * Hosts an embedded video in a WebView and draws native controls over it. loadVideo stores the
 * stream and its options, configures the WebView, and exposes a PlayerProxy JavaScript interface
 * whose page events arrive in proxyCallbacks. It also installs a PlayerWebChromeClient whose user
 * actions arrive in webChromeCallbacks, then loads HTML built by PlayerPageBuilder. Native buttons
 * and both callback objects drive the page through short JavaScript calls such as playVideo,
 * pauseVideo, seekTo and fullscreen. Proxy events write the shared flags and positions (playing,
 * streamStarted, duration, progress, reloadedAfterError), and the controls read them; loadVideo
 * must run before any call that uses webChromeClient.
 */
package com.dravono.apps.feature.videos.base

import com.dravono.apps.core.ui.utils.loadOptimizedImage
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Handler
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.webkit.CookieManager
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.annotation.UiThread
import androidx.annotation.WorkerThread
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import app.di.core.AppColoring
import app.embed.EmbeddedVideoType
import app.embed.IFrameEmbeddedVideoType
import app.embed.VideoType
import app.embed.VimeoEmbeddedVideoType
import app.embed.YoutubeEmbeddedVideoType
import com.dravono.apps.core.ui.utils.dpToPx
import com.dravono.apps.core.ui.utils.findActivity
import com.dravono.apps.core.ui.utils.loadImageWithoutOptimization
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.core.ui.widget.SimpleOnSeekBarChangeListener
import com.dravono.apps.feature.videos.PlayerCallbacks
import com.dravono.apps.feature.videos.PlayerInterface
import com.dravono.apps.feature.videos.proxy.PlayerProxy
import values.ColorResIds
import values.DrawableResources
import timeformat.TimeFormatter
import databinding.PlayerViewBinding

@SuppressLint("SetJavaScriptEnabled")
class PlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), PlayerInterface {

    /**
     * Inflated and attached to this layout at construction, so every child view exists before
     * loadVideo runs.
     */
    private val binding: PlayerViewBinding = PlayerViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var coloring: AppColoring? = null

    private lateinit var webChromeClient: PlayerWebChromeClient

    private var imageUrl: String? = null
    private var live = false
    /**
     * Stays NOT_FOUND until onDuration reports a value; resumePlayback uses this to tell whether
     * the page is ready.
     */
    private var duration = NOT_FOUND
    /**
     * Last position the page reported; onProgressChanged compares each new value with it to decide
     * whether playback is moving.
     */
    private var progress = 0

    private var useSimpleControls = false
    private var unmuted = true
    /**
     * Set by resumePlayback; once true, each later onDuration schedules playback after 500 ms.
     */
    private var resumed = false
    private var fullscreenAvailable = true
    /**
     * Limits onError to a single reload; onPlay clears it, so a failure after successful playback
     * may reload again.
     */
    private var reloadedAfterError = false

    private var callbacks: PlayerCallbacks? = null
    var playing = false
    /**
     * Set by a tap in the start area of an iframe stream; stopVideoIfPlaying and
     * videoPlayingOrStarted read it.
     */
    var streamStarted = false

    var videoStream: EmbeddedVideoType? = null
    /**
     * Replaced in showControls only after its pending hide is removed, so only one scheduled hide
     * is pending at a time.
     */
    private var handler = Handler()
    private val hideControlsRunnable = Runnable {
        binding.controlsLayout.root.visibility = GONE
    }

    private val timeFormatter = TimeFormatter()

    /**
     * For iframe streams not yet started, treats a single tap inside a start area as the start of
     * streaming and notifies callbacks.
     */
    private val gestureListener: GestureDetector.SimpleOnGestureListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            val x = e.getAxisValue(MotionEvent.AXIS_X).toInt()
            val y = e.getAxisValue(MotionEvent.AXIS_Y).toInt()
            val centerX = width / 2
            val centerY = height / 2

            val stream = videoStream
            if (stream is IFrameEmbeddedVideoType && !streamStarted) {
                val boundsRect = if (stream.sourceUrl.contains("vimeo.com")) {
                    val leftCoefficient = 0
                    val topCoefficient = 0
                    val rightCoefficient = 0
                    val bottomCoefficient = 1

                    Rect(
                        width * leftCoefficient,
                        height * topCoefficient,
                        width * rightCoefficient,
                        height * bottomCoefficient,
                    )
                } else {
                    // Other iframe sources use a square reaching 40 dp each way from the centre;
                    // on a 400 by 200 px view where 40 dp is 100 px this gives Rect(100, 0, 300,
                    // 200).
                    context.dpToPx(40f).let {
                        Rect(
                            centerX - it,
                            centerY - it,
                            centerX + it,
                            centerY + it,
                        )
                    }
                }

                if (boundsRect.contains(x, y)) {
                    callbacks?.streamingStart()
                    // Set after the callback, so the check above stops later taps from reporting a
                    // second start.
                    streamStarted = true
                }
            }

            // Returning false means this listener never makes onInterceptTouchEvent claim the tap.
            return false
        }
    }

    private var gestureDetector = GestureDetectorCompat(context, gestureListener)

    /**
     * Receives user actions from the chrome client and routes them to the same helpers the native
     * controls use.
     */
    private val webChromeCallbacks = object : PlayerWebChromeClient.Callbacks {
        override fun onExitFullscreenClicked() {
            exitFullscreen()
        }

        override fun onLiveClicked() {
            seekToEnd()
        }

        override fun onMute(isMute: Boolean) {
            applyMute(isMute)
            setVolumeIcon(isMute)
        }

        // isPlaying is the state before the tap, so a playing video is paused and a paused one is
        // played.
        override fun onPlayPause(isPlaying: Boolean) {
            if (isPlaying) {
                pauseVideo2()
            } else {
                playVideo2()
            }
        }

        override fun onSeekTo(progress: Int) {
            seekToProgress(seekTime = progress)
        }

        override fun onSeekToEnd() {
            seekToEnd()
        }
    }

    /**
     * onPlay is marked as running on a worker thread, so view changes here are posted with
     * runOnUiThread and are skipped when no activity is found.
     */
    private val proxyCallbacks = object : PlayerProxy.Callbacks {
        override fun onDuration(duration: Int, isLive: Boolean) {
            this@PlayerView.live = isLive
            this@PlayerView.duration = duration
            // Copied to the chrome client, which keeps its own duration and live flag.
            webChromeClient.duration = duration
            webChromeClient.live = isLive

            // Live streams show the live label in place of the seek bar and the elapsed time.
            context.findActivity()?.runOnUiThread {
                binding.controlsLayout.liveText.visibility = if (isLive) VISIBLE else GONE
                binding.controlsLayout.seekBar.visibility = if (isLive) GONE else VISIBLE
                binding.controlsLayout.timeElapsedText.visibility = if (isLive) GONE else VISIBLE
                binding.playButton.visibility = if (useSimpleControls) GONE else VISIBLE
            }

            // The play button gets its listener only once a duration has arrived.
            binding.playButton.setOnClickListener {
                callbacks?.onPlayClicked()
                binding.playButton.visibility = GONE
                binding.loader.visibility = VISIBLE
                playVideo2()
            }
            // After resumePlayback, playback starts 500 ms after the duration arrives, without
            // waiting for a tap.
            if (resumed) {
                handler.postDelayed({ playVideo2() }, 500)
            }
        }

        // With full controls, the end restores the thumbnail and play button and rewinds the seek
        // bar; streamingEnd is reported in both modes.
        override fun onEnd() {
            if (!useSimpleControls) {
                context.findActivity()?.runOnUiThread {
                    binding.playerThumbnail.visibility = VISIBLE
                    binding.playButton.visibility = if (useSimpleControls) GONE else VISIBLE
                    binding.controlsLayout.seekBar.progress = 0
                }
            }
            callbacks?.streamingEnd()
        }

        override fun onError() {
            context.findActivity()?.runOnUiThread {
                binding.playerThumbnail.visibility = VISIBLE
                binding.loader.visibility = if (useSimpleControls) GONE else VISIBLE
                binding.playButton.visibility = if (useSimpleControls) GONE else VISIBLE
                binding.controlsLayout.playPauseButton.visibility = VISIBLE
                // On error the same stream and image are loaded again from scratch, once until
                // playback starts.
                if (!reloadedAfterError) videoStream?.let {
                    reloadedAfterError = true
                    loadVideo(it, imageUrl, useSimpleControls, fullscreenAvailable)
                }
            }
        }

        // Only clears the playing and started flags; the controls keep their current look.
        override fun onPause() {
            resetPlayback()
        }

        @WorkerThread
        override fun onPlay() {
            playing = true
            // Successful playback rearms the single reload that onError may do.
            reloadedAfterError = false
            context.findActivity()?.runOnUiThread {
                binding.loader.visibility = GONE
                binding.playerThumbnail.visibility = GONE
                binding.playButton.visibility = GONE
                showControls()
            }
        }

        @SuppressLint("SetTextI18n")
        override fun onProgressChanged(progress: Int) {
            // Zero positions, a zero duration and simple controls are ignored, so progress,
            // playing and the seek bar change only with full controls.
            if (progress != 0 && duration != 0 && !useSimpleControls) {
                context.findActivity()?.runOnUiThread {
                    // Scales the position to the bar: position 30 of duration 120 on a bar with
                    // max 100 gives 25.
                    binding.controlsLayout.seekBar.progress = (progress.toFloat() / duration * binding.controlsLayout.seekBar.max).toInt()
                    binding.controlsLayout.timeElapsedText.text = timeFormatter.format(progress, duration)
                }
                webChromeClient.emitProgress(progress)
                // Playing is inferred from movement: 31 after 30 counts as playing, and the same
                // value twice counts as not playing.
                playing = progress > this@PlayerView.progress
                if (playing) {
                    webChromeClient.emitPlaying(true)
                }
                this@PlayerView.progress = progress
            }
        }
    }

    /**
     * Shows the full controls at full opacity and fades them over 300 ms after a 3 s delay; the
     * hide posted at 3300 ms lines up with the end of the fade. A pending hide is removed first,
     * so each call restarts the timer.
     */
    @UiThread
    private fun showControls() {
        if (useSimpleControls) return
        val runnable = hideControlsRunnable
        handler.removeCallbacks(runnable)

        binding.controlsLayout.root.animate()
            ?.alpha(0f)
            ?.setDuration(300)?.apply {
                startDelay = 3000
            }

        binding.controlsLayout.root.visibility = VISIBLE
        binding.controlsLayout.root.alpha = 1f
        handler = Handler()
        handler.postDelayed(runnable, 3300)
    }

    private fun applyMute(mute: Boolean) {
        if (mute) {
            binding.webView.loadUrl("javascript:mute();")
        } else {
            binding.webView.loadUrl("javascript:unMute();")
        }
    }

    /**
     * Pauses the page, tells the chrome client, switches the live label to the accent tint and the
     * button to its play icon, then reports streamingEnd. The live label's click handler checks
     * for that accent tint before it allows a jump to the live edge.
     */
    private fun pauseVideo2() {
        val context = context ?: return

        binding.webView.evaluateJavascript("pauseVideo();", null)
        // Guarded because this may run before loadVideo has created the chrome client.
        if (this::webChromeClient.isInitialized) webChromeClient.emitPlaying(false)

        binding.controlsLayout.liveText.backgroundTintList = ContextCompat.getColor(context, ColorResIds.colorAccent).toColorStateList()
        binding.controlsLayout.playPauseButton.setImageResource(PlayerStyles.getPlayPauseIcon(false))
        callbacks?.streamingEnd()
    }

    private fun playVideo2() {
        context ?: return

        // The page gets 1 with simple controls and 0 otherwise.
        binding.webView.evaluateJavascript("playVideo(${if (useSimpleControls) 1 else 0});", null)

        // webChromeClient is assigned only in loadVideo, so this call requires loadVideo to have
        // run.
        webChromeClient.emitPlaying(true)

        binding.controlsLayout.playPauseButton.setImageResource(PlayerStyles.getPlayPauseIcon(true))

        callbacks?.streamingStart()
    }

    /**
     * seekTime goes to the page unchanged, in the same units as the duration the page reports.
     */
    private fun seekToProgress(seekTime: Int) {
        binding.webView.evaluateJavascript("seekTo($seekTime);", null)
    }

    /**
     * The surface tint marks the live label as at the live edge, so its click handler ignores taps
     * until pauseVideo2 sets the accent tint again.
     */
    private fun seekToEnd() {
        val context = context ?: return
        binding.controlsLayout.liveText.backgroundTintList = ContextCompat.getColor(context, ColorResIds.colorSurface).toColorStateList()
        binding.webView.evaluateJavascript("seekToEnd();", null)
    }

    /**
     * For iframe streams with cookie data, allows third-party cookies in this WebView and stores
     * the cookie before the page loads; the flush persists it.
     */
    private fun setCookieForIframeStream(videoStream: VideoType) {
        if (videoStream is IFrameEmbeddedVideoType) {
            videoStream.cookieDataToSet?.let { cookieData ->
                CookieManager.getInstance().apply {
                    setAcceptThirdPartyCookies(binding.webView, true)
                    setCookie(cookieData.secureUrl, cookieData.cookieValue)
                    flush()
                }
            }
        }
    }

    private fun setVolumeIcon(isMute: Boolean) {
        context?.findActivity()?.runOnUiThread {
            binding.simpleControlsLayout.muteButton.setImageResource(PlayerStyles.getMuteIcon(isMute))
        }
    }

    /**
     * Counts a tap-started iframe stream even before the page reports playback.
     */
    override fun videoPlayingOrStarted() = playing || streamStarted

    /**
     * Resets the WebView and builds the player page for a stream; onError calls it again with the
     * stored arguments. Each call creates a new proxy and chrome client and attaches every click
     * listener again.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun loadVideo(
        videoStream: EmbeddedVideoType,
        imageUrl: String? = null,
        useSimpleControls: Boolean = false,
        fullscreenAvailable: Boolean = true,
    ) {
        // Stored first so onError can reload with exactly these arguments.
        this.videoStream = videoStream
        this.imageUrl = imageUrl
        this.useSimpleControls = useSimpleControls
        this.fullscreenAvailable = fullscreenAvailable


        binding.webView.clearHistory()
        binding.webView.clearCache(true)
        binding.webView.stopLoading()

        binding.webView.settings.javaScriptEnabled = true
        // Lets the page start playback from playVideo calls without a tap inside the WebView.
        binding.webView.settings.mediaPlaybackRequiresUserGesture = false
        binding.webView.settings.domStorageEnabled = true

        // The placeholder appears at once; the when block below may load a different image into
        // the same view.
        binding.playerThumbnail.loadOptimizedImage(
            imageUrl,
            placeholder = DrawableResources.placeholder,
        )
        binding.playButton.visibility = GONE
        binding.loader.visibility = GONE

        val isIframeVideoStream = videoStream is IFrameEmbeddedVideoType

        // Iframe streams show no native layer or thumbnail; only the page is visible.
        binding.linearLayout.visibility = if (isIframeVideoStream) GONE else VISIBLE
        binding.playerThumbnail.visibility = if (isIframeVideoStream) GONE else VISIBLE
        // INVISIBLE keeps the full controls laid out but hidden until showControls runs on first
        // playback.
        binding.controlsLayout.root.visibility = INVISIBLE
        binding.simpleControlsLayout.root.visibility = if (useSimpleControls && !isIframeVideoStream) VISIBLE else GONE
        binding.simpleControlsLayout.fullScreenButton.visibility = if (fullscreenAvailable && useSimpleControls && !isIframeVideoStream) VISIBLE else GONE

        PlayerProxy(proxyCallbacks).also { proxy ->
            binding.webView.addJavascriptInterface(proxy, "PlayerProxy")

            webChromeClient = PlayerWebChromeClient(webChromeCallbacks, useSimpleControls, isIframeVideoStream)
            binding.webView.webChromeClient = webChromeClient

            val htmlBuilder = PlayerPageBuilder(context).buildPlayerHtml(videoStream, useSimpleControls)

            // The first match wins: an explicit image, else the YouTube thumbnail from the
            // builder, else Vimeo hides the thumbnail; other streams keep the placeholder.
            when {
                imageUrl != null -> {
                    binding.playerThumbnail.loadOptimizedImage(imageUrl)
                }

                videoStream is YoutubeEmbeddedVideoType -> {
                    binding.playerThumbnail.loadImageWithoutOptimization(htmlBuilder.thumbnailImageUrl)
                }

                videoStream is VimeoEmbeddedVideoType -> {
                    binding.playerThumbnail.visibility = GONE
                }
            }

            // The cookie is set before the load call below so that the page's requests can carry
            // it.
            setCookieForIframeStream(videoStream)

            binding.webView.loadDataWithBaseURL(videoStream.baseUrl, htmlBuilder.htmlWithEmbeddedVideo, "text/html", "UTF-8", htmlBuilder.url)


            binding.controlsLayout.fullscreenButton.setOnClickListener {
                // The current position is handed over so fullscreen can continue from it.
                webChromeClient.emitProgress(this@PlayerView.progress)
                requestFullscreen(false)
            }

            binding.controlsLayout.playPauseButton.setOnClickListener {
                if (playing) {
                    pauseVideo2()
                } else {
                    playVideo2()
                }
            }

            binding.controlsLayout.seekBar.setOnSeekBarChangeListener(object : SimpleOnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Only user drags seek, not updates from onProgressChanged; position 50 of max
                    // 100 on duration 200 seeks to 100.
                    if (fromUser) seekToProgress(seekTime = (progress.toFloat() / seekBar.max * this@PlayerView.duration).toInt())
                }
            })

            // Reacts only when the label has the accent tint that pauseVideo2 sets and the video
            // is playing.
            binding.controlsLayout.liveText.setOnClickListener { textView ->
                if (textView.backgroundTintList == ContextCompat.getColor(textView.context, ColorResIds.colorAccent).toColorStateList()) {
                    if (playing) {
                        binding.controlsLayout.liveText.backgroundTintList = ContextCompat.getColor(textView.context, ColorResIds.colorSurface).toColorStateList()
                        seekToEnd()
                    }
                }
            }

            binding.linearLayout.setOnClickListener {
                // While the play button is visible, taps on the layout do not bring up the
                // controls.
                if (binding.playButton.visibility != VISIBLE) showControls()
            }

            binding.simpleControlsLayout.fullScreenButton.setOnClickListener {
                // Hands the current mute flag to the chrome client before switching to fullscreen.
                webChromeClient.emitMute(unmuted)
                requestFullscreen(isPortraitFullscreen = false)
            }

            binding.simpleControlsLayout.muteButton.setOnClickListener {
                unmuted = !unmuted
                applyMute(unmuted)
                setVolumeIcon(unmuted)
            }
        }
    }

    /**
     * A started iframe stream only has its flags cleared; other streams are paused through the
     * page if playing.
     */
    override fun stopVideoIfPlaying() {
        if (videoStream is IFrameEmbeddedVideoType && streamStarted) {
            resetPlayback()
        } else if (playing) {
            pauseOnStop()
        }
    }

    fun resetPlayback() {
        playing = false
        streamStarted = false
    }

    /**
     * If the duration is still unknown, the flag makes onDuration start playback when it arrives;
     * otherwise a simple-controls player starts now.
     */
    fun resumePlayback() {
        resumed = true
        if (useSimpleControls && duration != NOT_FOUND && !playing) playVideo2()
    }

    fun pauseOnStop() {
        pauseVideo2()
    }

    override fun onLifecyclePause() {
        binding.webView.onPause()
    }

    override fun onLifecycleResume() {
        binding.webView.onResume()
    }

    /**
     * No other WebView method may be called after destroy, so this must be the last use of the
     * view.
     */
    override fun onLifecycleDestroy() {
        binding.webView.destroy()
    }

    /**
     * May run before loadVideo, hence the guard; the coloring is stored either way.
     */
    override fun colorize(coloring: AppColoring) {
        if (this::webChromeClient.isInitialized) webChromeClient.coloring = coloring

        binding.playButton.backgroundTintList = ColorStateList.valueOf(coloring.secondaryColor)
        binding.loader.applyColoring(coloring)
        binding.controlsLayout.playPauseButton.imageTintList = ColorStateList.valueOf(coloring.secondaryColor)
        binding.controlsLayout.seekBar.thumbTintList = ColorStateList.valueOf(coloring.secondaryColor)
        this.coloring = coloring
    }

    override fun setCallbacks(callbacks: PlayerCallbacks?) {
        this.callbacks = callbacks
    }

    override fun exitFullscreen() {
        binding.webView.loadUrl("javascript:exitFullscreen();")
    }

    /**
     * The flag is stored on the chrome client before the page enters fullscreen; webChromeClient
     * must already be set by loadVideo.
     */
    override fun requestFullscreen(isPortraitFullscreen: Boolean) {
        webChromeClient.rotated = isPortraitFullscreen
        binding.webView.loadUrl("javascript:fullscreen();")
    }

    /**
     * Every touch passes through the gesture detector first, so taps on an iframe are seen even
     * though the WebView handles them.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(ev) || super.onInterceptTouchEvent(ev)
    }

    private companion object {
        /**
         * Marks a duration the page has not yet reported.
         */
        private const val NOT_FOUND = -1
    }
}
