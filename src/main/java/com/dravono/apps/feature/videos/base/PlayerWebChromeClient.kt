/*
 * Shows a WebView's fullscreen video in a full-screen Dialog with native controls over it, and
 * rotates the dialog content into landscape unless rotated is set. The host pushes player state
 * through emitProgress, emitPlaying and emitMute into behavior relays. onShowCustomView subscribes
 * to these relays to update the seek bar, elapsed time and play/pause and mute icons, while taps
 * on the controls go out through Callbacks. coloring, live and duration should be set before
 * fullscreen opens, since the controls read them when built. onHideCustomView clears the
 * subscriptions and drops the dialog so the next fullscreen request builds a new one.
 */
package com.dravono.apps.feature.videos.base

import com.jakewharton.rxrelay3.BehaviorRelay
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.res.ColorStateList
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import app.di.core.AppColoring
import com.dravono.apps.core.ui.utils.findActivity
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.core.ui.widget.SimpleOnSeekBarChangeListener
import databinding.FullscreenDialogBinding
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import logging.Logger
import values.ColorResIds
import values.DrawableResources
import values.ThemeResIds
import timeformat.TimeFormatter

class PlayerWebChromeClient(
    private val callbacks: Callbacks,
    private val useSimpleControls: Boolean,
    private val iframeVideo: Boolean
) : WebChromeClient() {
    /**
     * Non-null together with dialog while fullscreen is showing; both are reset in
     * onHideCustomView.
     */
    private var fullscreenView: View? = null
    private var dialog: Dialog? = null
    /**
     * Stays null until the first emitPlaying.
     */
    private var playing: Boolean? = null
    /**
     * Starts true, so the simple mute button shows the muted icon until a value is emitted or the
     * user taps it.
     */
    private var muted = true
    private val timeFormatter = TimeFormatter()
    /**
     * Holds the relay subscriptions of one fullscreen session; clear rather than dispose keeps it
     * usable for the next session.
     */
    private val disposables = CompositeDisposable()

    /**
     * Read only while the dialog is built: when true the live badge shows and the seek bar and
     * elapsed time are hidden.
     */
    var live = false
    /**
     * Media length in the unit of emitted progress, used to scale progress to the seek bar and
     * back.
     */
    var duration = 0
    /**
     * When false, onShowCustomView rotates the dialog content by 90 degrees within the view
     * itself.
     */
    var rotated = false

    /**
     * Behavior relays keep the latest value and replay it on subscribe, so state emitted before
     * fullscreen opens shows at once.
     */
    private val progressRelay: BehaviorRelay<Int> = BehaviorRelay.create()
    private val playingRelay: BehaviorRelay<Boolean> = BehaviorRelay.create()
    private val muteRelay: BehaviorRelay<Boolean> = BehaviorRelay.create()

    /**
     * Must be assigned before onShowCustomView, which reads secondaryColor for the tints.
     */
    lateinit var coloring: AppColoring

    private fun muteObservable(): Observable<Boolean> = muteRelay
    private fun playingObservable(): Observable<Boolean> = playingRelay
    private fun progressObservable(): Observable<Int> = progressRelay

    fun emitMute(isMute: Boolean) = muteRelay.accept(isMute)

    fun emitPlaying(isPlaying: Boolean) = playingRelay.accept(isPlaying)

    fun emitProgress(progress: Int) = progressRelay.accept(progress)

    override fun onHideCustomView() {
        super.onHideCustomView()
        fullscreenView = null
        // Stops emitted values from updating the views of the closed dialog.
        disposables.clear()
        dialog?.dismiss()
        // Resetting both fields lets the next onShowCustomView pass its already-showing check.
        dialog = null
    }

    override fun onPermissionRequest(request: PermissionRequest?) {
        // Grants only the protected media ID resource, whatever the page asked for; a null request
        // is ignored.
        request?.grant(arrayOf(PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID))
    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        // A second request while a dialog is up is refused by reporting the new custom view as
        // hidden right away.
        if (dialog != null && fullscreenView != null) {
            callback?.onCustomViewHidden()
            return
        }
        // Views that are not a FrameLayout are ignored without invoking the callback.
        if (view is FrameLayout) {
            fullscreenView = view
            val displayMetrics = DisplayMetrics()
            // If no activity is found, the metrics stay zero and the rotation below gets zero
            // sizes.
            view.context?.findActivity()?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            val screenHeight = displayMetrics.heightPixels
            val screenWidth = displayMetrics.widthPixels
            // The context@ label lets listeners inside the binding's scope still reach the context
            // as this@context.
            with(fullscreenView!!.context) context@{
                dialog = Dialog(this, android.R.style.Theme_Material_NoActionBar_Fullscreen)
                val dialogViewBinding = FullscreenDialogBinding.inflate(LayoutInflater.from(this))
                with(dialogViewBinding) {
                    val liveText = controlsLayoutIncluded.liveText
                    val playPauseButton = controlsLayoutIncluded.playPauseButton
                    val seekBar = controlsLayoutIncluded.seekBar
                    val controlsParentLayout = linearLayout
                    val time = controlsLayoutIncluded.timeElapsedText
                    val exitButton = controlsLayoutIncluded.exitButton
                    exitButton.setImageResource(DrawableResources.fullscreenExitIcon)
                    simpleControlsLayoutIncluded.exitButton.setImageResource(DrawableResources.fullscreenExitIcon)
                    simpleControlsLayoutIncluded.muteButton.setImageResource(PlayerStyles.getMuteIcon(muted))

                    val container = fullscreenContainer
                    container.addView(fullscreenView)

                    liveText.visibility = if (live) View.VISIBLE else View.GONE
                    seekBar.visibility = if (live) View.GONE else View.VISIBLE
                    time.visibility = if (live) View.GONE else View.VISIBLE
                    playPauseButton.imageTintList =
                        ColorStateList.valueOf(coloring.secondaryColor)
                    seekBar.thumbTintList = ColorStateList.valueOf(coloring.secondaryColor)
                    // Iframe videos get no native controls; otherwise useSimpleControls picks the
                    // simple bar over the full controls.
                    controlsLayoutIncluded.root.visibility =
                        if (!iframeVideo && !useSimpleControls) View.VISIBLE else View.GONE
                    linearLayout.visibility =
                        if (!iframeVideo && !useSimpleControls) View.VISIBLE else View.GONE
                    simpleControlsLayoutIncluded.root.visibility =
                        if (useSimpleControls && !iframeVideo) View.VISIBLE else View.GONE
                    // Only the full controls auto-hide; a tap on the surrounding layout shows them
                    // again and restarts the timer.
                    if (!useSimpleControls && !iframeVideo) {
                        val controlsAutoHider = ControlsAutoHider(controlsLayoutIncluded.root)
                        controlsAutoHider.showThenFadeOut()
                        controlsParentLayout.setOnClickListener { controlsAutoHider.showThenFadeOut() }
                    }
                    dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    dialog?.window?.statusBarColor =
                        ContextCompat.getColor(this@context, ColorResIds.statusBarColor)
                    exitButton.setOnClickListener { callbacks.onExitFullscreenClicked() }
                    simpleControlsLayoutIncluded.exitButton.setOnClickListener { callbacks.onExitFullscreenClicked() }
                    // Sends the current playing state as it stands, and does nothing before the
                    // first emitPlaying.
                    playPauseButton.setOnClickListener { playing?.let(callbacks::onPlayPause) }
                    // Example: max 100, progress 25 and duration 200 seek to 50.
                    seekBar.setOnSeekBarChangeListener(object : SimpleOnSeekBarChangeListener {
                        override fun onProgressChanged(
                            seekBar: SeekBar,
                            progress: Int,
                            fromUser: Boolean
                        ) {
                            // Only user drags seek, so progress set from emitted values does not
                            // feed back into onSeekTo. The seek bar value (0..max) is turned into
                            // media time.
                            if (fromUser) callbacks.onSeekTo((progress.toFloat() / seekBar.max * duration).toInt())
                        }
                    })
                    liveText.setOnClickListener {
                        val idleColorStateList =
                            ContextCompat.getColor(this@context, ColorResIds.colorAccent).toColorStateList()
                        if (it.backgroundTintList == idleColorStateList && playing == true) {
                            liveText.backgroundTintList =
                                ContextCompat.getColor(this@context, ColorResIds.colorSurface).toColorStateList()
                            callbacks.onSeekToEnd()
                        }
                    }
                    // Example: max 1000, duration 200 and progress 50 put the thumb at 250; with
                    // duration 120, progress 119 triggers the rewind.
                    disposables += progressObservable().subscribeBy(
                        onError = { Logger.logError(it) },
                        onNext = {
                            seekBar.progress = (seekBar.max * (it.toFloat() / duration)).toInt()
                            time.text = timeFormatter.format(it, duration)
                            // Rewinds to the start once playback reaches the end.
                            if (it + 1 == duration) {
                                seekBar.progress = 0
                                callbacks.onSeekTo(0)
                            }
                        }
                    )
                    // Pausing sets the live badge back to the accent tint.
                    disposables += playingObservable().subscribeBy(
                        onError = { Logger.logError(it) },
                        onNext = {
                            playing = it
                            playPauseButton.setImageResource(PlayerStyles.getPlayPauseIcon(it))
                            if (!it) {
                                liveText.backgroundTintList =
                                    ContextCompat.getColor(this@context, ColorResIds.colorAccent).toColorStateList()
                            }
                        }
                    )

                    with(simpleControlsLayoutIncluded) {
                        disposables += muteObservable().subscribeBy(
                            onError = { Logger.logError(it, "Error while getting player's mute state.") },
                            onNext = {
                                muted = it
                                muteButton.setImageResource(PlayerStyles.getMuteIcon(muted))
                            }
                        )
                        // Flips the local state before telling callbacks; a later emitMute
                        // overrides it.
                        muteButton.setOnClickListener {
                            muted = !muted
                            callbacks.onMute(muted)
                            muteButton.setImageResource(PlayerStyles.getMuteIcon(muted))
                        }
                    }
                    dialog?.setContentView(root)
                }
                // Rotates the content into landscape.
                if (!rotated) {
                    // Swaps width and height and shifts the view so its rotated center meets the
                    // screen's: on a 1080x2400 screen translationX is -660 and translationY 660.
                    val contentView =
                        dialog?.window?.decorView?.findViewById<FrameLayout>(android.R.id.content)
                    contentView?.rotation = 90f
                    contentView?.translationX = ((screenWidth - screenHeight) / 2).toFloat()
                    contentView?.translationY = ((screenHeight - screenWidth) / 2).toFloat()
                    contentView?.layoutParams?.height = screenWidth
                    contentView?.layoutParams?.width = screenHeight
                    contentView?.requestLayout()
                }
                // Any dismissal, by back press or from onHideCustomView, reports the view hidden
                // to WebView and runs the cleanup.
                dialog?.setOnDismissListener {
                    callback?.onCustomViewHidden()
                    onHideCustomView()
                }
                dialog?.window?.attributes?.windowAnimations = ThemeResIds.themeDark
                dialog?.show()
            }
        }
    }

    /**
     * Receives the actions taken on the fullscreen controls.
     */
    interface Callbacks {
        fun onLiveClicked()
        fun onExitFullscreenClicked()
        fun onSeekTo(progress: Int)
        fun onSeekToEnd()
        fun onPlayPause(isPlaying: Boolean)
        fun onMute(isMute: Boolean)
    }
}
