/*
 * Backs an exhibitor details screen by loading one exhibitor, turning it into a list of section
 * cards, and keeping those cards in step with exhibitor, product and program bookmark changes and
 * with meeting join and leave state. onInitialize must run first: it stores initData and the
 * carousel context, posts a first page, and subscribes to the bookmark streams. refresh then
 * cancels any earlier load, shows a loading placeholder, and collects the repository flow, storing
 * currentExhibitor and the open slots that later click handlers read. Every update rebuilds
 * state.exhibitor.cards by mapping over the current list and posting a new state, while one-shot
 * navigation goes out through the uiState live event. The auto-bookmark and redirection-analytics
 * flags are each consumed once after being set.
 */
package com.dravono.apps.feature.bravano.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dravono.apps.core.data.PreferencesManager
import com.dravono.apps.core.data.model.BookmarkState
import app.event2.BookmarkOrigin
import app.event2.BookmarkScope
import app.event2.BookmarkScopeUpdater
import app.event2.ExhibitorBookmarkState
import app.event2.ProductBookmarkState
import app.bravano.ExhibitorDetail
import com.dravono.apps.core.data.model.timezone.EventTimezoneLoader
import com.dravono.apps.core.data.model.timezone.Timezone
import com.dravono.apps.core.data.repository.ExhibitorRepository
import com.dravono.apps.core.data.rtm.WatchExhibitorRtmRepository
import com.dravono.apps.core.ui.adapter.product.recycler.Product
import app.model.list.Program
import com.dravono.apps.core.ui.adapter.program.ProgramBookmarkToggler
import com.dravono.apps.core.ui.adapter.vh.exhibitor.ExhibitorBookmarkCommunicator
import com.dravono.apps.core.ui.adapter.vh.exhibitor.ExhibitorBookmarkInteractor
import com.dravono.apps.core.ui.adapter.vh.meeting.MeetingJoinObserver
import com.dravono.apps.core.ui.adapter.vh.meeting.ParticipantBookedMeeting
import com.dravono.apps.core.ui.adapter.vh.product.ProductBookmarkCommunicator
import com.dravono.apps.core.ui.adapter.vh.product.ProductBookmarkInteractor
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseEventViewModel
import com.dravono.apps.core.ui.base.Refreshable
import app.home.sections.InfoSection
import com.dravono.apps.feature.bravano.details.sections.ExhibitorSectionsGenerator
import com.dravono.apps.feature.bravano.places.SimpleExhibitorLocation
import com.dravono.apps.feature.briledor.meet.SlotDataMapper
import app.home.sections.BookedMeetingSectionWrapper as BookedMeetingSection
import app.home.sections.DetailsSection
import app.home.sections.ExhibitorPage
import app.home.sections.EmptySection
import app.home.sections.LinkedBravanoWrapper
import app.home.sections.ProductsSection
import app.home.sections.ProgramCardSection
import app.home.sections.Section
import exhibitor2.Exhibitor
import exhibitor2.ExhibitorBookmarkMatcher
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import liveevent.MutableLiveEvent
import logging.Logger
import maps.MapData
import app.meetings.MeetingData
import app.di.recycler.ProductBookmarkMatcher
import app.product.ProductBookmarkUpdater
import meeting.slots.SlotData
import javax.inject.Inject

/**
 * State is typed as ExhibitorViewState and held by BaseEventViewModel, and refresh comes from
 * Refreshable so the screen can trigger a reload.
 */
class ExhibitorDetailsViewModel @Inject constructor(
    baseDependencies: BaseDependencies,
    private val bookmarkProductUseCase: ProductBookmarkInteractor,
    private val bookmarkProgramUseCase: ProgramBookmarkToggler,
    private val bookedMeetingUseCase: MeetingJoinObserver,
    private val bookmarkExhibitorUseCase: ExhibitorBookmarkInteractor,
    private val sectionGenerator: ExhibitorSectionsGenerator,
    private val watchExhibitorRtmRepository: WatchExhibitorRtmRepository,
    private val exhibitorRepository: ExhibitorRepository,
    private val exhibitorBookmarkCommunicator: ExhibitorBookmarkCommunicator,
    private val productBookmarkCommunicator: ProductBookmarkCommunicator,
    private val slotConverter: SlotDataMapper,
    private val getCurrentTimezoneSettingUseCase: EventTimezoneLoader,
    private val preferencesManager: PreferencesManager,
    private val analyticsUsecase: ExhibitorAnalyticsTracker,
    private val exhibitorContextEditor: BookmarkScopeUpdater,
    private val productContextEditor: ProductBookmarkUpdater,
) :
    BaseEventViewModel<ExhibitorViewState>(baseDependencies),
    Refreshable {

    /**
     * Returned by canChangeState and starts false.
     */
    private var hintEnabled: Boolean = false
    /**
     * Set by enableAnalytics and cleared by the next sendRedirectionAnalytics call, so each enable
     * produces at most one redirection event.
     */
    private var pendingRedirectAnalytics = false
    /**
     * Seeded from the initial info and replaced by basicInfo.name on every load. When it is null,
     * the slot picker and the bookmark bar fall back to an empty string.
     */
    private var exhibitorName: String? = null
    /**
     * Decides the bookmark origin used for InfoSection cards. Reading it before onInitialize
     * throws UninitializedPropertyAccessException.
     */
    lateinit var exhibitorCarouselContext: ExhibitorCarouselContext
    /**
     * Stays null until the exhibitor flow first emits. While it is null, exhibitorDetailWithEvent
     * fails and shouldShowHint returns false.
     */
    private var currentExhibitor: ExhibitorDetail? = null
    /**
     * Kept so the next refresh can cancel the previous collection before starting its own.
     */
    private var refreshJob: Job? = null
    /**
     * Every handler that reads it requires onInitialize to have run first.
     */
    private lateinit var initData: ExhibitorViewModelInitData
    /**
     * Armed from the init params and consumed by checkPendingAutoBookmark when the load flow
     * completes.
     */
    private var pendingAutoBookmark = false
    private val mutableUiState = MutableLiveEvent<ExhibitorDetailsAction>()
    val uiState: LiveData<ExhibitorDetailsAction> = mutableUiState
    /**
     * Holds open meetings for event exhibitors and is empty for shared details. selectSlot reads
     * its first element, so the slot picker relies on this list being non-empty.
     */
    private var exhibitorSlots: List<SlotData> = emptyList()

    /**
     * Must be called before any other method. Each call adds three more Rx subscriptions to the
     * disposables.
     */
    fun onInitialize(initData: ExhibitorViewModelInitData) {
        // Only an Event carousel context has an event id. A Community context sets the event id to
        // null, so eventId returns null for the rest of the screen.
        eventId = (initData.exhibitorCarouselContext as? ExhibitorCarouselContext.Event)?.eventId
        this.initData = initData
        exhibitorCarouselContext = initData.exhibitorCarouselContext
        pendingAutoBookmark = initData.additionalParams.shouldAutoBookmark
        exhibitorName = initData.initialInfo?.name

        // The first page holds only the initial info card, or no cards when that info is null.
        // currentExhibitor is still null here, so shouldShowHint returns false and the hint starts
        // hidden.
        updateState(
            ExhibitorViewState(
                ExhibitorPage(
                    initData.exhibitorId,
                    eventId,
                    exhibitorName,
                    listOfNotNull(initData.initialInfo)
                ),
                displayBookmarkHint = shouldShowHint()
            )
        )

        // Subscribed on the io scheduler and observed on main, so onProductBookmarkChanged reads
        // and posts state on the main thread.
        addDisposable(
            productBookmarkCommunicator.productBookmarkStateStream
                .subscribeOn(schedulerProvider.ioScheduler)
                .observeOn(schedulerProvider.mainScheduler)
                .subscribeBy(onNext = ::onProductBookmarkChanged)
        )
        // Bookmark changes made elsewhere arrive with autoBookmark false, so they update the cards
        // without showing the bookmarked bar.
        addDisposable(
            exhibitorBookmarkCommunicator.bookmarkStateObservable
                .subscribeOn(schedulerProvider.ioScheduler)
                .observeOn(schedulerProvider.mainScheduler)
                .subscribeBy(
                    onError = ::onError,
                    onNext = { onExhibitorBookmarkStateChanged(it, false) }
                )
        )
        // Emits pairs of program id and bookmarked flag, which onProgramBookmarked destructures.
        addDisposable(
            eventRepository.observeEventPending()
                .subscribeBy(onNext = ::onProgramBookmarked)
        )
    }

    fun onExhibitorBookmarkClicked(exhibitor: Exhibitor) {
        bookmarkExhibitor(exhibitor.id)
    }

    fun onProductBookmarkClicked(product: Product) {
        // Each emission replaces the matching product in every products card. catch sits before
        // collect, so errors from the toggle go to the product error handler and do not cancel the
        // scope.
        viewModelScope.launch {
            bookmarkProductUseCase.bookmarkStateFlow(product)
                .catch { onBookmarkProductErrorStatic(it) }
                .collect(::updateProduct)
        }
    }

    /**
     * A manual request, so no bookmarked bar is shown, but the hint is still marked as shown.
     */
    fun onBookmarkRequested() {
        autoBookmarkExhibitor(false)
    }

    fun onHintDismissed() {
        markHintShown()
    }

    fun onMeetingClicked(meetingId: String) {
        postMeetingState(meetingId)
    }

    fun onSelectDefaultSlot() {
        // A null slot opens the picker with no preselection and only the first available slot set.
        selectSlot(null)
    }

    fun leaveWatchedExhibitor() {
        // Pairs with watchExhibitor on the same exhibitor id.
        watchExhibitorRtmRepository.leaveExhibitorIfBeingWatched(initData.exhibitorId)
    }

    fun watchExhibitor() {
        watchExhibitorRtmRepository.watchExhibitor(initData.exhibitorId)
    }

    override fun onCleared() {
        super.onCleared()
        // Runs after super.onCleared, so the watch repository is released along with the view
        // model.
        watchExhibitorRtmRepository.dispose()
    }

    fun observeMeetingUpdates(meetingId: String) {
        // This returns silently only when no booked-meeting card exists for the id.
        // findBookedMeeting throws NoSuchElementException when the meeting is missing from
        // pendingMeetings, and requireNotNull throws when the user has no participant.
        val meetingWithBooking = findMeetingWithBooking(meetingId) ?: return
        val participantId = requireNotNull(meetingWithBooking.meetingData.userParticipant).id
        // Each join-state emission replaces the card with the same meetingId. Errors go to
        // onError, and the flow lives in viewModelScope.
        bookedMeetingUseCase.observeJoinState(participantId, meetingWithBooking.meetingSectionUi.meeting)
            .catch { onError(it) }
            .onEach(::updateMeeting)
            .launchIn(viewModelScope)
    }

    fun cancelMeeting(meetingId: String) {
        val meetingWithBooking = findMeetingWithBooking(meetingId) ?: return
        val participantId = requireNotNull(meetingWithBooking.meetingData.userParticipant).id
        // onCompletion is placed before catch, so it sees upstream errors as its cause. The
        // cancelled meeting is removed and reloaded only when the leave flow finishes normally.
        bookedMeetingUseCase.observeLeaveState(participantId, meetingWithBooking.meetingSectionUi.meeting)
            .onCompletion { cause ->
                if (cause == null) {
                    onMeetingCancelled(meetingId)
                }
            }
            .catch { onError(it) }
            .onEach(::updateMeeting)
            .launchIn(viewModelScope)
    }

    fun onProgramClicked(program: Program) {
        // The toggle result replaces the program in every program card. Failures post an error
        // message through onProgramBookmarkError.
        addDisposable(
            bookmarkProgramUseCase.toggleBookmarkProgram(program)
                .subscribeOn(schedulerProvider.ioScheduler)
                .observeOn(schedulerProvider.mainScheduler)
                .subscribeBy(
                    onError = ::onProgramBookmarkError,
                    onNext = ::onProgramUpdated
                )
        )
    }

    fun onSelectedSlot(id: String) {
        // An unknown id maps to null and so behaves like onSelectDefaultSlot.
        selectSlot(exhibitorSlots.firstOrNull { it.id == id })
    }

    fun onShowContactInfo() {
        // The auth gate runs first. eventId is null for community context and is passed through as
        // is.
        if (handleAuthRequired()) return
        mutableUiState.postEvent(
            ExhibitorDetailsAction.OpenChatRoom(
                initData.exhibitorId,
                eventId,
                exhibitorName,
            )
        )
    }

    fun onMapClicked() {
        // Only Venue map data posts an event. The exhibitor's first location becomes the focused
        // one on the map.
        val exhibitorDetail = currentExhibitor as ExhibitorDetail.ExhibitorWithEventDetail
        val location = exhibitorDetail.eventExhibitor.mapData
        if (location is MapData.Venue) {
            val eventId = exhibitorDetailWithEvent().eventId
            val exhibitorId = initData.exhibitorId
            val firstLocationId = exhibitorDetail.eventExhibitor.locations.first().id
            mutableUiState.postEvent(
                ExhibitorDetailsAction.OpenMapWithFocusedLocation(
                    location.venueId,
                    location.apiKey,
                    exhibitorId,
                    firstLocationId,
                    eventId
                )
            )
        }
    }

    fun onLocationsClicked() {
        val exhibitorDetail = exhibitorDetailWithEvent()
        // The when passes Venue through and keeps null as null, so the list opens with or without
        // a booth.
        val booth = when (val location = exhibitorDetail.eventExhibitor.mapData) {
            is MapData.Venue -> location
            null -> null
        }
        mutableUiState.postEvent(
            ExhibitorDetailsAction.OpenLocationList(
                booth,
                initData.exhibitorId,
                exhibitorDetail.eventId,
                exhibitorDetail.eventExhibitor.locations.map { SimpleExhibitorLocation(it.id, it.name) }
            )
        )
    }

    fun onMeetingState(meetingId: String) {
        // Same navigation as onMeetingClicked.
        postMeetingState(meetingId)
    }

    fun onDocumentClicked(documentId: String) {
        // currentExhibitor is passed as is and may still be null.
        analyticsUsecase.trackView(currentExhibitor, documentId)
    }

    fun onInformationClicked(informationId: String) {
        // The click is tracked with trackInformationClick.
        val eventId = exhibitorDetailWithEvent().eventId
        analyticsUsecase.trackInformationClick(informationId, initData.exhibitorId, eventId)
    }

    fun onInformationDismissed(informationId: String) {
        // The dismissal is tracked with trackInformationView.
        val eventId = exhibitorDetailWithEvent().eventId
        analyticsUsecase.trackInformationView(informationId, initData.exhibitorId, eventId)
    }

    fun enableAnalytics() {
        // The flag is set and then sent at once, using whatever exhibitor is loaded at that
        // moment.
        pendingRedirectAnalytics = true
        sendRedirectionAnalytics()
    }

    override fun canChangeState(): Boolean {
        return hintEnabled
    }

    override fun refresh() {
        // Cancelling first keeps two collections from racing to post pages.
        refreshJob?.cancel()
        val sections = sectionsOf()
        // Show the loading placeholder until a content section is present
        val hasDetailsSection = sections.any { it is DetailsSection }
        // EmptySection works as the loading placeholder. It is appended only while no
        // DetailsSection is present, so cards already shown stay visible during a reload.
        val cards = sections + listOfNotNull(if (!hasDetailsSection) EmptySection else null)
        // isRefreshing is true here, and handleExhibitorLoaded or onFetchErrorStatic clears it.
        postState(ExhibitorViewState(state.exhibitor.copy(cards = cards), isRefreshing = true, displayBookmarkHint = shouldShowHint()))
        // The timezone is resolved once per refresh, before collecting, and is reused for every
        // emission. onCompletion runs checkPendingAutoBookmark whether the flow ends normally,
        // fails or is cancelled.
        refreshJob = viewModelScope.launch {
            // CancellationException is skipped in onFailure, so cancelling from the next refresh
            // does not show a fetch error.
            runCatching {
                val timezone = getCurrentTimezoneSettingUseCase.resolveTimezone(eventId)
                exhibitorRepository.observeExhibitor(
                    exhibitorId = initData.exhibitorId,
                    eventId = eventId
                )
                    .onCompletion { checkPendingAutoBookmark() }
                    .collect {
                        handleExhibitorLoaded(it, timezone)
                    }
            }.onFailure { if (it !is CancellationException) onFetchErrorStatic(it) }
        }
    }

    /**
     * Opens the slot picker for event exhibitors only, because exhibitorDetailWithEvent throws for
     * shared or missing details.
     */
    private fun selectSlot(selectedSlot: SlotData?) {
        if (handleAuthRequired()) return
        val eventId = exhibitorDetailWithEvent().eventId
        // The locals shadow the properties: a null name becomes an empty string, and the selected
        // slot is converted for this event.
        val exhibitorName = exhibitorName ?: ""
        val selectedSlot = selectedSlot?.let { slotConverter.toSlot(eventId, it) }
        // The first open slot is always sent as the first available one, whatever slot is
        // selected.
        val firstSlot = slotConverter.toSlot(eventId, exhibitorSlots.first())
        mutableUiState.postEvent(
            ExhibitorDetailsAction.OpenSlotPicker(
                name = exhibitorName,
                selectedSlot = selectedSlot,
                firstAvailableSlot = firstSlot,
                eventId = eventId,
                exhibitorId = initData.exhibitorId
            )
        )
    }

    // Bookmarks the exhibitor once the data is loaded, if it was requested and it is not bookmarked yet
    private fun checkPendingAutoBookmark() {
        if (!pendingAutoBookmark) {
            return
        }
        // The flag is cleared before the null and type checks, so there is at most one attempt per
        // initialization even if nothing has loaded yet.
        pendingAutoBookmark = false
        val exhibitorDetail: ExhibitorDetail? = currentExhibitor
        if (exhibitorDetail == null) {
            return
        }
        if (exhibitorDetail is ExhibitorDetail.ExhibitorWithEventDetail) {
            // Only an exact Set(false) triggers it. Unset, Unavailable or Set(true) leave the
            // exhibitor as it is. Passing true shows the bookmarked bar on success.
            if (exhibitorDetail.eventExhibitor.bookmarked == BookmarkState.Available.Set(false)) {
                autoBookmarkExhibitor(true)
            }
        }
    }

    private fun onProgramBookmarked(pair: Pair<String, Boolean>) {
        val (programId, bookmarked) = pair
        // Looks through every program card's list and keeps only the first Program with this id.
        val updated = state.exhibitor.cards
            .mapNotNull { (it as? ProgramCardSection)?.programCard?.program }
            .flatten()
            .firstOrNull { it is Program && it.id == programId }

        if (updated != null) {
            // The cast holds because firstOrNull already required a Program. Only the bookmark
            // flag changes before the card is rebuilt.
            onProgramUpdated((updated as Program).copy(isBookmarked = bookmarked))
        }
    }

    private fun onProgramBookmarkError(throwable: Throwable) {
        // Logs the error, then posts its message together with the throwable.
        Logger.error(throwable, "Error attending session!")
        val errorMessage = tracker.messageFor(throwable)
        postState(
            state.copy(
                errorMessage = errorMessage
            ), throwable
        )
    }

    /**
     * markHintShown runs even when bookmarkExhibitor returns early at the auth gate.
     */
    private fun autoBookmarkExhibitor(autoBookmark: Boolean) {
        bookmarkExhibitor(initData.exhibitorId, autoBookmark)
        markHintShown()
    }

    /**
     * An InfoSection for this id wins and uses the screen's carousel context. Otherwise the last
     * LinkedBravanoWrapper is searched and that card's own scope is used. If neither matches,
     * this throws NullPointerException. That exception reaches the caller, because the state is
     * built outside the launched runCatching.
     */
    private fun buildExhibitorBookmarkState(exhibitorId: String): ExhibitorBookmarkState {
        val infoExhibitor = findInfoSection(exhibitorId)
        val detailsExhibitor = sectionsOf().filterIsInstance<LinkedBravanoWrapper>().lastOrNull()
            ?.let { findExhibitorByMeeting(exhibitorId, it) }
        return when {
            infoExhibitor != null -> ExhibitorBookmarkState(
                exhibitorId = infoExhibitor.exhibitorId,
                isBookmarked = isBookmarkedState(infoExhibitor.bookmark),
                bookmarkContext = toExhibitorContext(exhibitorCarouselContext)
            )

            detailsExhibitor != null -> ExhibitorBookmarkState(
                exhibitorId = detailsExhibitor.id,
                isBookmarked = isBookmarkedState(detailsExhibitor.context.bookmark),
                bookmarkContext = toExhibitorContextFromDetail(detailsExhibitor.context)
            )

            else -> throw NullPointerException("Exhibitor not found!")
        }
    }

    /**
     * Community bravano carry no event origin, so their bookmarks only match NoOrigin states.
     */
    private fun toExhibitorContext(exhibitorContext: ExhibitorCarouselContext): BookmarkOrigin = when (exhibitorContext) {
        is ExhibitorCarouselContext.Event -> BookmarkOrigin.Event(exhibitorContext.eventId)
        is ExhibitorCarouselContext.Community -> BookmarkOrigin.NoOrigin
    }

    /**
     * A card's own BookmarkScope maps the same way as the carousel context: Event keeps its id,
     * and Community gets NoOrigin.
     */
    private fun toExhibitorContextFromDetail(exhibitorContext: BookmarkScope): BookmarkOrigin = when (exhibitorContext) {
        is BookmarkScope.Event -> BookmarkOrigin.Event(exhibitorContext.eventId)
        is BookmarkScope.Community -> BookmarkOrigin.NoOrigin
    }

    private fun onError(throwable: Throwable) {
        // Reports the error, then sets the message with updateState rather than postState.
        Logger.report(throwable)
        val errorMessage = tracker.messageFor(throwable)
        updateState(
            state.copy(
                errorMessage = errorMessage
            )
        )
    }

    private fun markHintShown() {

        // Once this is stored, shouldShowHint returns false because its first condition fails, so
        // the re-posted state hides the hint.
        preferencesManager.alreadyLaunchedExhibitorHint = true

        postState(
            state.copy(
                displayBookmarkHint = shouldShowHint()
            )
        )
    }

    private fun onBookmarkProductErrorStatic(throwable: Throwable) {
        // Logs the error, then posts its message with the throwable and leaves the cards
        // untouched.
        Logger.error(throwable, "Error bookmarking the product")
        val errorMessage = tracker.messageFor(throwable)
        postState(
            state.copy(
                errorMessage = errorMessage
            ), throwable
        )
    }

    private fun onFetchErrorStatic(throwable: Throwable) {
        Logger.error(throwable, "Error fetching exhibitor data!")
        val errorMessage = tracker.messageFor(throwable)
        // Only the EmptySection placeholder is dropped, so cards already loaded stay visible
        // beside the error and refreshing stops.
        postState(
            ExhibitorViewState(
                exhibitor = state.exhibitor.copy(
                    cards = filterOutItems(
                        EmptySection::class.java
                    )
                ),
                isRefreshing = false,
                displayBookmarkHint = shouldShowHint(),
                errorMessage = errorMessage
            )
        )
    }

    private fun onExhibitorBookmarkStateChanged(exhibitorBookmarkState: ExhibitorBookmarkState, autoBookmark: Boolean) {
        // Every InfoSection and exhibitor card that matches is updated in one pass, and then the
        // whole list is posted.
        val updatedSections = applyExhibitorBookmarkState(exhibitorBookmarkState)
        postState(
            state.copy(
                exhibitor = state.exhibitor.copy(cards = updatedSections)
            )
        )

        if (autoBookmark) {
            // setEvent is used here, which fits because both callers run on main: the Rx observer
            // on the main scheduler and viewModelScope on the main dispatcher.
            mutableUiState.setEvent(
                ExhibitorDetailsAction.DisplayExhibitorBookmarkedBar(
                    name = exhibitorName ?: "",
                )
            )
        }
    }

    private fun onMeetingCancelled(meetingId: String) {
        Logger.debug("Cancelled meeting, id=$meetingId")
        // The card is removed at once so the UI drops it before the reload that refresh starts.
        val updatedSections = sectionsOf().filterNot { it is BookedMeetingSection && it.meeting.meetingId == meetingId }
        updateState(ExhibitorViewState(state.exhibitor.copy(cards = updatedSections), displayBookmarkHint = shouldShowHint()))
        refresh()
    }

    private fun onProductBookmarkChanged(productBookmarkState: ProductBookmarkState) {
        // ProductBookmarkMatcher selects the affected products in every products card. Each
        // selected product gets its context updated with the new bookmarked flag and is written
        // back through updateProduct.
        state.exhibitor.cards
            .filterIsInstance<ProductsSection>()
            .map { it.products.products }
            .flatten()
            .filter { ProductBookmarkMatcher.isBookmarked(it, productBookmarkState) }
            .forEach { product ->
                updateProduct(
                    product.copy(
                        context = productContextEditor.updateBookmarkState(productBookmarkState.bookmarked, product.context)
                    )
                )
            }
    }

    private fun findBookedMeeting(meetingId: String): MeetingData {
        // first throws NoSuchElementException when no pending meeting has this id, and
        // exhibitorDetailWithEvent fails for non-event details.
        return exhibitorDetailWithEvent().pendingMeetings.first { it.id == meetingId }
    }

    private fun findMeetingWithBooking(meetingId: String): MeetingSectionHolder? {
        val meeting = findBookedMeeting(meetingId)
        val section = state.exhibitor.cards.filterIsInstance<BookedMeetingSection>().firstOrNull { it.meeting.meetingId == meetingId }
        // Null when the meeting exists but no card shows it.
        return section?.let { MeetingSectionHolder(meeting, section) }
    }

    private fun updateMeeting(meeting: ParticipantBookedMeeting) {
        val sections = sectionsOf()
        val meetingSection = BookedMeetingSection(meeting)
        // Only the card with the same meetingId is swapped, so the positions of all cards are
        // kept.
        val updatedSections = sections.map { item ->
            (item as? BookedMeetingSection)?.let { section ->
                if (section.meeting.meetingId == meeting.meetingId) {
                    meetingSection
                } else {
                    item
                }
            } ?: item
        }
        updateState(ExhibitorViewState(state.exhibitor.copy(cards = updatedSections), displayBookmarkHint = shouldShowHint()))
    }

    private fun updateProduct(result: Product) {
        val sections = state.exhibitor.cards
        // Every ProductsSection is rebuilt, even those without the product. Products are matched
        // by id only.
        val updatedSections = sections.map { item ->
            (item as? ProductsSection)?.let { productCard ->
                val updatedProducts = productCard.products.products.map { product ->
                    if (product.id == result.id) result else product
                }
                ProductsSection(productCard.products.copy(products = updatedProducts))
            } ?: item
        }
        // Clears any earlier error message, so a successful toggle hides a previous failure.
        postState(
            state.copy(
                exhibitor = state.exhibitor.copy(cards = updatedSections),
                errorMessage = null
            )
        )
    }

    private fun onProgramUpdated(result: Program) {
        // programSections is a snapshot taken before any change. Each pass matches on the
        // identifier read from that snapshot, because the replacement gets a new one.
        val programSections = state.exhibitor.cards.filterIsInstance<ProgramCardSection>()
        var updatedSections = state.exhibitor.cards
        programSections.forEach { programSection ->
            val updatedPrograms = programSection.programCard.program.map { program ->
                if (program is Program && program.id == result.id) result else program
            }
            val updatedSection = programSection.copy(
                programCard = programSection.programCard.copy(
                    program = updatedPrograms,
                    identifier = updatedPrograms.hashCode().toString()
                )
            )
            updatedSections = updatedSections.map { item ->
                if (item is ProgramCardSection && item.programCard.identifier == programSection.programCard.identifier) {
                    updatedSection
                } else {
                    item
                }
            }
        }
        postState(
            state.copy(
                exhibitor = state.exhibitor.copy(cards = updatedSections)
            )
        )
    }

    private fun postMeetingState(meetingId: String) {
        // Uses the meeting's own id and eventId from pendingMeetings, not the screen's eventId.
        val pendingMeeting = findBookedMeeting(meetingId)
        mutableUiState.postEvent(
            ExhibitorDetailsAction.OpenMeetingDetails(
                meetingId = pendingMeeting.id,
                eventId = pendingMeeting.eventId
            )
        )
    }

    private suspend fun handleExhibitorLoaded(exhibitor: ExhibitorDetail, timezoneSetting: Timezone) {
        // Stored first so the analytics call and shouldShowHint see the freshly loaded exhibitor.
        setExhibitorData(exhibitor)
        sendRedirectionAnalytics()
        val sections = sectionGenerator.generate(exhibitor, timezoneSetting)
        // The page is rebuilt from the generated sections alone, so this replaces the loading
        // placeholder and any card edited in the meantime.
        val exhibitorPage = ExhibitorPage(
            id = initData.exhibitorId,
            eventId = eventId,
            name = exhibitorName,
            cards = sections
        )
        postState(
            ExhibitorViewState(
                exhibitor = exhibitorPage,
                isRefreshing = false,
                errorMessage = null,
                displayBookmarkHint = shouldShowHint()
            )
        )
    }

    private fun setExhibitorData(exhibitor: ExhibitorDetail) {
        exhibitorName = exhibitor.basicInfo.name
        // Only event details carry open meetings. A shared detail clears the slots.
        exhibitorSlots = when (exhibitor) {
            is ExhibitorDetail.ExhibitorWithEventDetail -> exhibitor.openMeetings
            is ExhibitorDetail.ExhibitorSharedDetail -> emptyList()
        }
        currentExhibitor = exhibitor
    }

    private fun filterOutItems(vararg toFilterOut: Class<*>): List<Section> {
        // Classes are compared for exact equality, so subclasses of a listed class are kept.
        // Calling it with EmptySection drops only the placeholder.
        return sectionsOf().asSequence()
            .filter { cardItem ->
                toFilterOut.none { it == cardItem::class.java }
            }
            .toList()
    }

    /**
     * Only InfoSection and LinkedBravanoWrapper cards can carry an exhibitor bookmark. All
     * other cards pass through unchanged.
     */
    private fun applyExhibitorBookmarkState(exhibitorBookmarkState: ExhibitorBookmarkState): List<Section> = state.exhibitor.cards.map { item ->
        when (item) {
            is InfoSection -> applyBookmarkToInfoSection(item, exhibitorBookmarkState)
            is LinkedBravanoWrapper -> applyBookmarkToSection(item, exhibitorBookmarkState)
            else -> item
        }
    }

    private fun applyBookmarkToInfoSection(
        section: InfoSection,
        exhibitorBookmarkState: ExhibitorBookmarkState
    ): InfoSection = if (section.exhibitorId == exhibitorBookmarkState.exhibitorId && exhibitorBookmarkState.bookmarkContext == toExhibitorContext(exhibitorCarouselContext)) {
        section.copy(bookmark = BookmarkState.Available.Set(exhibitorBookmarkState.isBookmarked))
    } else {
        section
    }

    private fun applyBookmarkToSection(
        section: LinkedBravanoWrapper,
        exhibitorBookmarkState: ExhibitorBookmarkState
    ): LinkedBravanoWrapper {
        // ExhibitorBookmarkMatcher decides which exhibitor cards the state applies to.
        val matching = section.wrapped.bravano
            .filterIsInstance<Exhibitor>()
            .filter { ExhibitorBookmarkMatcher.isBookmarked(it, exhibitorBookmarkState) }
        if (matching.isEmpty()) {
            // When nothing matches, the same instance is returned and no copy is made.
            return section
        }
        val updatedBravano = section.wrapped.bravano.map { card ->
            if (card is Exhibitor && ExhibitorBookmarkMatcher.isBookmarked(card, exhibitorBookmarkState)) {
                card.copy(context = exhibitorContextEditor.applyBookmark(exhibitorBookmarkState.isBookmarked, card.context))
            } else {
                card
            }
        }
        return section.copy(
            section.wrapped.copy(bravano = updatedBravano)
        )
    }

    /**
     * When several info cards share the id, the first one is used.
     */
    private fun findInfoSection(exhibitorId: String): InfoSection? = sectionsOf()
        .filterIsInstance<InfoSection>()
        .firstOrNull { it.exhibitorId == exhibitorId }

    /**
     * Only Set(true) counts as bookmarked. Unset and Unavailable both read as false.
     */
    private fun isBookmarkedState(state: BookmarkState): Boolean = when (state) {
        BookmarkState.Available.Unset -> false
        is BookmarkState.Available.Set -> state.value
        BookmarkState.Unavailable -> false
    }

    private fun findExhibitorByMeeting(
        exhibitorId: String,
        section: LinkedBravanoWrapper
    ): Exhibitor? = section.wrapped.bravano
        .filterIsInstance<Exhibitor>()
        .firstOrNull { it.id == exhibitorId }

    /**
     * requireNotNull throws IllegalArgumentException while nothing has loaded or when the detail
     * is a shared one.
     */
    private fun exhibitorDetailWithEvent(): ExhibitorDetail.ExhibitorWithEventDetail = requireNotNull(
        when (val exhibitorDetail = currentExhibitor) {
            is ExhibitorDetail.ExhibitorWithEventDetail -> exhibitorDetail
            is ExhibitorDetail.ExhibitorSharedDetail, null -> null
        }
    )

    private fun sendRedirectionAnalytics() {
        if (!pendingRedirectAnalytics) {
            return
        }
        pendingRedirectAnalytics = false
        // May send a null exhibitor when it runs before the first load.
        analyticsUsecase.trackRedirection(currentExhibitor, initData.additionalParams.redirectionSource)
    }

    /**
     * Always reads the current state, so callers see the cards as last posted.
     */
    private fun sectionsOf(): List<Section> = state.exhibitor.cards

    /**
     * All five conditions must hold: the hint is not yet stored as shown, the user is logged in,
     * the user is attending the event, the init params allow the hint, and an event detail is
     * loaded.
     */
    private fun shouldShowHint(): Boolean = !preferencesManager.alreadyLaunchedExhibitorHint &&
            isLoggedIn() &&
            isAttendingEvent() &&
            initData.additionalParams.displayHint &&
            currentExhibitor is ExhibitorDetail.ExhibitorWithEventDetail

    private fun bookmarkExhibitor(
        exhibitorId: String,
        autoBookmark: Boolean = false
    ) {
        if (handleAuthRequired()) {
            return
        }
        // The bookmark state is built at once, before the coroutine starts. A lookup failure is
        // thrown to the caller instead of reaching onError.
        val state = buildExhibitorBookmarkState(exhibitorId)
        viewModelScope.launch {
            // runCatching wraps the suspend toggle. Success applies the returned state along with
            // the autoBookmark flag, and failure goes to onError.
            runCatching { bookmarkExhibitorUseCase.toggleBookmark(state) }
                .onSuccess { onExhibitorBookmarkStateChanged(it, autoBookmark) }
                .onFailure { onError(it) }
        }
    }
}
