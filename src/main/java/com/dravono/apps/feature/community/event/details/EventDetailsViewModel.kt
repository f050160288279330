/*
 * Loads one event by id or slug on a background scheduler, turns the result into a screen state of
 * sections, colouring, advertisement, terms dialog and registration prompt, and sends one-off
 * navigation actions through screenEvents. Both refresh and updateEventIdentity go through
 * loadEvent, which stops any running tweet search and earlier fetch before starting a new one.
 * onEventFetched stores the fetched data in fields that later actions read, and several of those
 * actions call requireNotNull on eventData, so they throw if called before a fetch succeeds.
 * Tweets load in a coroutine after the event when a hashtag is present, and replace the
 * TwitterSection with the same tag.
 */
package com.dravono.apps.feature.community.event.details

import io.reactivex.rxjava3.kotlin.subscribeBy
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.community.ui.SubmitButtonState
import app.community.ui.BraroTec
import app.community.ui.UserTermsDialogState
import app.community.ui.UserTermsList
import app.event.deeplink.EventViewToActionConverter
import app.event.deeplink.ViewRedirectionResolver
import app.event2.EventBundle
import app.event2.EventDomainData
import app.event2.EventExhibitorAdvertisementData
import app.event2.EventRedirectAdvertisementData
import app.event2.ScanPermissionChecker
import app.event2.SealedBase
import app.registration2.RegistrationStateResolver
import com.dravono.apps.android.coreapi.type.Core_EventViewsLayout
import com.dravono.apps.core.common.CrashReporter
import com.dravono.apps.core.data.SelectedEventRepository
import com.dravono.apps.core.data.db.room.model.event.Event
import com.dravono.apps.core.data.model.twitter.Tweet
import com.dravono.apps.core.data.network.twitter.TweetsRepository
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseEventViewModel
import com.dravono.apps.core.ui.base.Refreshable
import com.dravono.apps.core.ui.base.screencontext.ScreenContextCache
import com.dravono.apps.core.ui.base.screencontext.ScreenContextInfo
import com.dravono.apps.feature.community.details.UserTermsFilter
import com.dravono.apps.feature.community.home.CommunityHomeViewModel
import eventpage.DetailsSection
import eventpage.EventAdvertisement
import eventpage.ExhibitorEventAdvertisement
import eventpage.EmptySection
import eventpage.RedirectUrlEventAdvertisement
import eventpage.TwitterSection
import exhibitor.Destination
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import liveevent.MutableLiveEvent
import logging.Logger
import brarotec.usecase.BraroTecSaver
import javax.inject.Inject

/**
 * State changes go through updateState or replaceState on the base class; callbacks from Rx and
 * from coroutines both touch the same fields.
 */
class EventDetailsViewModel @Inject constructor(
    baseDependencies: BaseDependencies,
    private val eventSectionGenerator: EventDetailsMapper,
    private val badgeScanningEvalutor: ScanPermissionChecker,
    private val eventDeeplinkHandler: ViewRedirectionResolver,
    private val eventViewToActionConverter: EventViewToActionConverter,
    private val selectedCommunityOrEventManager: CommunityHomeViewModel,
    private val userPromptStateGenerator: RegistrationStateResolver,
    private val guestModeStorage: SelectedEventHolder,
    private val eventViewAnalyticsUseCase: EventViewTracker,
    private val screenContextCache: ScreenContextCache,
    private val selectedEventStorage: SelectedEventRepository,
    private val twitterRepository: TweetsRepository,
    private val acceptUserTermsUserCase: BraroTecSaver,
    private val userTermsConverter: UserTermsFilter
) : BaseEventViewModel<EventViewState>(baseDependencies), Refreshable {

    companion object

    private var isRefreshing = false
    /**
     * Set from the fetched event and cleared at the start of every loadEvent, so loadTweets only
     * searches for the hashtag of the event being shown.
     */
    private var twitterHashtag: String? = null
    /**
     * Cancelled before each new tweet search and each new event load, so the result of a search
     * for an older hashtag does not update the sections.
     */
    private var tweetsJob: Job? = null
    /**
     * Disposed at the start of loadEvent, so only the most recent fetch can call onEventFetched.
     */
    private var eventFetchDisposable: Disposable? = null

    /**
     * Holds the last fetched domain data; after terms are accepted it is replaced by a copy
     * carrying the new terms responses.
     */
    private var eventData: LastEventState? = null
    private var event: Event? = null

    /**
     * Kept between loads so the placeholder state of the next load uses the layout of the last
     * fetched event.
     */
    private var layoutMode: ViewMode = ViewMode.LIST

    /**
     * Null when the event has no eventPerson or no terms response; acceptUserTerms then returns
     * without doing anything.
     */
    private var eventPersonId: String? = null
    var eventSlug: String? = null
        private set

    private var eventTitle: String? = null

    private val mutableScreenEvents = MutableLiveEvent<CommunityActivityEvent>()
    val screenEvents: LiveData<CommunityActivityEvent> = mutableScreenEvents

    /**
     * Gives observers an empty list-mode screen before any load has run.
     */
    init {
        replaceState(
            EventViewState(
                eventName = null,
                sections = emptyList(),
                displayMode = layoutMode,
                coloring = null,
            )
        )
    }

    override fun canChangeState() = isRefreshing

    /**
     * Uses the current id and slug; when both are null, loadEvent reports it and shows an empty
     * state instead of fetching.
     */
    override fun refresh() {
        loadEvent(eventIdOrNull, eventSlug)
    }

    /**
     * Used when a required term is declined: the event is deselected and the screen is told to
     * open nothing.
     */
    private fun clearSelectedEvent() {
        selectedCommunityOrEventManager.selectEvent(null)
        mutableScreenEvents.post(CommunityActivityEvent.OpenNothing)
    }

    private fun onEventFetchCompleted() {
        Logger.info("Successfully fetched event.")
    }

    /**
     * Error callback of the fetch subscription; the message is worked out before the branch but is
     * only shown in the else branch.
     */
    private fun onEventFetchError(throwable: Throwable) {
        Logger.e(throwable, "Error fetching an event!")

        val errorMessage = tracker.messageFor(throwable)

        // Access to the event is refused, so a dedicated screen action is sent instead of an error message.
        if (tracker.getErrorCode(throwable) == "NOT_ALLOWED") {
            // No longer the selected event, so the main screen that the denial screen leads to does not open it again.
            selectedCommunityOrEventManager.selectEvent(null)
            mutableScreenEvents.set(CommunityActivityEvent.OpenNoop)
        } else {
            updateState(state.copy(errorMessage = errorMessage))
        }
    }

    /**
     * Fields are filled before the state is built, because mapping, the advertisement check and
     * later actions read eventId, eventSlug and eventData.
     */
    private fun onEventFetched(eventData: EventBundle) {
        this.eventData = LastEventState(eventData.eventDomainData)
        event = eventData.event
        val eventResponse = eventData.data.event

        // A GRID layout gives ViewMode.GRID; any other value gives ViewMode.LIST.
        layoutMode = if (eventResponse.contents.viewsLayout == Core_EventViewsLayout.GRID) {
            ViewMode.GRID
        } else {
            ViewMode.LIST
        }
        twitterHashtag = eventResponse.twitterHashtag
        eventTitle = eventResponse.title
        eventId = eventResponse.id
        eventSlug = eventResponse.slug
        eventPersonId = eventResponse.eventPerson?.braroTecAndConditionsResponse?.id
        selectedCommunityOrEventManager.selectEvent(eventResponse.id)
        screenContextCache.addInfo(ScreenContextInfo.Event(eventData.data.event.id, eventResponse.title))

        val (items, coloring) = eventSectionGenerator.mapData(eventData)
        // An empty terms list gives a null dialog state, so no terms dialog is shown.
        val termsState = mapUserTerms(eventData.eventDomainData)
            .takeIf { it.isNotEmpty() }
            ?.let { UserTermsDialogState(UserTermsList(it)) }

        // isLoading is true exactly when no terms dialog is shown; setLoadingState reaches the
        // same pair after the terms are accepted.
        updateState(
            EventViewState(
                eventName = eventResponse.title,
                sections = items.filterNotNull(),
                displayMode = layoutMode,
                canViewHandleDeeplinkRedirection = true,
                isLoading = termsState == null,
                userTermsDialogState = termsState,
                coloring = coloring,
                advertisement = buildAdvertisementSection(
                    advertisements = eventData.eventDomainData.advertisements,
                    eventId = eventResponse.id
                ),
                isScanEnabled = badgeScanningEvalutor.canScanBadges(eventData),
                userPrompt = userPromptStateGenerator.resolveRegistrationState(eventData.eventDomainData)
            )
        )

        // loadTweets itself only checks for null, so an empty hashtag is filtered out here.
        if (!twitterHashtag.isNullOrEmpty()) {
            loadTweets()
        }

        selectedCommunityOrEventManager.selectCommunity(eventResponse.community.id)
    }

    /**
     * Only changes the state when a DetailsSection exists; every DetailsSection is replaced by a
     * copy of the first one found, carrying the new event. The error message and advertisement are
     * cleared too. The event field is updated either way.
     */
    private fun applyEventUpdate(event: Event) {
        this.event = event
        val eventDetailsSection =
            state.sections.find { it is DetailsSection } as? DetailsSection
        eventDetailsSection?.let {
            updateState(
                state.copy(
                    sections = state.sections.map { item ->
                        if (item is DetailsSection) {
                            it.copy(event = event)
                        } else {
                            item
                        }
                    },
                    errorMessage = null,
                    advertisement = null
                )
            )
        }
    }

    /**
     * The stored event keeps its old timezone flag, since applyEventUpdate is not called.
     */
    private fun onTimezoneChangeError(throwable: Throwable) {
        Logger.e(throwable, "Error updating timezone setting for the event!")
        val message = tracker.messageFor(throwable)
        updateState(state.copy(errorMessage = message))
    }

    /**
     * Only the TwitterSection whose tag matches is turned into an error section; if none matches,
     * the sections are unchanged.
     */
    private fun handleTwitterFeedError(throwable: Throwable, tag: String) {
        CrashReporter.logException(TwitterFeedFetchException(throwable))
        val feedSection =
            TwitterSection(tag = tag, isLoading = false, hasError = true, tweets = emptyList())
        replaceState(
            state.copy(
                sections = state.sections.map { item ->
                    if (item is TwitterSection && item.tag == tag) {
                        feedSection
                    } else {
                        item
                    }
                },
            )
        )
    }

    /**
     * The new section is inserted in place of the matching one. When tweets is empty, that same
     * instance is removed again, so the feed disappears. If no section had the tag, nothing is
     * added.
     */
    private fun applyTweets(tag: String, tweets: List<Tweet>) {
        val feedSection = TwitterSection(tag = tag, isLoading = false, hasError = false, tweets = tweets)
        val itemList = state.sections.map { item ->
            if (item is TwitterSection && item.tag == tag) {
                feedSection
            } else {
                item
            }
        }.toMutableList()
        // A feed without tweets is not shown at all.
        if (tweets.isEmpty()) {
            itemList.remove(feedSection)
        }
        replaceState(state.copy(sections = itemList))
    }

    /**
     * Sends every id from mapUserTerms as all terms and the given ids as accepted; the default
     * empty list accepts none. The button shows loading until the call ends. On failure the button
     * goes back to regular and an error message is shown.
     */
    fun acceptUserTerms(idsOfAcceptedUserTerms: List<String> = emptyList()) {
        val lastEvent = requireNotNull(eventData)
        val userTerms = mapUserTerms(lastEvent.lastEventData)
        val personId = eventPersonId ?: return

        setAcceptButtonState(SubmitButtonState.LOADING)

        viewModelScope.launch {
            runCatching {
                acceptUserTermsUserCase.saveUserTerms(
                    eventPersonId = personId,
                    idsOfAllUserTerms = userTerms.map { it.id },
                    idsOfAcceptedUserTerms = idsOfAcceptedUserTerms
                )
            }.onSuccess { tacResponseData ->
                val lastEventData = requireNotNull(eventData)
                // Later mapUserTerms calls filter against these new responses, so accepted terms
                // stop showing up.
                eventData = LastEventState(
                    lastEventData.lastEventData.copy(userTermsResponsesData = tacResponseData)
                )
                setLoadingState()
            }.onFailure { handleAcceptTermsError(it) }
        }
    }

    /**
     * If any listed term is required, the event is left; otherwise the terms are submitted with
     * none accepted.
     */
    fun handleTermsState() {
        val lastEvent = requireNotNull(eventData)
        val containsRequiredTerms = mapUserTerms(lastEvent.lastEventData).any { it.isRequired }
        if (containsRequiredTerms) {
            clearSelectedEvent()
        } else {
            acceptUserTerms()
        }
    }

    /**
     * Does nothing once the dialog state is gone, for example after setLoadingState.
     */
    private fun setAcceptButtonState(buttonState: SubmitButtonState) {
        val termsState = state.userTermsDialogState ?: return
        updateState(
            state.copy(userTermsDialogState = termsState.copy(submitButtonState = buttonState))
        )
    }

    fun onPrimaryAction() {
        observeEvent(eventId2)
    }

    /**
     * Does nothing before an event is fetched. The flipped copy is saved on the io scheduler, and
     * the screen is updated only after the save completes.
     */
    fun toggleTimezoneDisplay() {
        val eventResult = event ?: return
        val newEvent = eventResult.copy(toggledTimezoneDisplay = !eventResult.toggledTimezoneDisplay)

        addDisposable(
            eventRepository.saveEventLocally(newEvent)
                .subscribeOn(schedulerProvider.ioScheduler)
                .observeOn(schedulerProvider.mainScheduler)
                .subscribeBy(::onTimezoneChangeError) { applyEventUpdate(newEvent) }
        )
    }

    /**
     * The previous search is cancelled even when there is no hashtag. At most 3 tweets are
     * requested.
     */
    fun loadTweets() {
        cancelTweetsFetch()

        val tag = twitterHashtag ?: return

        tweetsJob = viewModelScope.launch {
            runCatching { twitterRepository.searchTweets(tag, 3) }
                .onSuccess { details ->
                    applyTweets(tag = tag, tweets = details.tweets)
                }.onFailure {
                    // Rethrown so a search stopped by cancelTweetsFetch does not turn the feed
                    // into an error section.
                    if (it is CancellationException) throw it
                    handleTwitterFeedError(it, tag)
                }
        }
    }

    /**
     * Returns false, posting nothing, when id or slug is unknown. A missing title or missing items
     * are passed as empty values.
     */
    fun handleScreenRedirection(viewScreenRedirection: Destination.ViewDestination): Boolean {
        val eventId = eventIdOrNull ?: return false
        val slug = eventSlug ?: return false
        mutableScreenEvents.post(
            eventDeeplinkHandler.resolve(
                eventId,
                eventTitle ?: "",
                slug,
                eventData?.items ?: listOf(),
                viewScreenRedirection
            )
        )
        return true
    }

    /**
     * Stores the id as selected before reloading, so the reload uses the new id and slug.
     */
    fun updateEventIdentity(eventId: String?, eventSlug: String?) {
        selectedEventStorage.setSelectedEventId(eventId)
        this.eventId = eventId
        this.eventSlug = eventSlug
        refresh()
    }

    /**
     * Skipped when the event id is unknown.
     */
    private fun logEventView(viewId: String) {
        val eventIdResult = eventIdOrNull ?: return
        eventViewAnalyticsUseCase.trackEventView(viewId, eventIdResult)
    }

    fun onSaveEvent() {
        emitEventSelection(eventId)
    }

    /**
     * Resets the button so the user can submit again, and shows the error.
     */
    private fun handleAcceptTermsError(throwable: Throwable) {
        Logger.e(throwable, "Error accepting user terms")
        val message = tracker.messageFor(throwable)
        setAcceptButtonState(SubmitButtonState.REGULAR)
        updateState(state.copy(errorMessage = message))
    }

    /**
     * Removes the terms dialog, so later setAcceptButtonState calls do nothing.
     */
    private fun setLoadingState() {
        updateState(state.copy(isLoading = true, userTermsDialogState = null))
    }

    /**
     * Throws before a fetch; the geo URI is built from the stored event data.
     */
    fun openEventSummary() {
        val event = requireNotNull(eventData)

        mutableScreenEvents.post(
            CommunityActivityEvent.OpenMap(MapIntentUriBuilder().toGeoUri(event.event))
        )
    }

    /**
     * Stores the current event id and hides the registration prompt.
     */
    fun saveGuestMode() {
        guestModeStorage.eventId = eventId
        updateState(state.copy(userPrompt = PromptState.PromptHidden))
    }

    /**
     * Hides the advertisement now; because the event is marked pending, buildAdvertisementSection
     * returns null for it in later loads as well.
     */
    fun trackEventOpen() {
        updateState(state.copy(advertisement = null))
        eventIdOrNull?.let { eventId ->
            eventRepository.markEventPending(eventId)
        }
    }

    /**
     * Throws before a fetch, and returns silently when id or slug is unknown. The view is logged
     * before its action is built. first throws NoSuchElementException if no view has the given id.
     */
    fun openView(viewId: String) {
        val lastEvent = requireNotNull(eventData)
        val items = lastEvent.items
        val eventId = eventIdOrNull ?: return
        val eventSlug = this.eventSlug ?: return

        logEventView(viewId)

        val view = items.first { it.baseData.id == viewId }

        mutableScreenEvents.post(
            eventViewToActionConverter.convert(
                eventId = eventId,
                eventName = eventTitle ?: "",
                eventSlug = eventSlug,
                selectedView = view
            )
        )
    }

    /**
     * Nothing is posted when handleAuthRequired returns true; otherwise the scan screen gets the
     * id, which may be null.
     */
    fun openEventPage() {
        if (handleAuthRequired()) return

        mutableScreenEvents.post(CommunityActivityEvent.OpenScanActivity(eventIdOrNull))
    }

    private fun cancelTweetsFetch() {
        tweetsJob?.cancel()
        tweetsJob = null
    }

    /**
     * Only the first advertisement is used. A pending event gets none. Example: an event not yet
     * pending whose list starts with exhibitor data gives an ExhibitorEventAdvertisement with that
     * item's id, image and exhibitor id.
     */
    private fun buildAdvertisementSection(
        advertisements: List<SealedBase>,
        eventId: String
    ): EventAdvertisement? {
        val advertisement = advertisements.firstOrNull()
        return when {
            eventRepository.isEventPending(eventId) -> null
            advertisement == null -> null
            else -> {
                when (advertisement) {
                    is EventExhibitorAdvertisementData -> ExhibitorEventAdvertisement(
                        advertisement.id,
                        eventId,
                        advertisement.imageUrl,
                        advertisement.exhibitorId
                    )

                    is EventRedirectAdvertisementData -> RedirectUrlEventAdvertisement(
                        advertisement.id,
                        eventId,
                        advertisement.imageUrl,
                        advertisement.redirectUrl
                    )
                }
            }
        }
    }

    /**
     * Running tweet work and the previous fetch are stopped, and the hashtag is cleared, before
     * the new request starts.
     */
    private fun loadEvent(eventId: String?, eventSlug: String?) {
        cancelTweetsFetch()
        this.eventFetchDisposable?.dispose()
        this.twitterHashtag = null

        // Without an id or a slug there is nothing to request, so the state is reset and no fetch
        // starts.
        if (eventId == null && eventSlug == null) {
            CrashReporter.logMessage("Unexpected error: view model received null for both event id and event slug!!")
            updateState(
                EventViewState(eventName = null, sections = emptyList())
            )
            return
        }

        // The placeholder holds a single EmptySection and the current layout mode, posted with a
        // delay of 150 on the main scheduler.
        postStateDelayed(
            EventViewState(
                eventName = null,
                sections = listOf(EmptySection),
                displayMode = layoutMode,
                coloring = null,
            ),
            150,
            schedulerProvider.mainScheduler
        )

        // Fetched on the io scheduler and observed on the main scheduler, so the callbacks below
        // run on the main scheduler.
        val observable = eventRepository.getEvent(eventId, eventSlug)
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)

        // subscribeBy takes error, completion and item callbacks in that order.
        this.eventFetchDisposable = addDisposable(
            observable.subscribeBy(
                ::onEventFetchError,
                ::onEventFetchCompleted, ::onEventFetched
            )
        )
    }

    /**
     * Filters the event's terms against its stored responses; acceptUserTerms, handleTermsState
     * and onEventFetched all build their terms lists here.
     */
    private fun mapUserTerms(eventDomainData: EventDomainData): List<BraroTec> {
        return userTermsConverter.filterUnacceptedTerms(
            eventDomainData.userTermsData,
            eventDomainData.userTermsResponsesData
        )
    }
}
