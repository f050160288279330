/*
 * Drives a session detail screen: it loads a program's data into a list of sections, keeps those
 * sections current, and turns taps into actions for the screen. init must run first, because
 * almost every method reads initData. refresh then shows a loading layout, fetches the playlist,
 * and applyProgramData replaces the layout with the sections built by the sections builder.
 * Bookmark, connection-status, exhibitor and date-update streams change matching items in the
 * current sections instead of reloading. A timer tied to the video section's start or end
 * re-applies the cached data so the video appears or disappears on time, and the watch calls
 * report presence and watch time.
 */
package com.dravono.apps.feature.sessions.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.platform.ConnectivityMonitor
import timber.log.Timber
import com.jakewharton.rxrelay3.PublishRelay
import com.dravono.apps.core.common.TimeProvider
import com.dravono.apps.core.data.ContactRepository
import com.dravono.apps.core.data.PersonIdentifier
import com.dravono.apps.core.data.PersonIdentifierWithStatusChange
import com.dravono.apps.core.data.PreferencesManager
import videocall.VonageRoundtableRoom
import com.dravono.apps.core.data.model.video.UniversalVideoStream
import com.dravono.apps.core.data.rtm.SessionRtmRepository
import com.dravono.apps.core.data.rtm.WatchPlanningRtmRepository
import com.dravono.apps.core.data.rtm.WatchStreamRtmRepository
import exhibitor2.Exhibitor
import com.dravono.apps.core.ui.adapter.person.PeopleRow
import app.sessions.mapping.SessionButtons
import app.model.list.Program
import com.dravono.apps.core.ui.adapter.program.SeatsInfo
import com.dravono.apps.core.ui.adapter.program.ProgramBookmarkToggler
import com.dravono.apps.core.ui.adapter.program.ProgramFormat
import app.model.list.RelatedType
import com.dravono.apps.core.ui.adapter.vh.exhibitor.ExhibitorBookmarkInteractor
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseEventViewModel
import com.dravono.apps.core.ui.base.Refreshable
import com.dravono.apps.tracking.EventTracker
import app.contacts.ConnectionIndicator
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import liveevent.LiveEvent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.dravono.apps.feature.sessions.details.PlaceInfo
import programs.ProgramRepositoryType
import app.di.factories.SessionSectionsBuilder
import sessionupdates.SessionUpdate
import video.StageType
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Responsible for most things related to program
 */

class SessionViewModel @Inject constructor(
    baseDependencies: BaseDependencies,
    private val userRepository: ContactRepository,
    private val bookmarkExhibitorUseCase: ExhibitorBookmarkInteractor,
    private val bookmarkProgramUseCase: ProgramBookmarkToggler,
    private val appStateManager: ConnectivityMonitor,
    private val preferencesManager: PreferencesManager,
    private val sectionGenerator: SessionSectionsBuilder,
    private val dravonoAnalytics: EventTracker,
    private val dateProvider: TimeProvider,
    private val planningRtmRepository: WatchPlanningRtmRepository,
    private val streamRtmRepository: WatchStreamRtmRepository,
    private val programRepository: ProgramRepositoryType,
    private val sessionRtmRepository: SessionRtmRepository
) : BaseEventViewModel<ProgramViewState>(baseDependencies), Refreshable {


    override fun canChangeState() = hintEnabled

    /**
     * Refreshable entry point; it passes true, so the video section is also asked to refresh.
     */
    override fun refresh() {
        refresh(true)
    }

    /**
     * Set when the playlist fetch subscribes and cleared in doFinally, on both success and error;
     * while it is set, refresh and toggleProgramBookmark return early.
     */
    private var isRefreshing = false
    private var hintEnabled = false


    /**
     * Holds the one pending stream timer; scheduleStreamTimer disposes the previous timer before
     * it creates a new one, so only one timer is pending at a time.
     */
    private var timerSubscription: Disposable? = null
    /**
     * Coroutine job that collects date updates; cancelDateUpdates cancels it and clears it.
     */
    private var sessionDateSubscription: Job? = null

    /**
     * Last successfully fetched data, reused by timer reloads, openMap, redirects and roundtable
     * joins; it stays null until the first fetch succeeds.
     */
    private var programData: ProgramDomainData? = null
    /**
     * Summary section from the latest fetch; refresh shows it while loading, and init clears it so
     * a new session does not show the previous session's title.
     */
    private var sessionItem: SummarySection? = null
    /**
     * Video section from the latest fetch, kept even when it is filtered out of the visible list,
     * so the timer can still read its start and end.
     */
    private var videoItem: VideoSection? = null
    /**
     * Reading this before init has run throws UninitializedPropertyAccessException.
     */
    private lateinit var initData: SimpleProgramInfo
    /**
     * Starts at construction time; startWatchingStream resets it, and leaveStream subtracts it to
     * get the seconds watched.
     */
    private var watchStartTime: ZonedDateTime = dateProvider.currentDateTime()

    private val actionRelay = LiveEvent<SessionAction>()
    val actions: LiveData<SessionAction> = actionRelay
    /**
     * Emits roundtable join progress: (true, null) while fetching, (false, null) on failure and
     * (false, joinEvent) on success.
     */
    val stateRelay: PublishRelay<JoiningRoundtable> = PublishRelay.create()

    override fun onSubscribed() {
        super.onSubscribed()
        // Connection-status changes from the contact repository are applied to the people sections
        // currently shown.
        addDisposable(userRepository.observePendingMeetings().subscribeBy { onPersonStatusChanged(it) })
        // Bookmark changes made elsewhere are applied to the program items currently shown.
        addDisposable(eventRepository.observeEventPending().subscribeBy { onProgramBookmarked(it) })
    }

    /**
     * User connections got updated
     */
    private fun onPersonStatusChanged(data: PersonIdentifierWithStatusChange) {
        // Ignores updates that arrive before any state has been set.
        if (!hasState()) return

        val programs = currentState.sections.map { item ->
            item.changeItemPerson(data)
        }

        updateState(
            currentState.copy(sections = programs)
        )
    }

    /**
     * Use this when Program has been bookmarked and bookmark state has been updated
     */
    private fun onProgramBookmarked(data: Pair<String, Boolean>) {
        // Finds the first Program with the changed id across all SessionsSections and passes a
        // copy with the new flag to updateProgram, which replaces every match; if no item matches,
        // nothing happens.
        data.let { (id, state) ->
            currentState.sections.mapNotNull {
                (it as? SessionsSection)?.wrapped?.program
            }.flatten().firstOrNull {
                it is Program && it.id == id
            }?.let { it as Program }?.let { program ->
                updateProgram(program.copy(isBookmarked = state))
            }
        }
    }

    fun onDocumentViewed(documentId: String) {
        dravonoAnalytics.trackProgramDocumentOpen(eventId2, documentId, initData.id)
    }

    fun onRedirectViewClicked(viewId: String) {
        // Throws if no data has loaded yet (requireNotNull) or if no redirect view has this id
        // (first).
        val item = requireNotNull(programData).eventSpecificData.redirectViews.first { it.baseData.id == viewId }
        actionRelay.post(SessionAction.OpenRedirection(item.redirectUrl, eventId2))
    }

    fun onPipExit(pictureInPictureMode: Boolean, currentProgramFocused: Boolean) {
        // Leaves both watch channels only when the activity was in picture-in-picture mode showing
        // this program; date updates are cancelled in every case.
        if (pictureInPictureMode && currentProgramFocused) {
            planningRtmRepository.leavePlanningIfBeingWatched(initData.id)
            leaveStream()
        }
        cancelDateUpdates()
    }

    fun onPictureInPictureChanged(pictureInPictureMode: Boolean) {
        // Leaving picture-in-picture mode (false) stops watching both planning and stream for this
        // session; entering it changes nothing.
        if (!pictureInPictureMode) {
            planningRtmRepository.leavePlanningIfBeingWatched(initData.id)
            streamRtmRepository.leaveStreamIfBeingWatched(initData.id)
        }
    }

    fun hideProgramHint() {
        // Passing false stores true in alreadyLaunchedProgramHint, so shouldShowProgramHint
        // returns false from now on; the next line hides the card in the current state as well.
        setProgramHintShown(false)
        updateState(currentState.copy(hintCardVisible = false))
    }

    fun onRelatedSessionClicked(sessionId: String, otherSessions: List<Program>, index: Int, listType: RelatedType?) {
        // Only SIMILAR lists are tracked; the action carries the whole list together with the
        // tapped index.
        if (listType == RelatedType.SIMILAR) {
            trackSimilarSessionsViewed(
                sessionId,
                otherSessions.map { it.id }
            )
        }
        actionRelay.post(SessionAction.OpenSession(otherSessions, index))
    }

    fun subscribeTo(exhibitor: Exhibitor) {
        viewModelScope.launch {
            // Each emitted exhibitor replaces items with the same id in BravanoSections; an error
            // goes to showExhibitorBookmarkError, and catch ends the collection.
            bookmarkExhibitorUseCase.observeExhibitor(exhibitor)
                .catch { showExhibitorBookmarkError(it) }
                .collect(::updateExhibitor)
        }
    }

    fun bookmarkProgram(program: Program) {
        // The toggle runs on the io scheduler and its result is handled on the main scheduler,
        // where updateProgram swaps the returned program into the sections.
        addDisposable(
            bookmarkProgramUseCase.toggleBookmarkProgram(program)
                .subscribeOn(schedulerProvider.ioScheduler)
                .observeOn(schedulerProvider.mainScheduler)
                .subscribeBy(::onBookmarkProgramError) { updateProgram(it) }
        )
    }

    private fun setProgramHintShown(value: Boolean) {
        // The preference records that the hint was already launched, so it stores the opposite of
        // value: false is stored as true.
        preferencesManager.alreadyLaunchedProgramHint = !value
    }

    /**
     * Use this when data is required to init a new [BaseEventViewModel]
     */
    fun init(program: SimpleProgramInfo) {
        // Resets the per-session state, starting from an empty section list with the hint card
        // hidden, before any fetch.
        eventId = program.eventId
        this.initData = program
        sessionItem = null
        setState(ProgramViewState(emptyList(), false))
        // A rating update for this session triggers refresh(true); updates for other ids are
        // filtered out.
        addDisposable(
            eventRepository.observeRatingUpdates()
                .filter { it.id == initData.id }
                .subscribeBy { refresh() }
        )
    }


    fun getSessionTitle(): String {
        // Returns the title passed to init until a fetch has produced a summary section.
        return sessionItem?.title ?: initData.title
    }


    fun toggleProgramBookmark() {
        // Toggles are ignored while a fetch is running.
        if (isRefreshing) return
        sendProgramBookmarkToggle()
    }

    private fun sendProgramBookmarkToggle() {
        // When offline, only the no-network message is shown and no request is sent.
        val isLoggedIn = appStateManager.isConnected()
        if (isLoggedIn.not()) {
            updateState(currentState.copy(errorMessage = tracker.messageForNoNetwork()))
            return
        } else {
            // Any bookmark toggle also marks the hint as seen.
            setProgramHintShown(false)
            // There is no observeOn here, so onBookmarkSuccess and onBookmarkError run on the io
            // scheduler.
            addDisposable(
                eventRepository.toggleBookmarkProgram(initData.id, initData.eventId)
                    .subscribeOn(schedulerProvider.ioScheduler)
                    .subscribeBy(::onBookmarkError) { onBookmarkSuccess() }
            )
        }
    }

    /**
     * Shows error about some problem with bookmarking
     */
    private fun onBookmarkError(throwable: Throwable) {
        Timber.e(throwable, "Error bookmarking the program!")
        updateState(
            currentState.copy(
                errorMessage = tracker.messageFor(throwable)
            )
        )
    }

    /**
     * Shows error about some problem with bookmarking
     */
    private fun showExhibitorBookmarkError(throwable: Throwable) {
        Timber.e(throwable, "Error bookmarking exhibitor")
        // Passes the throwable along with the new state.
        postState(
            currentState.copy(errorMessage = tracker.messageFor(throwable)),
            throwable
        )
    }

    /**
     * Shows error about some problem with bookmarking
     */
    private fun onBookmarkProgramError(throwable: Throwable) {
        Timber.e(throwable, "Error bookmarking program item")
        postState(
            currentState.copy(errorMessage = tracker.messageFor(throwable)),
            throwable
        )
    }

    private fun onProgramFetchError(throwable: Throwable) {
        Timber.e(throwable, "Error fetching program data!")
        val message = tracker.messageFor(throwable)
        // Removes the EmptySection placeholder that refresh added and keeps the loading video and
        // summary, then turns off the refreshing flag and shows the message.
        updateState(
            currentState.copy(
                sections = currentState.sections.filterNot {
                    it is EmptySection
                },
                isRefreshing = false,
                errorMessage = message
            )
        )
    }

    fun openMap() {
        // Throws before the first successful fetch, or when the event has no map data; a missing
        // place name is passed on as empty.
        val program = requireNotNull(programData)
        val mapData = requireNotNull(program.eventSpecificData.fields.mapData)
        actionRelay.post(
            SessionAction.OpenMap(
                program.generalData.placeName.orEmpty(),
                program.eventSpecificData.mainEventData.eventId,
                mapData.mapData
            )
        )
    }


    fun refresh(refreshVideo: Boolean) {
        // Stops a second fetch from starting while one is running.
        if (isRefreshing) return
        val summary = sessionItem ?: initData.createDefaultSummary()
        // Uses the last summary, or a default built from initData, with its second field set to
        // null while loading.
        val loadingSummary = summary.copy(summary.title, null)
        // The video is only shown again once it has started
        val video = when (val video = videoItem) {
            // Example: a video that starts 10 minutes from now is left out while loading; a video
            // with a null or past start stays and gets the refreshVideo flag.
            null -> null
            else -> if (video.startsAt?.isAfter(dateProvider.currentDateTime()) == true) null else video.copy(refreshVideo = refreshVideo)
        }
        // Loading layout: optional video, summary, then the EmptySection placeholder; hint
        // visibility comes from preferences.
        updateState(
            ProgramViewState(
                listOfNotNull(
                    video,
                    loadingSummary,
                    EmptySection
                ),
                shouldShowProgramHint()
            )
        )
        // Results arrive on the io scheduler; on success applyProgramData rebuilds the sections
        // and keeps the refreshVideo flag.
        addDisposable(
            programRepository.fetchProgramPlaylist(
                initData.id,
                eventId2
            )
                .subscribeOn(schedulerProvider.ioScheduler)
                .doOnSubscribe { isRefreshing = true }
                .doFinally { isRefreshing = false }
                .subscribeBy(::onProgramFetchError) { applyProgramData(it, refreshVideo) }
        )
    }

    /**
     * The default true is used by the timer reload.
     */
    private fun applyProgramData(data: ProgramDomainData, refreshVideo: Boolean = true) {
        val screens = sectionGenerator.generateSections(data)

        programData = data
        // Only the first summary and the first video section are cached.
        sessionItem = screens.filterIsInstance<SummarySection>().firstOrNull()
        val video = screens.filterIsInstance<VideoSection>().firstOrNull()?.copy(refreshVideo = refreshVideo)
        videoItem = video

        // The video stays while it is live or when bookmarking is not allowed; otherwise it is hidden until the timer fires
        val sections = if (video != null && (isStreamLive(video.stream) || sessionItem?.allowBookmarkChange == false)) {
            screens.map { if (it is VideoSection) video else it }
                .map { if (it is SummarySection) it.copy(it.title, null) else it }
        } else {
            scheduleStreamTimer()
            // Also runs when there is no video section; with videoItem null, scheduleStreamTimer
            // does not set a timer.
            screens.filter { it.id != video?.id }
        }


        updateState(
            ProgramViewState(
                sections,
                shouldShowProgramHint()
            )
        )
    }

    private fun SimpleProgramInfo.createDefaultSummary(): SummarySection {
        // Placeholder summary built from the init data: no image or buttons, bookmarking not
        // allowed, unlimited seats, hidden place, and time text unless the format is ON_DEMAND.
        return SummarySection(
            title = title,
            imageUrl = null,
            sessionButtons = SessionButtons(null, null, null),
            allowBookmarkChange = false,
            seatsInfo = SeatsInfo.Unlimited,
            startsAt = startsAt,
            endsAt = endsAt,
            type = null,
            place = PlaceInfo.Hidden,
            tags = null,
            stream = null,
            showTimeText = format != ProgramFormat.ON_DEMAND
        )
    }

    private fun onBookmarkSuccess() {
        // After a successful bookmark the sections reload, but the video is not asked to refresh.
        refresh(false)
    }

    private fun updateExhibitor(exhibitor: Exhibitor) {
        // Rebuilds every BravanoSection and replaces each Exhibitor that has the same id; other
        // sections are kept as they are.
        val newItems = currentState.sections.map { screenItem ->
            when (screenItem) {
                is BravanoSection -> {
                    BravanoSection(screenItem.wrapped.copy(bravano = screenItem.wrapped.bravano.map { item ->
                        if (item is Exhibitor && item.id == exhibitor.id) {
                            exhibitor
                        } else item
                    }))
                }
                else -> screenItem
            }
        }

        setState(currentState.copy(sections = newItems))
    }

    private fun updateProgram(program: Program) {
        // Replaces every Program with this id in every SessionsSection; other sections and items
        // are kept.
        val newItems = currentState.sections.map { screenItem ->
            when (screenItem) {
                is SessionsSection -> {
                    SessionsSection(screenItem.wrapped.copy(
                        program = screenItem.wrapped.program.map { item ->
                            if (item is Program && item.id == program.id) {
                                program
                            } else item
                        }
                    ))
                }
                else -> screenItem
            }
        }

        updateState(
            currentState.copy(sections = newItems)
        )
    }

    private fun SessionSection.changeItemPerson(
        personWithStatusChange: PersonIdentifierWithStatusChange
    ): SessionSection {
        // Only people sections change; the id is a userId or an eventPersonId depending on the
        // identifier type, and header rows are kept.
        if (this !is PeopleSectionWrapper) return this
        val personId = when (val identifier = personWithStatusChange.identifier) {
            is PersonIdentifier.User -> identifier.userId
            is PersonIdentifier.EventPerson -> identifier.eventPersonId
        }
        val status = ConnectionIndicator.fromStatus(personWithStatusChange.newPersonStatus)
        val people = wrapped.members.map { listItem ->
            when (listItem) {
                is PeopleRow.PersonRow -> if (listItem.person.matchesId(personId)) {
                    PeopleRow.PersonRow(listItem.person.withStatus(status))
                } else listItem
                is PeopleRow.HeaderRow -> listItem
            }
        }
        return PeopleSectionWrapper(wrapped.copy(members = people))
    }


    fun onJoinRoundtable() {
        // Emits the loading state before the network call starts.
        stateRelay.accept(JoiningRoundtable(true, null))
        addDisposable(
            eventRepository.fetchRoundtable(initData.id)
                .subscribeOn(schedulerProvider.ioScheduler)
                .subscribeBy(::onRoundtableJoinError, ::onRoundtableJoined)
        )
    }

    private fun onRoundtableJoinError(throwable: Throwable) {
        val message = tracker.messageFor(throwable)
        // Clears the joining state without a join event and shows the error.
        stateRelay.accept(JoiningRoundtable(false, null))
        updateState(currentState.copy(errorMessage = message))
    }

    private fun onRoundtableJoined(joinData: VonageRoundtableRoom) {
        val sessionId = initData.id
        // Room credentials come from the fetch and the room settings from the cached programData;
        // if that data has no roundtable, the join is treated as a failure.
        when (val roundtable = programData?.eventSpecificData?.roundtable) {
            null -> onRoundtableJoinError(IllegalStateException("Didn't succeed to join roundtable!"))
            else -> {
                val joinEvent = JoinRoundtable(
                    roundtableId = sessionId,
                    backgroundImage = roundtable.videoBackgroundImageUrl,
                    sessionId = joinData.sessionId,
                    token = joinData.token,
                    apiKey = joinData.apiKey,
                    isAudioOnly = roundtable.callType == StageType.ROUNDTABLE_AUDIO,
                    isModeratedStage = roundtable.canModerate
                )
                stateRelay.accept(JoiningRoundtable(false, joinEvent))
            }
        }
    }

    private fun trackSimilarSessionsViewed(id: String, otherSessionIds: List<String>) {
        dravonoAnalytics.trackSimilarSessionOpen(eventId2, id, otherSessionIds)
    }

    fun isStreamLive(stream: UniversalVideoStream): Boolean {
        val currentDate = dateProvider.currentDateTime()
        // A null start or end counts as open. Both checks are strict: for 09:00–10:00, exactly
        // 09:00 and exactly 10:00 are not live, while 09:00:01 is live.
        val afterBegin = stream.startsAt == null || currentDate.isAfter(stream.startsAt)
        val beforeEnd = stream.endsAt == null || currentDate.isBefore(stream.endsAt)
        return afterBegin && beforeEnd
    }

    private fun reloadAfterTimer() {
        // Re-applies the cached data with refreshVideo true; the following scheduleStreamTimer
        // call replaces any timer that applyProgramData just set.
        programData?.let { screenData ->
            applyProgramData(screenData)
            scheduleStreamTimer()
        }
    }

    /**
     * Reloads the sections when the video starts or, if it already started, when it ends
     */
    private fun scheduleStreamTimer() {
        // Disposes the previous timer so that reloads do not stack.
        timerSubscription?.dispose()
        timerSubscription = null
        videoItem?.let { videoItem ->
            val timerTime: Long
            val rightNow = dateProvider.currentDateTime()
            when {
                // Example: now 08:58:30 and start 09:00 gives a 90,000 ms delay; if it has already
                // started, ends at 10:00 and now is 09:30, the delay is 1,800,000 ms; past the end
                // or with no dates, no timer is set.
                videoItem.startsAt != null && rightNow.isBefore(videoItem.startsAt) -> {
                    timerTime = videoItem.startsAt.toInstant().toEpochMilli() -
                            rightNow.toInstant().toEpochMilli()
                }
                videoItem.endsAt != null && rightNow.isBefore(videoItem.endsAt) -> {
                    timerTime = videoItem.endsAt.toInstant().toEpochMilli() -
                            rightNow.toInstant().toEpochMilli()
                }
                else -> return
            }

            // reloadAfterTimer runs on the computation scheduler.
            timerSubscription = addDisposable(
                Completable.timer(timerTime, TimeUnit.MILLISECONDS, schedulerProvider.computationScheduler)
                    .subscribeBy { reloadAfterTimer() }
            )
        }
    }

    private fun onSessionDatesUpdated(sessionUpdate: SessionUpdate.DateUpdate) {
        // Updates for other sessions are ignored.
        if (sessionUpdate.sessionId != initData.id ) return

        val items = currentState.sections.map { item ->
            when(item){
                is SummarySection -> {
                    // A null time in the update keeps the current one; only SummarySection items
                    // change.
                    val startTime = sessionUpdate.beginsAt ?: item.startsAt
                    val endTime = sessionUpdate.endsAt ?: item.endsAt

                    item.copy(
                        startsAt = startTime,
                        endsAt = endTime
                    )
                }
                else -> item
            }
        }

        updateState(
            currentState.copy(
                sections = items
            )
        )
    }

    private fun observeSessionDateUpdates() {
        sessionDateSubscription = viewModelScope.launch {
            sessionRtmRepository.observeSessionDateUpdates(initData.id)
                .catch { e -> Timber.d("RTM_Subscribe exception : ${e.message}") }
                .collect {
                    if (it is SessionUpdate.DateUpdate) {
                        onSessionDatesUpdated(it)
                    }
                }

        }
    }

    private fun cancelDateUpdates() {
        sessionDateSubscription?.cancel()
        sessionDateSubscription = null
    }

    private fun shouldShowProgramHint(): Boolean {
        // True until alreadyLaunchedProgramHint has been stored as true.
        return preferencesManager.alreadyLaunchedProgramHint.not()
    }

    fun startWatching() {
        planningRtmRepository.watchPlanning(initData.id)
    }

    fun leaveStream(){
        // The stream is left even when eventId is null; only the analytics call is skipped then.
        streamRtmRepository.leaveStreamIfBeingWatched(initData.id)

        eventId?.let { event ->
            val duration = dateProvider.currentDateTime().toEpochSecond() - watchStartTime.toEpochSecond()
            dravonoAnalytics.trackPlanningStreamStop(event, initData.id, duration)
        }
    }

    fun startWatchingStream(){
        streamRtmRepository.watchStream(initData.id)
        // watchStartTime is reset only when eventId is set, so the duration in leaveStream is
        // measured from the last start that was tracked.
        eventId?.let { event ->
            watchStartTime = dateProvider.currentDateTime()
            dravonoAnalytics.trackPlanningStreamStart(event, initData.id)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The watch repositories are disposed with the ViewModel.
        planningRtmRepository.dispose()
        streamRtmRepository.dispose()
    }

    fun observeSessionDatesChanges() {
        // Public entry that starts collecting date updates; cancelDateUpdates, which onPipExit
        // calls, stops it.
        observeSessionDateUpdates()
    }

}
