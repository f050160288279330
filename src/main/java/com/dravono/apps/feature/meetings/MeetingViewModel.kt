/*
 * Drives a meeting detail screen: it loads a meeting, turns it into a MeetingViewState for
 * display, and turns user actions into one-shot NavigationAction events exposed as actions. Every
 * successful fetch or change goes through onMeetingFetched, whether it comes from the Rx
 * repository stream, the roundtable join or the coroutine calls. onMeetingFetched stores the data
 * in meetingState, regenerates the view state and restarts the refresh-tick subscription. Action
 * handlers read meetingState through getMeetingState, so they must only run after a meeting has
 * been fetched. Attendance changes show a pending header status before the request and restore the
 * old one if it fails.
 */
package com.dravono.apps.feature.meetings

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dravono.apps.core.common.subscribeNext
import com.dravono.apps.core.data.MeetingRepository
import com.dravono.apps.core.graphql.GraphQLResponseException
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseEventViewModel
import com.dravono.apps.core.ui.base.Refreshable
import com.dravono.apps.core.ui.model.meetings.ParticipantStatusMapper
import com.dravono.apps.feature.meetings.AcceptanceState.Idle
import com.dravono.apps.feature.meetings.AcceptanceState.Loading
import com.dravono.apps.feature.meetings.AcceptanceState.SelectedState
import com.dravono.apps.feature.meetings.AcceptanceState.Unselected
import com.dravono.apps.feature.meetings.MeetingViewState.MeetingViewStateEmpty
import com.dravono.apps.feature.meetings.MeetingViewState.MeetingViewStateError
import com.dravono.apps.feature.meetings.MeetingViewState.MeetingViewStateLoaded
import com.dravono.apps.feature.meetings.MeetingViewState.MeetingViewStateLoading
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.disposables.Disposable
import app.di.factories2.MeetingListGenerator
import kotlinx.coroutines.launch
import liveevent.MutableLiveEvent
import app.meetings.MeetingData
import app.meetings.MeetingRating
import app.meetings.MeetingRoleChecker
import di.session.RefreshTimeUseCase
import di.session.JoinRoundtableUseCase

/**
 * Built through MeetingViewModelFactory, which supplies InitialData at runtime while the other
 * constructor arguments come from the dependency graph.
 */
class MeetingViewModel @AssistedInject constructor(
    baseDependencies: BaseDependencies,
    @Assisted private val initData: InitialData,
    private val meetingRepository: MeetingRepository,
    private val refreshTimeUseCase: RefreshTimeUseCase,
    private val stateGenerator: MeetingListGenerator,
    private val userStatusGenerator: ParticipantStatusMapper,
    private val joinRoundtableUseCase: JoinRoundtableUseCase,
    private val organizerValidator: MeetingRoleChecker,
) : BaseEventViewModel<MeetingViewState>(baseDependencies), Refreshable {

    /**
     * Single-delivery event stream for navigation and snackbars; only its read-only LiveData view
     * is exposed, as actions.
     */
    private val stateLiveData = MutableLiveEvent<NavigationAction>()
    val actions: LiveData<NavigationAction> = stateLiveData

    /**
     * Latest fetched meeting; it is null until the first successful fetch and is replaced as a
     * whole on each later one.
     */
    private var meetingState: LastMeetingRepository? = null

    /**
     * Handle of the current refresh-tick subscription, kept so the next fetch can dispose it
     * before starting its own.
     */
    private var meetingUpdates: Disposable? = null

    /**
     * Shows the loading state and fetches the meeting again from the repository; reload simply
     * delegates here.
     */
    override fun refresh() = loadMeeting()

    fun reload() = refresh()

    /**
     * markAttending and markNotAttending both go through setGoing; the boolean only goes into the
     * request, while the pending header status is chosen from the current status alone.
     */
    fun markAttending() {
        setGoing(true)
    }

    fun navigateToManageMeeting() {
        // Posts only a back navigation; nothing is sent to the repository.
        stateLiveData.post(NavigationAction.BackAction)
    }

    /**
     * Runs the not-held request for initData.meetingId in viewModelScope; the returned meeting
     * replaces the current one, and a failure becomes a snackbar rather than an error state.
     */
    fun fetchMeetingDetails() {
        viewModelScope.launch {
            runCatching {
                meetingRepository.markMeetingAsNotHeld(initData.meetingId)
            }.onSuccess {
                processMeetingData(it)
            }.onFailure {
                showErrorMessage(it)
            }
        }
    }

    private fun showErrorMessage(throwable: Throwable) {
        val errorMessage = tracker.messageFor(throwable)
        stateLiveData.post(NavigationAction.ShowSnackbar(errorMessage))
    }

    fun markNotAttending() {
        setGoing(false)
    }

    /**
     * Throws IllegalArgumentException if no meeting is loaded or the loaded meeting has no
     * discussion channel.
     */
    fun openMeetingChat() {
        val discussionChannelId = getMeetingState().lastMeetingData.discussionChannelId
        requireNotNull(discussionChannelId)
        stateLiveData.post(NavigationAction.OpenDiscussion(discussionChannelId))
    }

    fun openManageMeeting() {
        val url = initData.manageMeetingUrl
        // manageMeetingUrl is optional in InitialData, so calling this while it is null throws.
        requireNotNull(url)
        stateLiveData.post(NavigationAction.OpenUrl(url))
    }

    /**
     * Posts a map view focused on the meeting's place within its event; throws when the loaded
     * meeting has no mapEventView.
     */
    fun openVideoCall() {
        val meetingData = getMeetingState().lastMeetingData
        val mapEventView = meetingData.mapEventView
        requireNotNull(mapEventView)
        stateLiveData.post(
            NavigationAction.OpenMapWithFocusedLocation(
                mapEventView.mapVenueId,
                mapEventView.mapApiKey,
                meetingData.meetingPlace.id,
                meetingData.eventId,
            )
        )
    }

    fun dismiss() {
        stateLiveData.setValue(NavigationAction.DismissAction)
    }

    /**
     * Sets the progress flag on the loaded state, then joins the roundtable for this meeting.
     */
    fun joinRoundtable() {
        setProgressVisible(true)
        addDisposable(
            joinRoundtableUseCase.execute(initData.meetingId).subscribe(
                {
                    // The returned meeting must be stored first, because getMeetingState on the
                    // next line then reads the event id from this new data.
                    onMeetingFetched(it.meetingData)
                    stateLiveData.post(NavigationAction.OpenVideoRoundtableScreen(it.videoConfig, getMeetingState().getEventId()))
                },
                {
                    // Only the failure path clears the progress flag; on success the view state is
                    // replaced by the one regenerated in onMeetingFetched.
                    stateLiveData.post(NavigationAction.ShowSnackbar(tracker.messageFor(it)))
                    setProgressVisible(false)
                },
            )
        )
    }

    fun openPersonProfile(personId: String) {
        stateLiveData.post(NavigationAction.OpenUserDetails(getMeetingState().requirePersonMeeting(personId)))
    }

    fun openPersonContact(personId: String) {
        // findExhibitorMeeting can return null for an unknown id, and requireNotNull turns that
        // into an IllegalArgumentException.
        val participant = getMeetingState().findExhibitorMeeting(personId)
        requireNotNull(participant)
        stateLiveData.post(
            NavigationAction.OpenExhibitorOptionsPopup(
                exhibitorId = participant.exhibitorData.id,
                name = participant.displayName,
                status = userStatusGenerator.toParticipantStatus(participant.status),
            )
        )
    }

    fun openPersonDetails(personId: String) {
        val participant = getMeetingState().findPersonMeeting(personId)
        requireNotNull(participant)
        // isUser is true only when the person has a linked user id.
        stateLiveData.post(
            NavigationAction.OpenUserOptionsPopup(
                personId = participant.personData.personId,
                name = participant.displayName,
                status = userStatusGenerator.toParticipantStatus(participant.status),
                isUser = participant.personData.userId != null
            )
        )
    }

    /**
     * Opens a chat with the person; it requires a user id and builds the display name from the
     * first and last name joined by one space.
     */
    fun showPersonInfo(personId: String) {
        val person = getMeetingState().requirePersonMeeting(personId)
        stateLiveData.post(
            NavigationAction.OpenChat(
                chatParticipantId = requireNotNull(person.userId),
                eventId = person.eventId,
                name = "${person.firstName} ${person.lastName}",
            )
        )
    }

    /**
     * Opens exhibitor details, using the event id from the exhibitor's own context.
     */
    fun openExhibitorStand(exhibitorId: String) {
        val exhibitor = getMeetingState().requireExhibitorMeeting(exhibitorId)
        stateLiveData.post(NavigationAction.OpenExhibitorDetails(exhibitor.id, exhibitor.context.eventId))
    }

    /**
     * Opens a chat where the exhibitor id itself serves as the chat participant.
     */
    fun openExhibitorDetails(exhibitorId: String) {
        val exhibitor = getMeetingState().requireExhibitorMeeting(exhibitorId)
        stateLiveData.post(
            NavigationAction.OpenChat(
                chatParticipantId = exhibitor.id,
                eventId = exhibitor.context.eventId,
                name = exhibitor.name,
            )
        )
    }

    /**
     * Sends feedback.value for the meeting; as with the other coroutine calls, the returned
     * meeting replaces the current one and a failure only shows a snackbar.
     */
    fun submitFeedback(feedback: MeetingRating) {
        viewModelScope.launch {
            runCatching {
                meetingRepository.sendMeetingFeedback(initData.meetingId, feedback.value)
            }.onSuccess {
                processMeetingData(it)
            }.onFailure {
                showErrorMessage(it)
            }
        }
    }

    private fun processMeetingData(meetingData: MeetingData) {
        onMeetingFetched(meetingData)
    }

    /**
     * Subscribes on the io scheduler and delivers on the main scheduler, so onMeetingFetched and
     * setState run on the main thread; addDisposable tracks the subscription.
     */
    private fun loadMeeting() {
        setState(MeetingViewStateLoading)
        addDisposable(
            meetingRepository.getMeetingDetails(initData.meetingId)
                .subscribeOn(schedulerProvider.ioScheduler)
                .observeOn(schedulerProvider.mainScheduler)
                .subscribe(
                    { onMeetingFetched(it) },
                    { onEventFetchError(it) },
                )
        )
    }

    private fun onMeetingFetched(data: MeetingData) {
        // Replacing meetingState before regenerating keeps the action handlers and the displayed
        // state on the same data.
        meetingState = LastMeetingRepository(data)
        setState(stateGenerator.generate(data, initData.manageMeetingUrl))
        observeMeetingUpdates(data) // To start observing changes
    }

    private fun observeMeetingUpdates(data: MeetingData) {
        // Only the latest meeting's updates run; older ones would regenerate from stale data.
        meetingUpdates?.dispose()
        // The tick lambda captures this data, so each tick rebuilds from the meeting fetched when
        // the subscription started. Only a loaded state is rebuilt, which leaves Loading, Error or
        // Empty untouched. A tick also replaces any header status or progress flag set by copy
        // with whatever the generator produces.
        meetingUpdates = addDisposable(
            refreshTimeUseCase.observeRefresh(data).subscribeNext {
                // Regenerate the loaded state on every refresh tick
                if (state is MeetingViewStateLoaded) {
                    setState(stateGenerator.generate(data, initData.manageMeetingUrl))
                }
            }
        )
    }

    private fun onEventFetchError(throwable: Throwable) {
        setState(toUiError(throwable))
    }

    /**
     * A NOT_ALLOWED GraphQL error shows the empty state; any other GraphQL error carries its
     * message, and any other throwable yields an error state with a null message.
     */
    private fun toUiError(throwable: Throwable): MeetingViewState {
        return if (throwable is GraphQLResponseException && throwable.errorCode == "NOT_ALLOWED") {
            MeetingViewStateEmpty
        } else {
            MeetingViewStateError((throwable as? GraphQLResponseException)?.message)
        }
    }

    private fun setGoing(going: Boolean) {
        // The value from getLastMeetingRoomName is the participant id sent to the repository; if
        // it is null, this throws before any state changes.
        val participantId = getMeetingState().getLastMeetingRoomName()
        requireNotNull(participantId)
        val statusStateBeforeAction = findParticipantStatus()
        // Example: a header at Idle shows Loading at once. On failure it returns to Idle, and on
        // success the fetched meeting regenerates the whole state. If no status is found, nothing
        // is shown early or rolled back.
        val nextState = nextStatus(statusStateBeforeAction)
        // Show the pending status while the request is running
        if (nextState != null) {
            updateParticipantStatus(nextState)
        }
        viewModelScope.launch {
            runCatching {
                meetingRepository.updateParticipationStatus(participantId, going)
            }.onSuccess {
                onMeetingFetched(it)
            }.onFailure {
                stateLiveData.post(NavigationAction.ShowSnackbar(tracker.messageFor(it)))
                // On error, roll back to the status we had before the action.
                if (statusStateBeforeAction != null) {
                    updateParticipantStatus(statusStateBeforeAction)
                }
            }
        }
    }

    /**
     * Idle maps to Loading and any SelectedState to Unselected; Loading, Unselected or no status
     * return null, so no pending status is shown.
     */
    private fun nextStatus(currentState: AcceptanceState?): AcceptanceState? {
        return when (currentState) {
            Idle -> Loading
            is SelectedState -> Unselected
            else -> null
        }
    }

    /**
     * Status of the last Header item; null when the state is not loaded or has no Header.
     */
    private fun findParticipantStatus(): AcceptanceState? = (state as? MeetingViewStateLoaded)
        ?.meetingItems
        ?.filterIsInstance<Header>()
        ?.lastOrNull()
        ?.meetingStatus

    /**
     * Sets the status on every Header, not only the last one read by findParticipantStatus; does
     * nothing unless the state is loaded.
     */
    private fun updateParticipantStatus(status: AcceptanceState) {
        (state as? MeetingViewStateLoaded)?.let { viewState ->
            setState(
                viewState.copy(
                    meetingItems = viewState.meetingItems.map {
                        if (it is Header) {
                            it.copy(meetingStatus = status)
                        } else it
                    }
                ))
        }
    }

    /**
     * Does nothing outside the loaded state.
     */
    private fun setProgressVisible(showProgressDialog: Boolean) {
        val oldState = state
        if (oldState is MeetingViewStateLoaded) {
            setState(oldState.copy(showProgressDialog = showProgressDialog))
        }
    }

    /**
     * Throws IllegalArgumentException until the first fetch has stored a meeting.
     */
    private fun getMeetingState(): LastMeetingRepository {
        val meetingState = meetingState
        requireNotNull(meetingState)
        return meetingState
    }

    /**
     * Only FeedbackHeaderItem entries change: each gets the not-held feedback state, flagged with
     * whether the user organizes the latest meeting, while every other item passes through
     * unchanged.
     */
    private fun mapMeetingItems(meetingItems: List<MeetingItem>): List<MeetingItem> {
        return meetingItems.map { item ->
            when (item) {
                is FeedbackHeaderItem -> {
                    val isUserOrganizer = getMeetingState().lastMeetingData
                        .let(organizerValidator::isUserOrganizer)

                    item.withState(FeedbackState.FeedbackNotHeld(isUserOrganizer))
                }
                else -> item
            }
        }
    }

    fun refreshItems() {
        // Does nothing unless the state is loaded; if a feedback header is present, a stored
        // meeting is also required.
        val viewState = state as? MeetingViewStateLoaded ?: return
        val updatedItems = mapMeetingItems(viewState.meetingItems)
        setState(viewState.copy(
            meetingItems = updatedItems
        ))
    }

    /**
     * meetingId keys every repository call, and manageMeetingUrl is optional and is also passed to
     * the state generator.
     */
    data class InitialData(val meetingId: String, val manageMeetingUrl: String?)

    @AssistedFactory
    interface MeetingViewModelFactory {
        /**
         * Supplies the per-screen InitialData to the assisted constructor.
         */
        fun create(initData: InitialData): MeetingViewModel
    }
}
