/*
 * Shows the details of one session as a list of sections in a RecyclerView inside a
 * NestedScrollView. It renders each ProgramViewState from SessionViewModel and turns adapter
 * callbacks into view-model calls, activity launches or navigation. The program comes from the
 * arguments built by newInstance and is handed to the view model in onAttach, and again in
 * updateProgram. A video player is looked up as the view holder at adapter position 0; the
 * lifecycle callbacks pause and resume it, and several exits switch the activity into
 * picture-in-picture while it plays. A separate state stream drives a loader dialog and opens the
 * roundtable video call.
 */
package com.dravono.apps.feature.sessions.details

import app.form.field.CustomFieldSection
import com.dravono.apps.core.ui.utils.supportPictureInPicture
import com.dravono.apps.core.ui.utils.applyColor
import com.dravono.apps.core.ui.utils.applyColoringToSwipeRefresh
import android.app.ActivityManager
import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Rational
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.transition.TransitionManager
import com.dravono.apps.core.common.isInPictureInPictureMode
import com.dravono.apps.core.data.model.general.Discussion
import com.dravono.apps.core.data.model.video.UniversalVideoStream
import com.dravono.apps.core.ui.adapter.person.PeopleRow
import com.dravono.apps.core.ui.adapter.program.ProgramFormat
import com.dravono.apps.core.ui.adapter.vh.document.Document
import com.dravono.apps.core.ui.adapter.vh.document.DocumentWebOpener
import com.dravono.apps.core.ui.base.carousel.CarouselFragment
import com.dravono.apps.core.ui.base.generic.LoaderDialogFragment
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import com.dravono.apps.core.ui.base.screencontext.ScreenContextBinder
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.dpToPx
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.core.ui.utils.withIconSpans
import com.dravono.apps.core.ui.utils.fragment.ImageDialogFragment
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.dravono.apps.core.ui.web.web.WebViewContext
import com.dravono.apps.feature.chat.video.VonageVideoActivity
import com.dravono.apps.feature.sessions.SessionsNavigator
import com.dravono.apps.feature.sessions.details.recycler.ProgramRecyclerAdapter
import com.dravono.apps.feature.sessions.details.recycler.VideoHolderContract
import com.dravono.apps.feature.sessions.rate.RateSessionData
import com.dravono.apps.feature.sessions.rate.SessionRateFragmentArgs
import com.dravono.feature.sessions.R
import com.dravono.feature.sessions.databinding.FragmentProgramBinding
import app.di.core.AppColoring
import eventpage.EventView
import exhibitor2.Exhibitor
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import logging.Logger
import app.map.MapFocusPlace
import app.map.MapParameters
import app.navigation.ProgramDirections
import app.people.card.PeopleCard
import app.people.card.PersonListType
import app.contacts.PersonEntityMapper
import app.contacts.SimpleEventPerson
import app.model.list.Program
import app.model.list.ProgramCard
import app.model.list.RelatedType
import sections.ExhibitorSection
import maps.MapData
import video.StageType
import video.VonageVideoConfig
import javax.inject.Inject

class SessionDetailsFragment : CarouselFragment<ProgramViewState, SessionViewModel>(),
    ProgramRecyclerAdapter.Callbacks {

    /**
     * Keys shared by newInstance and the lazy readers displayHint and programInfo, so the fragment
     * is expected to be built through newInstance; without KEY_PROGRAM the non-null cast in
     * programInfo throws on first access.
     */
    companion object ArgsFactory {
        private const val KEY_PROGRAM = "key_program"
        private const val KEY_DISPLAY_HINT = "key_display_hint"

        /**
         * displayHint defaults to false, and renderState requires it, so the bookmark hint card
         * stays hidden unless the caller asks for it.
         */
        fun newInstance(program: SimpleProgramInfo, displayHint: Boolean = false): SessionDetailsFragment =
            SessionDetailsFragment().apply {
                arguments = bundleOf(
                    KEY_PROGRAM to program,
                    KEY_DISPLAY_HINT to displayHint
                )
            }
    }

    @Inject
    lateinit var navigator: SessionsNavigator

    @Inject
    lateinit var communicator: HomeButtonPressedRelay

    /**
     * Block handed to the viewBinding delegate with the binding as it: it destroys the player
     * lifecycle of the video holder at position 0 and detaches the adapter, which lives as long as
     * the fragment.
     */
    private var binding by viewBinding<FragmentProgramBinding> {
        findVideoHolder()?.getPlayerLifecycle()?.onLifecycleDestroy()
        it.recycler.adapter = null
    }
    /**
     * Fragment-level container; clear() in onDestroyView disposes the subscriptions but leaves the
     * container usable, so the next onViewCreated can add to it again.
     */
    private val disposables = CompositeDisposable()
    /**
     * Created once per fragment, so it outlives each view and is reattached to the new
     * RecyclerView in onViewCreated.
     */
    private val programAdapter = ProgramRecyclerAdapter(this)
    private val displayHint: Boolean by lazy { requireArguments().getBoolean(KEY_DISPLAY_HINT) }
    private val programInfo by lazy { requireArguments().getSerializable(KEY_PROGRAM) as SimpleProgramInfo }
    /**
     * Last computed visibility of the hint card, recomputed on every renderState.
     */
    private var hintVisible = false
    /**
     * Set true in onResume and updated by onFocusChanged; while false,
     * enterPictureInPictureIfPlaying returns false at once, so an unfocused page never enters
     * picture-in-picture.
     */
    private var isFocused = false
    /**
     * Dialog shown while a roundtable join is in progress; reused while non-null and set back to
     * null after dismissal.
     */
    private var loaderDialog: LoaderDialogFragment? = null
    /**
     * Rating of the first RatingSection in the latest state, or null; onRatingClicked passes it on
     * as currentRateValue.
     */
    private var sectionRating: Float? = null

    /**
     * Only adapter position 0 is checked, so the video row must be the first item; the result is
     * null when that row is not laid out or is not a VideoHolderContract.
     */
    private fun findVideoHolder(): VideoHolderContract? {
        return (binding.recycler.findViewHolderForAdapterPosition(0) as? VideoHolderContract)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentProgramBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen context is keyed by the event id of the argument program, and the binder's
        // callback sets the subtitle.
        val eventContext = ScreenContext.EventId(programInfo.eventId)
        ScreenContextBinder.bindFragment(this, viewModelFactory, eventContext) {
            this.stateHolder.setSubtitle(it)
        }
        binding.recycler.apply {
            adapter = programAdapter
            layoutManager = LinearLayoutManager(this@SessionDetailsFragment.context)
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        // withIconSpans gets exactly one drawable: the on-demand icon for ON_DEMAND programs and
        // the live icon for every other format.
        binding.hintCard.hintText.text = getString(R.string.hints_bookmark_session_title).withIconSpans(
            view.context,
            intArrayOf(
                if (programInfo.format == ProgramFormat.ON_DEMAND) {
                    R.drawable.on_demand
                } else {
                    R.drawable.live
                },
            ),
        )
        // Only notifies the view model; the card's visibility is set solely in renderState.
        binding.hintCard.goButton.setOnClickListener { viewModel.hideProgramHint() }
        // Forwards the vertical scroll delta to the parent's optional listener, e.g. scrollY 300
        // after 250 gives 50; scrolling up gives a negative value.
        binding.scrollView.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            pageChangeListener?.invoke(scrollY - oldScrollY)
        }
        // Observed on the main thread because onRoundtableState shows dialogs and starts
        // activities; an error is only logged, and it also ends this subscription.
        viewModel
            .stateRelay
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Logger.error(it, "Error observing roundtable state") },
                onNext = ::onRoundtableState,
            )
            .addToViewDisposables()
        // Bound to viewLifecycleOwner, so actions are delivered only while the view exists.
        viewModel.actions.observe(viewLifecycleOwner, ::handleProgramEvents)
        // The home-button subscription goes into disposables, which onDestroyView clears.
        communicator.homeButtonPressed
            .subscribeBy(
                onError = { Logger.error(it, "Error subscribing to home button pressed!") },
                onNext = {
                    if (it) {
                        // Only a true value from the relay triggers the picture-in-picture
                        // attempt.
                        enterPictureInPictureIfPlaying()
                    }
                },
            )
            .let { disposables.add(it) }
    }

    /**
     * Points the view model at another program and reloads it; clearing the recycled pool drops
     * cached holders so none from the previous session are rebound. This uses binding, so it needs
     * a live view.
     */
    fun updateProgram(program: SimpleProgramInfo) {
        viewModel.init(program)
        viewModel.refresh()
        binding.recycler.recycledViewPool.clear()
    }

    private fun handleProgramEvents(programEvent: SessionAction) {
        when (programEvent) {
            is SessionAction.OpenMap -> {
                val mapData = programEvent.mapData
                // The map opens focused on the action's place name and tinted with the primary
                // colour of the current coloring.
                startActivity(
                    when (mapData) {
                        is MapData.Venue -> navigator.createMapsPeopleActivityIntent(
                            requireContext(),
                            MapParameters(
                                mapApiKey = mapData.apiKey,
                                mapVenueId = mapData.venueId,
                                initialFocusPlace = MapFocusPlace.Place(programEvent.placeName),
                                eventId = programEvent.eventId,
                                title = getString(R.string.common_map),
                            ),
                            currentColoring.primaryColor
                        )
                    }
                )
            }
            is SessionAction.OpenSession -> {
                // A playing video is moved to picture-in-picture before the other sessions'
                // carousel starts.
                enterPictureInPictureIfPlaying()
                openProgramCarousel(programEvent.otherSessions, programEvent.index)
            }
            is SessionAction.OpenRedirection -> {
                openWebPage(programEvent)
            }
        }
    }

    private fun openWebPage(event: SessionAction.OpenRedirection) {
        enterPictureInPictureIfPlaying()
        // The page opens in WebViewActivity with no title, scoped to the event, in a new document.
        val intent = WebViewActivity.createIntent(
            context = requireContext(),
            url = event.redirectUrl,
            title = null,
            webViewContext = WebViewContext.Event(event.eventId),
        ).also { it.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT) }
        startActivity(intent)
    }

    /**
     * NEW_DOCUMENT together with MULTIPLE_TASK makes Android start a separate task each time, even
     * when a carousel with the same intent is already open.
     */
    private fun openProgramCarousel(allProgram: List<Program>, index: Int) {
        val intent = ProgramCarouselActivity.newIntentForCarousel(requireContext(), allProgram, index)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        startActivity(intent)
    }

    override fun renderState(state: ProgramViewState) {
        programAdapter.setItems(state.sections)
        binding.refreshLayout.isRefreshing = state.isRefreshing
        // The title is re-read from the view model on each render, so it follows the loaded data.
        stateHolder.setTitle(viewModel.getSessionTitle())
        // scroll by one step and back again
        binding.recycler.smoothScrollBy(0, 1)
        binding.recycler.smoothScrollBy(0, -1)
        // Only the first SummarySection counts; with none, showHint is false.
        val summarySection = state.sections.filterIsInstance<SummarySection>().firstOrNull()
        val showHint = summarySection?.allowBookmarkChange == true
        // The hint shows only when all five hold: no EmptySection, the displayHint argument, a
        // summary that allows bookmark changes, a logged-in user and attendance of the event.
        hintVisible = state.sections.none { it is EmptySection } && displayHint && showHint && viewModel.isLoggedIn() && viewModel.isAttendingEvent()
        // view is the fragment's root. The delayed transition animates the card only when its
        // visibility actually changes, so repeated renders with the same result do not restart it.
        if (view is ViewGroup && (binding.hintCard.root.isVisible != hintVisible)) {
            TransitionManager.beginDelayedTransition(view as ViewGroup)
            binding.hintCard.root.isVisible = hintVisible
        }
        // Null when there is no RatingSection or its rating is null.
        sectionRating = state.sections.filterIsInstance<RatingSection>()
            .firstOrNull()
            ?.rating
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        with(binding.refreshLayout) {
            this.applyColoringToSwipeRefresh(coloring)
        }

        // The adapter receives the coloring for its rows, and the hint card's background, button
        // and text all use the secondary colour.
        programAdapter.coloring = coloring
        binding.hintCard.hintBackground.backgroundTintList = coloring.secondaryColor.toColorStateList()
        binding.hintCard.goButton.apply {
            this.applyColor(coloring.secondaryColor)
        }
        binding.hintCard.hintText.setTextColor(coloring.secondaryColor)
    }

    /**
     * Returns true when the call switched to picture-in-picture; otherwise the superclass decides.
     */
    override fun canNavigateBack(): Boolean {
        val isOnPip = enterPictureInPictureIfPlaying()
        return isOnPip || super.canNavigateBack()
    }

    /**
     * Returns true only if the page is focused, a video holder exists, the activity supports
     * picture-in-picture and the video is playing; the holder is put into fullscreen first, then
     * the window enters picture-in-picture at 16:9.
     */
    private fun enterPictureInPictureIfPlaying(): Boolean {
        if (!isFocused) return false
        val videoHolder = findVideoHolder() ?: return false
        val isPlaying = videoHolder.videoIsPlaying()
        val activity = requireActivity()
        if (activity.supportPictureInPicture() && isPlaying) {
            videoHolder.requestVideoFullscreen()
            activity.enterPictureInPictureMode(
                PictureInPictureParams.Builder()
                    .setAspectRatio(Rational(16, 9))
                    .build()
            )
            return true
        }
        return false
    }

    /**
     * Loads the program before any view exists.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // init comes before refresh so the refresh loads programInfo; updateProgram repeats the
        // same pair for another program.
        viewModel.init(programInfo)
        viewModel.refresh()
        stateHolder.setTitle(viewModel.getSessionTitle())
    }

    override val layoutResId: Int
        get() = binding.recycler.height

    /**
     * Fullscreen is allowed until the scroll passes the bottom of the session title plus the hint
     * card. E.g. title y 40 within its parent, height 60, visible card 120 px plus 16 dp (48 px at
     * density 3): offset 268, so scrollY 268 allows and 269 does not. If the first row is not laid
     * out, only the hint part counts.
     */
    override val isFullscreenAllowed: Boolean get() {
        val scrollY = binding.scrollView.scrollY
        val hintHeight = if (binding.hintCard.root.isVisible) {
            binding.hintCard.root.height + (context?.dpToPx(16f) ?: 0)
        } else {
            0
        }
        val titleView = binding.recycler.layoutManager
            ?.findViewByPosition(0)
            ?.findViewById<TextView>(R.id.session_title)
        val titleY = titleView
            ?.y
            ?.toInt()
            ?: 0
        val titleHeight = titleView
            ?.height
            ?: 0
        val titleOffset = titleHeight + titleY + hintHeight
        return !(scrollY > titleOffset)
    }

    override fun onFocusChanged(isFocused: Boolean) {
        super.onFocusChanged(isFocused)
        // Keeps the flag in step with the carousel's focus, which gates picture-in-picture.
        this.isFocused = isFocused
    }

    override fun onResume() {
        super.onResume()
        // Resuming marks the page focused, then starts watching in the view model and resumes the
        // player lifecycle.
        isFocused = true
        viewModel.startWatching()
        resumeVideo()
    }

    override fun onStart() {
        super.onStart()
        // Called on every onStart, so each return to the foreground asks the view model again to
        // observe session date changes.
        viewModel.observeSessionDatesChanges()
    }

    /**
     * Stops playback and pauses the player lifecycle; does nothing when no video holder is at
     * position 0.
     */
    private fun pauseVideo() {
        findVideoHolder()?.apply {
            stopVideoIfPlaying()
            getPlayerLifecycle().onLifecyclePause()
        }
    }

    private fun resumeVideo() {
        findVideoHolder()?.getPlayerLifecycle()?.onLifecycleResume()
    }

    /**
     * The video is stopped, unless in PiP, before the view model is told the PiP and focus state,
     * and both steps run before super.onPause().
     */
    override fun onPause() {
        if (!isInPictureInPictureMode) {
            pauseVideo()
        }
        viewModel.onPipExit(isInPictureInPictureMode, isFocused)
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Picture-in-picture status is reported on every stop; the video is paused only when not
        // in picture-in-picture.
        val isPip = isInPictureInPictureMode
        viewModel.onPictureInPictureChanged(isPip)
        if (!isPip) {
            pauseVideo()
        }
    }

    /**
     * Returns early without a video holder, so setFullscreen is then not called. On leaving
     * picture-in-picture the player exits fullscreen and the launcher task is brought to the
     * front; fullscreen then follows the new mode.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        val videoHolder = findVideoHolder() ?: return
        if (!isInPictureInPictureMode) {
            videoHolder.exitVideoFullscreen()
            moveTaskToFront(requireContext())
        }
        setFullscreen(isInPictureInPictureMode)
    }

    /**
     * Scans only this app's tasks and moves the first one whose base intent has CATEGORY_LAUNCHER;
     * categories can be null, and with no match nothing moves.
     */
    private fun moveTaskToFront(appContext: Context) {
        val manager = appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        with(manager.appTasks) {
            for (task in this) {
                val baseIntent = task.taskInfo.baseIntent
                val categories = baseIntent.categories
                if (categories != null && categories.contains(Intent.CATEGORY_LAUNCHER)) {
                    task.moveToFront()
                    break
                }
            }
        }
    }

    override fun updateUi() {
        // Stops any ongoing fling before scrolling the outer view back to the top.
        binding.recycler.stopScroll()
        binding.scrollView.smoothScrollTo(0, 0)
    }

    override fun streamingStart() {
        // Player callback forwarded to the view model; streamingEnd below makes the matching leave
        // call.
        viewModel.startWatchingStream()
    }

    override fun streamingEnd() {
        viewModel.leaveStream()
    }

    override fun createViewModel(): SessionViewModel {
        // Scoped to this fragment through viewModelFactory, so each fragment instance gets its own
        // SessionViewModel.
        return ViewModelProvider(this, viewModelFactory)[SessionViewModel::class.java]
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    override fun onPersonClicked(person: SimpleEventPerson, people: List<SimpleEventPerson>, index: Int) {
        // Skipped when the fragment is detached. The whole list is mapped so the people carousel
        // can page through it, starting at index.
        val context = context ?: return
        enterPictureInPictureIfPlaying()
        val speakerList = people.map { PersonEntityMapper.toEventPersonEntity(it) }
        val intent = navigator.createPeopleCarouselActivityIntent(
            context,
            speakerList,
            index,
            viewModel.eventId
        ).also { it.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT) }
        startActivity(intent)
    }

    override fun openMap() {
        viewModel.openMap()
    }

    /**
     * A repeated joining state reuses the same dialog, and the isAdded check keeps it from being
     * shown twice; when joining ends, the dialog is dismissed and forgotten.
     */
    private fun onRoundtableState(roundtable: JoiningRoundtable) {
        if (roundtable.isJoining) {
            var loader = loaderDialog
            if (loader == null) {
                loader = LoaderDialogFragment.newInstance(R.string.sessions_roundtable_loader)
            }
            if (!loader.isAdded) {
                loader.show(childFragmentManager, null)
            }
            loaderDialog = loader
        } else {
            loaderDialog?.dismiss()
            loaderDialog = null
        }
        val context = context ?: return
        // The call screen opens on every state that carries roundtable data, whether or not
        // isJoining is set.
        val roundtableInfo = roundtable.roundtable ?: return
        // Audio-only roundtables use the audio stage type; all others use the video stage.
        val type = if (roundtableInfo.isAudioOnly) StageType.ROUNDTABLE_AUDIO else StageType.ROUNDTABLE
        val config = VonageVideoConfig(
            apiKey = roundtableInfo.apiKey,
            backgroundImageUrl = roundtableInfo.backgroundImage,
            callRoomId = roundtableInfo.roundtableId,
            sessionId = roundtableInfo.sessionId,
            type = type,
            title = viewModel.getSessionTitle(),
            vonageToken = roundtableInfo.token,
            isModeratedStage = roundtableInfo.isModeratedStage,
        )
        startActivity(VonageVideoActivity.createIntentWithConfig(context, config, programInfo.eventId))
    }

    override fun onJoinRoundtable() {
        viewModel.onJoinRoundtable()
    }

    override fun onExhibitorClicked(
        exhibitor: Exhibitor,
        allBravano: List<Exhibitor>,
        index: Int
    ) {
        // Skipped when detached; the exhibitor carousel gets the full list and the clicked index,
        // in a new document.
        val context = context ?: return
        enterPictureInPictureIfPlaying()
        startActivity(
            navigator.createExhibitorActivityIntent(context, allBravano, index)
                .also { it.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT) }
        )
    }

    override fun onExhibitorBookmarked(
        exhibitor: Exhibitor,
        isBookmarked: Boolean
    ) {
        // The view model receives only the exhibitor.
        viewModel.subscribeTo(exhibitor)
    }

    override fun onBookmarkToggle() {
        viewModel.toggleProgramBookmark()
    }

    override fun onSeeMoreBravanoClicked(section: ExhibitorSection) {
        // Navigates to the linked exhibitors, using eventId2 and the id of the argument program.
        val directions = ProgramDirections.linkedBravano(viewModel.eventId2, programInfo.id)
        findNavController().navigate(directions)
    }

    override fun onProgramClicked(program: Program, allProgram: List<Program>, index: Int, section: RelatedType?) {
        viewModel.onRelatedSessionClicked(program.id, allProgram, index, section)
    }

    override fun onSeeMoreProgramClicked(item: ProgramCard) {
        val directions = ProgramDirections.linkedPrograms(programInfo.id, programInfo.title, programInfo.eventId)
        findNavController().navigate(directions)
    }

    override fun onSeeMorePeopleClicked(card: PeopleCard<SimpleEventPerson>) {
        // Nothing happens without an event id. For speakers, the title is the text of the only
        // header row when there is exactly one; zero or several give the generic speakers string.
        // Any other list type returns without navigating.
        val eventId = viewModel.eventId ?: return
        val direction = when (card.identifier) {
            PersonListType.ATTENDEES -> ProgramDirections.attendees(programInfo.id, eventId)
            PersonListType.SPEAKERS -> {
                ProgramDirections.speakers(
                    programId = programInfo.id,
                    eventId = eventId,
                    title = card.members.filterIsInstance<PeopleRow.HeaderRow>()
                        .let { if (it.size == 1) it.first().text else getString(R.string.common_speakers) },
                )
            }
            else -> return
        }
        findNavController().navigate(direction)
    }

    override fun onDocumentClicked(document: Document, index: Int) {
        val context = context ?: return
        // The document is opened first, then its id is reported to the view model as viewed.
        DocumentWebOpener(context).invoke(document, index)
        viewModel.onDocumentViewed(document.id)
    }

    override fun onEventViewClicked(eventView: EventView) {
        viewModel.onRedirectViewClicked(eventView.viewId)
    }

    override fun onEditCustomFieldsClicked(section: CustomFieldSection) {
    }

    override fun onProgramAttendClicked(program: Program) {
        viewModel.bookmarkProgram(program)
    }

    override fun onLiveDiscussionClicked(
        discussion: Discussion,
        videoStream: UniversalVideoStream?,
        imageUrl: String?
    ) {
        // The stream is passed only if the view model says it is live; otherwise the discussion
        // screen gets null.
        val preparedVideoStream = videoStream?.takeIf { viewModel.isStreamLive(it) }
        val direction = ProgramDirections.liveDiscussion(
            discussion = discussion,
            videoStream = preparedVideoStream,
            imageUrl = imageUrl
        )
        findNavController().navigate(direction)
    }

    override fun onPlayClicked() {
        // Sets the relay's pressed state to true when the user presses play.
        communicator.setPressedState(pressed = true)
    }

    override fun onRatingClicked(section: RatingSection) {
        // A missing section rating is sent as 0f to set, while currentRateValue carries the rating
        // from the last rendered state, which may be null.
        val rateSessionData = RateSessionData(
            sessionId = programInfo.id,
            sessionName = viewModel.getSessionTitle(),
            rateValueToSet = section.rating ?: 0f,
            feedback = section.comment,
            currentRateValue = sectionRating,
        )
        val args = SessionRateFragmentArgs(
            data = rateSessionData,
            eventId = programInfo.eventId,
        )
        findNavController().navigate(R.id.rateSessionAction, args.toBundle())
    }

    override fun onImageClicked(url: String) {
        // The URL string is parsed into a Uri and shown in a dialog owned by this fragment's child
        // fragment manager.
        ImageDialogFragment.newInstance(
            sourceUri = Uri.parse(url),
        ).show(childFragmentManager, null)
    }
}
