/*
 * Runs a video or audio stage call screen. The launching intent carries a serialized call config
 * and an optional event id, and the activity reads them back whenever it needs them. The view
 * model is built from that config through an injected factory. On every start it is attached to
 * the injected communicator, and then permissions are requested: granting all of them resumes the
 * view model, while denying any closes the screen. Each view state updates the toolbar, control
 * buttons and banners, then goes to the stage fragment chosen by the stage type. Back, and leaving
 * the app while publishing, try picture-in-picture first.
 */
package com.dravono.apps.feature.chat.video

import com.dravono.apps.core.ui.utils.loadOptimizedImage
import android.Manifest
import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.util.Rational
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import roundtable.AudioRoundtableFragment
import app.chat.model.VonageCallRoom
import app.di.core.AppColoring
import com.dravono.apps.core.data.model.general.Discussion
import com.dravono.apps.core.ui.base.ActivityViewBindingDelegate
import com.dravono.apps.core.ui.base.BaseStateActivity
import video.StageType
import video.VonageVideoConfig
import com.google.android.material.color.MaterialColors
import com.dravono.apps.core.ui.utils.clearLightStatusBar
import com.dravono.apps.core.ui.utils.fadeOut
import com.dravono.apps.core.ui.utils.getContextColor
import com.dravono.apps.feature.chat.R
import com.dravono.apps.feature.chat.chatroom.ChatRoomActivity
import com.dravono.apps.feature.chat.databinding.ActivityVonageVideoBinding
import com.dravono.apps.feature.chat.video.render.RoundtableFragment
import com.dravono.apps.feature.chat.video.render.RoundtableStateRenderer
import javax.inject.Inject
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import logging.Logger

class VonageVideoActivity : BaseStateActivity<VideoViewState, VonageVideoViewModel>() {

    companion object {

        /**
         * Requested together on every start, and the result handler treats the set as
         * all-or-nothing.
         */
        private val REQUIRED_PERMISSIONS =
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE
            )

        /**
         * These keys are shared by the intent builders and the config and eventId getters, so
         * renaming one side alone breaks reading the extras back.
         */
        private const val EXTRA_CONFIG: String = "key_config"
        private const val EXTRA_EVENT_ID: String = "key_event_id"

        /**
         * Builds a VIDEO_CALL config from the room's id, session id, token and api key. It passes
         * null for the next two arguments and false for the last, then delegates to
         * createIntentWithConfig.
         */
        fun createIntent(context: Context, callRoom: VonageCallRoom, eventId: String?): Intent =
            createIntentWithConfig(
                context,
                VonageVideoConfig(
                    callRoom.id,
                    callRoom.sessionId,
                    callRoom.token,
                    callRoom.apiKey,
                    StageType.VIDEO_CALL,
                    null,
                    null,
                    false
                ),
                eventId
            )

        /**
         * The config is read back through getSerializableExtra with a cast, so its type must be
         * Serializable. A null eventId reads back as null.
         */
        fun createIntentWithConfig(
            context: Context,
            config: VonageVideoConfig,
            eventId: String?
        ): Intent =
            Intent(context, VonageVideoActivity::class.java)
                .putExtra(EXTRA_CONFIG, config)
                .putExtra(EXTRA_EVENT_ID, eventId)
    }

    /**
     * Error callback for the dismiss timer. A failure is only logged and the fade never runs, so
     * the message stays visible.
     */
    private object DismissErrorHandler : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            Logger.error(error, "Error dismissing the message")
        }
    }

    /**
     * Ignores the key, model class and saved-state handle, and always asks the injected factory
     * for a model built from the intent's config. The cast to T holds because createViewModel only
     * requests VonageVideoViewModel.
     */
    private class ActivityViewModelFactory constructor(
        owner: AppCompatActivity,
        private val activity: VonageVideoActivity
    ) : AbstractSavedStateViewModelFactory(owner, null) {
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T =
            activity.vonageViewModelFactory.create(activity.config) as T
    }

    /**
     * Latest live discussion from the view state. It gates the open-chat menu item and is what
     * openChatRoom opens.
     */
    private var discussion: Discussion? = null

    @Inject
    lateinit var vonageViewModelFactory: VonageVideoViewModel.VonageVideoViewModelFactory
    private val binding by ActivityViewBindingDelegate(this, ActivityVonageVideoBinding::inflate)

    @Inject
    lateinit var communicator: ParticipantCommunicator
    /**
     * Registered as a field initializer because the result API needs registration before the
     * activity is started.
     */
    private val permissionLauncher =
        registerForActivityResult(RequestMultiplePermissions(), ::onPermissionsResult)
    /**
     * Assigned in setupRenderer during onCreate, and renderState reads it, so a state rendered
     * before that would hit an uninitialized lateinit.
     */
    private lateinit var renderer: RoundtableStateRenderer

    override fun createViewModel(): VonageVideoViewModel {
        // ViewModelProvider returns the stored instance when the activity is recreated, so the
        // factory only runs when no model exists yet in this scope.
        val factory = ActivityViewModelFactory(this, this)
        return ViewModelProvider(this, factory).get(VonageVideoViewModel::class.java)
    }

    private fun showNotSupportedMessage() {
        binding.notSupportedMessage.root.visibility = View.VISIBLE
        // Hides the banner after 10 seconds. The timer emits off the main thread, so observeOn
        // moves the fade there, and the disposable is handed to addDisposable.
        Completable.timer(10, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(DismissErrorHandler) {
                binding.notSupportedMessage.root.fadeOut()
            }
            .also(::addDisposable)
    }

    /**
     * Enters picture-in-picture mode with a square aspect ratio and returns whether it was entered.
     */
    private fun enterPictureInPicture(): Boolean {
        // Returns false without trying when the device lacks the feature, which lets both callers
        // fall back to their default handling.
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) return false
        val params = PictureInPictureParams.Builder()
            .setAspectRatio(Rational(1, 1))
            .build()
        return enterPictureInPictureMode(params)
    }

    private val eventId: String?
        get() = intent.getStringExtra(EXTRA_EVENT_ID)

    /**
     * Re-read from the current intent on each access. The cast throws if the extra is missing or
     * of another type. onNewIntent does not call setIntent, so this keeps returning the launch
     * value.
     */
    private val config: VonageVideoConfig
        get() = intent.getSerializableExtra(EXTRA_CONFIG) as VonageVideoConfig

    private fun setupToolbar() {
        binding.appBarLayoutIncluded.toolbarIncluded.toolbarView.run {
            setSupportActionBar(this)
            // requireNotNull fails fast if setSupportActionBar did not install an action bar.
            requireNotNull(supportActionBar).run {
                setDisplayHomeAsUpEnabled(true)
                title = config.title
            }
        }
    }

    private fun requestPermissionsAndStart() {
        // Runs on every onStart, so attach repeats each time the screen returns to the foreground,
        // before the permission result arrives.
        viewModel.attach(communicator, eventId)
        permissionLauncher.launch(REQUIRED_PERMISSIONS)
        // Moderated stages show the not-supported banner again on each start.
        if (config.isModeratedStage) showNotSupportedMessage()
    }

    private fun setupRenderer() {
        // As an expression over StageType, this when must cover every type. Both fragment types
        // have to implement RoundtableStateRenderer for the assignment below.
        val fragment = when (config.type) {
            StageType.VIDEO_CALL, StageType.ROUNDTABLE -> RoundtableFragment.create()
            StageType.ROUNDTABLE_AUDIO -> AudioRoundtableFragment.newInstance()
        }
        // replace runs on every onCreate, including recreation, so a fresh fragment takes over the
        // container and becomes the renderer.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment)
            .commit()
        renderer = fragment
    }

    private fun closeActivity() {
        finish()
    }

    /**
     * The permission path reaches the view model only through this call, once every permission has
     * been granted.
     */
    private fun leaveCall() =
        viewModel.resume()

    private fun openChatRoom() {
        // Does nothing while no discussion is known; onPrepareOptionsMenu hides the item in that
        // case.
        discussion?.let { discussion ->
            startActivity(
                ChatRoomActivity.createIntent(
                    this,
                    discussion.id,
                    discussion.name,
                    true
                )
            )
        }
    }

    private fun applyToolbarStyle() {
        // Falls back to black when the theme lacks colorToolbarPrimary. The same color fills the
        // root, the toolbar and the status bar.
        val color = MaterialColors.getColor(this, R.attr.colorToolbarPrimary, Color.BLACK)
        binding.rootLayout.setBackgroundColor(color)

        binding.appBarLayoutIncluded.toolbarIncluded.toolbarView.run {
            setBackgroundColor(color)
            setTitleTextColor(Color.WHITE)
            // mutate keeps the white tint from spreading to other users of the same drawable.
            navigationIcon = navigationIcon?.mutate()?.also { drawable ->
                drawable.setTint(Color.WHITE)
            }
        }
        setTitleColor(Color.WHITE)
        window.statusBarColor = color
        this.clearLightStatusBar()
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        // The video screen uses a black status bar
        setNavigationBarColor(color = Color.BLACK)
    }

    override fun renderState(state: VideoViewState) {
        // A terminated connection finishes the screen before any view is touched, and the early
        // return also skips the renderer.
        if (state.connectionStatus == ConnectionStatus.TERMINATED) {
            finish()
            return
        }
        discussion = state.liveDiscussion
        // Forces onPrepareOptionsMenu to rerun, so the chat item follows the discussion just
        // stored.
        invalidateOptionsMenu()
        binding.separator.visibility = if (isInPictureInPictureMode) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.appBarLayoutIncluded.toolbarIncluded.toolbarView.visibility = if (isInPictureInPictureMode) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // The camera and mute buttons are activated when their media is off, so the activated look
        // marks the off state.
        binding.flipCameraButton.isEnabled = state.hasVideo
        binding.cameraButton.isActivated = !state.hasVideo
        binding.muteButton.isActivated = !state.hasAudio
        binding.endButton.visibility = if (isInPictureInPictureMode) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // With no streams or in picture-in-picture, the mute, more, camera and flip controls all
        // hide. Moderated stages also hide mute, camera and flip, and audio roundtables also hide
        // camera and flip. For example, a moderated stage with one stream outside
        // picture-in-picture shows only the more and end buttons.
        binding.muteButton.visibility =
            if (state.streams.isEmpty() || isInPictureInPictureMode || state.isModeratedStage) {
                View.GONE
            } else {
                View.VISIBLE
            }
        binding.moreButton.visibility =
            if (state.streams.isEmpty() || isInPictureInPictureMode) {
                View.GONE
            } else {
                View.VISIBLE
            }
        listOf(binding.cameraButton, binding.flipCameraButton).forEach {
            it.visibility = if (config.type == StageType.ROUNDTABLE_AUDIO || state.streams.isEmpty() || isInPictureInPictureMode || state.isModeratedStage) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
        // Only RECONNECTING shows the banner; every other status hides it.
        binding.reconnectingMessage.root.visibility =
            if (state.connectionStatus == ConnectionStatus.RECONNECTING) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // Delegated last, after the controls have been updated for the same state.
        renderer.render(state)
    }

    override fun onBackPressed() {
        // Default back handling runs only when picture-in-picture is unsupported or is not
        // entered.
        if (!enterPictureInPicture()) {
            // We close instead the activity
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the display on while this window is shown.
        window.addFlags(FLAG_KEEP_SCREEN_ON)
        setupToolbar()
        // Audio roundtables keep the theme's toolbar; other types get the call color styling.
        if (config.type != StageType.ROUNDTABLE_AUDIO) {
            applyToolbarStyle()
        }
        // As wired: end pauses the view model, camera starts publishing, mute stops publishing,
        // flip stops the session and more opens the participants dialog.
        binding.endButton.setOnClickListener(::onHangUpClick)
        binding.cameraButton.setOnClickListener(::onSwitchCameraClick)
        binding.muteButton.setOnClickListener(::onMuteClick)
        binding.moreButton.setOnClickListener(::onMoreClick)
        binding.flipCameraButton.setOnClickListener(::onToggleVideoClick)
        binding.backgroundImage.loadOptimizedImage(config.backgroundImageUrl)
        // Sets the renderer field that renderState depends on.
        setupRenderer()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.video_call_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Compares against the launch config with equals. A different config finishes this screen
        // and starts a new one with the incoming intent, while an equal config leaves the running
        // call untouched.
        if (intent.getSerializableExtra(EXTRA_CONFIG) != config) {
            // We replace the existing one with the new incoming intent
            finish()
            startActivity(intent)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.action_open_chat -> {
                openChatRoom()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // Only the compact flag goes to the view model. The controls hide for picture-in-picture
        // on the next rendered state, because renderState reads isInPictureInPictureMode.
        viewModel.setCompactMode(isInPictureInPictureMode)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Returning true keeps the menu shown, and the chat item is visible only while a
        // discussion is known.
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.action_open_chat).isVisible = discussion != null
        return true
    }

    override fun onStart() {
        super.onStart()
        // Each start repeats the attach and permission sequence, including after the app returns
        // from the background.
        requestPermissionsAndStart()
    }

    override fun onStop() {
        // startSession runs on every stop, before the superclass handling.
        viewModel.startSession()
        super.onStop()
    }

    override fun onUserLeaveHint() {
        // We only enter into picture-in mode if we were publishing
        val shouldEnterIntoPicture = viewModel.hasPublisher()
        // When not publishing, neither picture-in-picture nor the superclass hint runs. The
        // superclass runs only when publishing and picture-in-picture is not entered.
        if (shouldEnterIntoPicture && !enterPictureInPicture()) {
            // We don't enter into picture-in mode and leave the activity
            super.onUserLeaveHint()
        }
    }

    private fun onHangUpClick(view: View) =
        viewModel.pause()

    private fun onSwitchCameraClick(view: View) =
        viewModel.startPublishing()

    private fun onMuteClick(view: View) =
        viewModel.stopPublishing()

    private fun onMoreClick(view: View) {
        // Shown on the activity's fragment manager with no tag.
        ParticipantsDialogFragment.newInstance().show(supportFragmentManager, null)
    }

    private fun onToggleVideoClick(view: View) =
        viewModel.stopSession()

    /**
     * all is true for an empty map, so an empty result also resumes. A single denied permission
     * closes the screen.
     */
    private fun onPermissionsResult(permissionsResult: Map<String, Boolean>) =
        if (permissionsResult.values.all { granted -> granted }) {
            leaveCall()
        } else {
            closeActivity()
        }
}
