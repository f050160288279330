/*
 * Drives a person profile screen as a list of cards held in a Loaded state, plus one-shot actions
 * sent through a live event. setup must run first because nearly every method reads basicInfo.
 * refresh then shows a general card with a loader, checks whether the person is blocked, and
 * either shows Empty or loads the profile merged with stored contact info. updateProfile stores
 * the connection id, user id and meeting schedule that later actions rely on. User actions edit
 * the current cards by replacing matching entries, often optimistically, and roll back or report
 * an error when the repository call fails.
 */
package com.dravono.apps.feature.people.person

import timber.log.Timber
import com.dravono.apps.core.ui.utils.getResourceColor
import access.PersonAccess
import access.access
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.dravono.apps.core.common.rxUtils.mapToOptional
import com.dravono.apps.core.data.ContactRepository
import com.dravono.apps.core.data.MeetingRepository
import com.dravono.apps.core.data.NotificationRepository
import com.dravono.apps.core.data.worker.ContactInfoWorker
import com.dravono.apps.core.ui.adapter.program.ProgramBookmarkToggler
import com.dravono.apps.core.ui.adapter.tags.TextTag
import com.dravono.apps.core.ui.adapter.vh.exhibitor.ExhibitorBookmarkInteractor
import com.dravono.apps.core.ui.adapter.vh.meeting.ParticipantBookedMeeting as BookedMeeting
import com.dravono.apps.core.ui.adapter.vh.meeting.MeetingJoinObserver
import com.dravono.apps.core.ui.adapter.vh.meeting.PastMeeting
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseEventViewModel
import com.dravono.apps.core.ui.base.Refreshable
import com.dravono.apps.data.model.person.EventPerson
import com.dravono.apps.data.model.person.User
import com.dravono.apps.feature.briledor.meet.Slot
import com.dravono.apps.feature.briledor.meet.SlotDataMapper
import com.dravono.apps.feature.people.PeopleColorRes
import com.dravono.apps.feature.people.PeopleStringRes
import com.dravono.apps.feature.people.mask.ProfileMask
import com.dravono.apps.feature.people.person.block.BlockedUsersRepository
import com.dravono.apps.feature.people.person.block.ReportUrlBuilder
import com.dravono.apps.feature.people.person.converters.MeetingConverter
import app.offline.ContactInfo
import app.contacts.FocusTarget
import app.contacts.PersonEntity
import app.contacts.RatingEdit
import app.contacts.ConnectionIndicator as Status
import app.contacts.TagsEdit
import app.contacts.TextEdit
import exhibitor2.Exhibitor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.rxSingle
import liveevent.MutableLiveEvent
import app.meetings.MeetingData
import app.meetings.MeetingRating
import app.platform.ConnectivityMonitor
import app.people.di.EditableProfile
import app.model.list.Program
import meeting.slots.SlotData
import javax.inject.Inject
import com.dravono.apps.feature.people.person.PersonState as PersonViewState
import com.dravono.apps.feature.people.person.MeetingSchedule as UserMeetingData
import com.dravono.apps.feature.people.person.PastMeetingsSection as PastMeetingsCard

/**
 * Loads the profile of the selected person and its [cards][PersonCard].
 */
class PersonViewModel @Inject constructor(
    baseDependencies: BaseDependencies,
    private val cardsFacade: PersonProfileFetcher,
    private val appStateManager: ConnectivityMonitor,
    private val analytics: PersonShowTracker,
    private val bookmarkProgramUseCase: ProgramBookmarkToggler,
    private val userRepository: ContactRepository,
    private val notificationRepository: NotificationRepository,
    private val bookmarkExhibitorUseCase: ExhibitorBookmarkInteractor,
    private val bookedMeetingUseCase: MeetingJoinObserver,
    private val resources: Resources,
    private val workManager: WorkManager,
    private val meetingRepository: MeetingRepository,
    private val meetingToPastMeetingConverter: MeetingConverter,
    private val profileBlockRepository: BlockedUsersRepository,
    private val reportUserLinkCreator: ReportUrlBuilder,
    private val slotConverter: SlotDataMapper
) : BaseEventViewModel<PersonViewState>(baseDependencies), Refreshable {

    /**
     * Guards refresh against overlapping runs. It is set at the start of refresh, reset in
     * doFinally, and passed as the isRefreshing flag of the Loaded states built meanwhile.
     */
    private var refreshing = false
    /**
     * Must be assigned through setup before refresh or any action runs, since reading an unset
     * lateinit property throws.
     */
    lateinit var basicInfo: PersonEntity
        private set
    /**
     * Only read by onMeetingDeclined: when true, a declined meeting reloads the whole profile
     * instead of swapping the card locally.
     */
    private var refreshOnMeetingCard: Boolean = false
    /**
     * Seeded from the basic info at refresh (null for contact entities), then overwritten by the
     * loaded profile's user id. While null, messaging, opening the profile mask and requesting a
     * meeting return early.
     */
    var profileId: String? = null
        private set
    var profileInfo: EditableProfile? = null
        private set
    /**
     * Comes from the loaded profile. Rating and notes edits return early until it is known.
     */
    private var connectionId: String? = null
    /**
     * Meeting schedule from the last loaded profile. Slot actions cast it to AvailableSlots and
     * meeting actions to FutureMeetings, so each expects the matching variant.
     */
    private var userMeetingData: UserMeetingData? = null
    /**
     * Kept so a repeated onSubscribed can dispose the previous bookmark observer before adding a
     * new one.
     */
    private var bookmarkSubscription: Disposable? = null

    /**
     * One-shot navigation and error actions that the screen consumes once, kept apart from the
     * persistent state.
     */
    private val mutableEvents: MutableLiveEvent<PersonAction> = MutableLiveEvent()
    val events: LiveData<PersonAction> = mutableEvents

    override fun onSubscribed() {
        super.onSubscribed()
        // Disposing first keeps subscriptions from stacking when onSubscribed is called more than
        // once.
        bookmarkSubscription?.dispose()
        bookmarkSubscription = null
        bookmarkSubscription = addDisposable(
            eventRepository.observeEventPending().subscribeBy(
                onError = { handleError(it, "Error getting program bookmark!") },
                onNext = { handleProgramUpdate(it) }
            )
        )
    }

    /**
     * Toggles the bookmark status of a program.
     *
     * @param program the changed program.
     */
    fun bookmarkProgram(program: Program) {
        // Runs the toggle on the io scheduler and applies each emitted program on the main
        // scheduler. updateProgram only rewrites Program cards that contain that program's id.
        addDisposable(
            bookmarkProgramUseCase.toggleBookmarkProgram(program)
                .subscribeOn(schedulerProvider.ioScheduler)
                .observeOn(schedulerProvider.mainScheduler)
                .subscribeBy(
                    onError = { handleError(it, "Error bookmarking program") },
                    onNext = { updateProgram(it) }
                )
        )
    }

    /**
     * The URL is built from the entity-specific key (user, event person or contact id) together
     * with basicInfo.id.
     */
    fun emitReportUserLink() {
        mutableEvents.emitEvent(
            PersonAction.OpenReportUserWebView(
                reportUserLinkCreator.buildReportUrl(
                    getUserKey(),
                    basicInfo.id
                ), eventId
            )
        )
    }

    /**
     * Blocked replaces every card with the Empty state. Loaded merges the profile into the cards.
     * Any other result is ignored.
     */
    private fun handleProfileResult(result: PersonProfileResult) {
        if (result == PersonProfileResult.Blocked) {
            updateState(PersonViewState.Empty)
        } else if (result is PersonProfileResult.Loaded) {
            updateProfile(result.profileState.profile, result.profileState.contactInfo)
        }
    }

    /**
     * Only acts when cards are already shown. It removes the loader, clears the refreshing flag,
     * hides past meetings and attaches the message. In any other state the error is only logged.
     */
    private fun handleProfileError(throwable: Throwable) {
        Timber.e(throwable, "Error fetching profile")
        val errorMessage = tracker.messageFor(throwable)
        val state = currentState
        if (state is PersonViewState.Loaded) {
            updateState(
                PersonViewState.Loaded(
                    state.cards.filterNot { it is LoaderCard },
                    false,
                    errorMessage = errorMessage,
                    displayPastMeetings = false
                )
            )
        }
    }

    /**
     * Which id this returns depends on the entity type; see getEntityIdFromBasic.
     */
    private fun getUserKey(): String = getEntityIdFromBasic(basicInfo)

    /**
     * Sets the bookmark status of a program based on the change sent.
     * The program is searched in existing Program cards that should contain it.
     *
     * @param pair the pair with the program id and updated status
     */
    private fun handleProgramUpdate(pair: Pair<String, Boolean>) {
        // Ignored unless cards are loaded. Bookmark changes from the repository arrive as (program
        // id, bookmarked) pairs.
        val state = currentState as? PersonViewState.Loaded ?: return
        val programBookmarkId = pair.first
        val bookmarkStatus = pair.second
        // Program cards can hold more than programs, so entries are flattened and filtered by type
        // and id. If no card holds the id, nothing changes.
        val program = state.cards
            .mapNotNull { (it as? ProgramCardWrapper)?.wrapped?.program }
            .flatten()
            .firstOrNull { it is Program && it.id == programBookmarkId }
        if (program != null) {
            updateProgram(
                (program as Program).copy(isBookmarked = bookmarkStatus)
            )
        }
    }

    /**
     * Builds the action opening the picker screen to book a slot.
     *
     * @param selectedSlot the selected slot, or null when none was picked
     */
    private fun buildSlotPickerAction(
        slotsState: UserMeetingData.AvailableSlots,
        selectedSlot: SlotData?
    ): PersonAction.OpenSlotPicker {
        // The first available slot is converted as the default, so the slots list must not be
        // empty, or first() throws. A null selectedSlot leaves the picker with no preselection.
        val id = basicInfo.id
        val slot: Slot? = selectedSlot?.let { slotConverter.toSlot(slotsState.eventId, it) }
        val firstSlot: Slot = slotConverter.toSlot(
            slotsState.eventId,
            slotsState.availableSlots.first()
        )
        val info: PersonInfo = buildSlotInfo(slotsState)
        return PersonAction.OpenSlotPicker(
            id,
            slot,
            firstSlot,
            slotsState.eventId,
            info
        )
    }

    /**
     * Restores the original card with its loader off and shows the message. updateConnectionCard
     * also rebuilds Loaded, so other state fields fall back to the constructor defaults.
     */
    private fun handleCardRequestError(
        throwable: Throwable,
        card: ConnectionRequestSection
    ) {
        Timber.e(throwable, "Error interacting with the request card!")
        val errorString = tracker.messageFor(throwable)
        updateConnectionCard(card.copy(isLoading = false), errorString)
    }

    /**
     * The event person id comes from the slot data, while the name and image come from the basic
     * info.
     */
    private fun buildSlotInfo(slotsData: UserMeetingData.AvailableSlots): PersonInfo {
        return PersonInfo(
            slotsData.eventPersonId,
            basicInfo.data.firstName,
            basicInfo.data.lastName,
            basicInfo.data.image
        )
    }

    /**
     * Queues a one-time ContactInfoWorker that WorkManager only starts once a network connection
     * is available. It is used when a notes edit cannot reach the server.
     */
    private fun enqueueContactSync() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val request = OneTimeWorkRequestBuilder<ContactInfoWorker>()
            .setConstraints(constraints)
            .build()
        workManager.enqueue(request)
    }

    /**
     * Shown as a one-shot event rather than written into the state, so the cards stay unchanged.
     */
    private fun handleSelfUserError(throwable: Throwable) {
        Timber.e(throwable, "Error getting self user!")
        val errorMessage = tracker.messageFor(throwable)
        mutableEvents.emitEvent(PersonAction.ShowError(errorMessage))
    }

    /**
     * Matches by equality, so the caller must pass the card exactly as it sits in the state. That
     * is why accept and reject pass their loading copy. Only cards and displayPastMeetings carry
     * over into the new Loaded state.
     */
    private fun removeCard(card: PersonCard) {
        val cards = getLoadedState().cards
            .filter { it != card }
        updateState(PersonViewState.Loaded(cards, displayPastMeetings = getLoadedState().displayPastMeetings))
    }

    /**
     * Builds the full list of cards merging (or not) with a loader card if needed.
     *
     * @param displayLoader should display or not.
     */
    private fun buildCards(displayLoader: Boolean = true): List<PersonCard> {
        getUserIdFromBasicInfo()
        // The status icon and description are shown only for statuses other than NOT_CONNECTED and
        // SELF. A null status also yields a null pair.
        val (icon, desc) = basicInfo.status
            ?.takeUnless { it in arrayOf(Status.NOT_CONNECTED, Status.SELF) }
            ?.let { it.icon to it.desc }
            ?: (null to null)
        val details = basicInfo.data
        // listOfNotNull drops the loader entry when displayLoader is false. The position argument
        // is passed in order and the fourth argument is left null.
        return listOfNotNull(
            GeneralSection(
                details.firstName,
                details.lastName,
                details.position,
                null,
                details.company,
                details.image,
                icon,
                desc,
                isConnected(basicInfo),
                canConnect(basicInfo)
            ),
            if (displayLoader) LoaderCard else null
        )
    }

    /**
     * Event persons with restricted access can never connect. Everyone else can connect only while
     * their status is NOT_CONNECTED.
     */
    private fun canConnect(basicInfo: PersonEntity): Boolean {
        return when (basicInfo) {
            is PersonEntity.EventPersonEntity -> when (basicInfo.access) {
                is PersonAccess.Restricted -> false
                is PersonAccess.Open -> basicInfo.status == Status.NOT_CONNECTED
            }
            is PersonEntity.ContactEntity, is PersonEntity.UserEntity -> basicInfo.status == Status.NOT_CONNECTED
        }
    }

    /**
     * Mirrors canConnect: restricted event persons never count as connected. For the rest, only
     * the CONNECTED status counts.
     */
    private fun isConnected(basicInfo: PersonEntity): Boolean {
        return when (basicInfo) {
            is PersonEntity.EventPersonEntity -> when (basicInfo.access) {
                is PersonAccess.Restricted -> false
                is PersonAccess.Open -> basicInfo.status == Status.CONNECTED
            }
            is PersonEntity.ContactEntity, is PersonEntity.UserEntity -> basicInfo.status == Status.CONNECTED
        }
    }

    /**
     * Contact entities carry no user id, so they yield null. This makes profileId null until the
     * profile supplies one.
     */
    private fun getUserIdFromBasicInfo(): String? {
        return when (val info = basicInfo) {
            is PersonEntity.UserEntity -> info.userId
            is PersonEntity.EventPersonEntity -> info.userId
            else -> null
        }
    }

    /**
     * Picks the key used for block checks, contact lookups, deletion and the report link. For
     * example, an event person is keyed by eventPersonId, not by userId.
     */
    private fun getEntityIdFromBasic(entity: PersonEntity): String {
        return when (entity) {
            is PersonEntity.UserEntity -> entity.userId
            is PersonEntity.EventPersonEntity -> entity.eventPersonId
            is PersonEntity.ContactEntity -> entity.contactId
        }
    }

    /**
     * Callers must only run this once a Loaded state exists; in any other state the cast throws.
     */
    private fun getLoadedState(): PersonViewState.Loaded = currentState as PersonViewState.Loaded

    private fun updateProfile(profile: PersonProfile, contactInfo: ContactInfo?) {
        var cards = profile.cards
        // Locally stored contact info overrides the server card field by field, and each null
        // falls back to the card. For example, contact info with tags null, note "x" and rating
        // 4.0 keeps the card's tags and sets note "x" and rating 4.0f.
        val infoCard = cards.firstOrNull { it is ContactInfoSection } as? ContactInfoSection
        if (infoCard != null) {
            val tags = contactInfo?.tags?.map {
                TextTag(it, resources.getResourceColor(PeopleColorRes.tag_color))
            }
            val updatedInfoCard = infoCard.copy(
                tags = tags ?: infoCard.tags,
                note = contactInfo?.note ?: infoCard.note,
                rating = contactInfo?.rating?.toFloat() ?: infoCard.rating
            )
            cards = cards.map { if (it is ContactInfoSection) updatedInfoCard else it }
        }
        // These fields feed later actions: meeting and slot handling, rating edits, messaging and
        // the profile mask.
        userMeetingData = profile.userMeetingData
        connectionId = profile.connectionId
        profileId = profile.userId
        profileInfo = profile.editableProfile
        // refreshing is still true here because doFinally only runs after the stream ends.
        // stopRefreshing clears it on completion.
        updateState(
            PersonViewState.Loaded(
                cards,
                refreshing,
                rateHintState = profile.hintState,
                displayMeetingFeedback = profile.displayMeetingFeedbackHint,
                displayPastMeetings = !profile.pastMeetingsToShow.isNullOrEmpty(),
                showBlockMenu = profile.showBlockMenu,
            )
        )
    }

    /**
     * Called on completion of refresh. It does nothing if the state is no longer Loaded, for
     * example after a Blocked result set Empty.
     */
    private fun stopRefreshing() {
        val state = currentState
        if (state is PersonViewState.Loaded) {
            updateState(state.copy(isRefreshing = false))
        }
    }

    /**
     * Returns null when no booked card has the id. The meeting lookup runs first, though, and it
     * throws if the schedule is not FutureMeetings or lacks the id.
     */
    private fun findMeetingWithCard(meetingId: String): MeetingWithCard? {
        val meeting = findFutureMeeting(meetingId)
        val card = (currentState as PersonViewState.Loaded).cards
            .filterIsInstance<BookedMeetingCardWrapper>()
            .firstOrNull { it.wrapped.meetingId == meetingId }
        return if (card != null) MeetingWithCard(meeting, card) else null
    }

    private fun findFutureMeeting(meetingId: String): MeetingData {
        // first() throws when the id is missing, so callers must only pass ids from the future
        // meetings shown.
        return (userMeetingData as UserMeetingData.FutureMeetings).futureMeetings
            .first { it.meetingData.id == meetingId }
            .meetingData
    }

    private fun getProfileWithContactInfo(): Observable<PersonProfileAndContactInfo> {
        // Contact info is wrapped in an optional so a missing contact becomes null instead of an
        // empty result.
        val contactInfoSingle = userRepository.observeConnection(getUserKey()).mapToOptional()
            .subscribeOn(schedulerProvider.ioScheduler)
        return cardsFacade.getPersonProfile(basicInfo, eventId)
            .subscribeOn(schedulerProvider.ioScheduler)
            .concatMapSingle { profile ->
                contactInfoSingle.map { contactInfo -> PersonProfileAndContactInfo(profile, contactInfo.orElse(null)) }
            }
    }

    private fun updateExhibitor(exhibitor: Exhibitor) {
        // Returns when no Bravano card exists. Exhibitors are replaced by id, and other item types
        // are left as they are.
        val bravanoCard = getLoadedState().cards.filterIsInstance<BravanoSection>().firstOrNull() ?: return
        val items = bravanoCard.wrapped.bravano.map {
            if (it is Exhibitor && it.id == exhibitor.id) exhibitor else it
        }
        val cards = getLoadedState().cards
        val updatedCard = BravanoSection(bravanoCard.wrapped.copy(bravano = items))
        setState(getLoadedState().copy(cards = cards.map { if (it is BravanoSection) updatedCard else it }))
    }

    private fun updateBookedMeeting(bookedMeeting: BookedMeeting) {
        val cards = getLoadedState().cards
        val updatedCard = BookedMeetingCardWrapper(bookedMeeting)
        // The card is matched by meeting id, so the new participant state replaces the old card in
        // place.
        val updated = cards.map {
            if (it is BookedMeetingCardWrapper && it.wrapped.meetingId == bookedMeeting.meetingId) updatedCard else it
        }
        updateState(PersonViewState.Loaded(updated, displayPastMeetings = getLoadedState().displayPastMeetings))
    }

    private suspend fun updatePastMeeting(
        meetingId: String,
        newPastMeetingCreator: suspend (PastMeeting) -> PastMeeting
    ) {
        // Handles every past-meetings card that holds the meeting and skips cards without it. Each
        // pass re-reads the current state, so an update made in an earlier pass is not
        // overwritten.
        getLoadedState().cards.filterIsInstance<PastMeetingsCard>().forEach { card ->
            val pastMeeting = card.meetings.firstOrNull { it.id == meetingId } ?: return@forEach
            // The creator may suspend, for example to convert meeting data. The state is re-read
            // after it returns.
            val newPastMeeting = newPastMeetingCreator(pastMeeting)
            val updatedCard = card.copy(meetings = card.meetings.map { if (it.id == meetingId) newPastMeeting else it })
            val cards = getLoadedState().cards.map {
                if (it is PastMeetingsCard && it.id == card.id) updatedCard else it
            }
            updateState(getLoadedState().copy(cards = cards))
        }
    }

    private fun updateProgram(program: Program) {
        val programCards = getLoadedState().cards.mapNotNull { it as? ProgramCardWrapper }
        // For each card containing the program, the state is re-read before replacing it by card
        // id, so updates from several cards add up.
        if (programCards.isEmpty()) return
        for (card in programCards) {
            if (card.containsProgram(program.id)) {
                val updatedCard = card.withProgram(program)
                val cards = getLoadedState().cards.map {
                    if (it is ProgramCardWrapper && it.id == updatedCard.id) updatedCard else it
                }
                updateState(getLoadedState().copy(cards = cards))
            }
        }
    }

    private fun updateConnectionCard(card: ConnectionRequestSection, errorMessage: String? = null) {
        // Matched by card id. The default null errorMessage clears any earlier error from the
        // rebuilt state.
        val cards = getLoadedState().cards.map {
            if (it is ConnectionRequestSection && it.id == card.id) card else it
        }
        updateState(
            PersonViewState.Loaded(
                cards,
                errorMessage = errorMessage,
                displayPastMeetings = getLoadedState().displayPastMeetings
            )
        )
    }

    private fun openMeeting(meetingId: String) {
        // Requires the id to be among the future meetings; see findFutureMeeting.
        val meeting = findFutureMeeting(meetingId)
        mutableEvents.emitEvent(PersonAction.OpenMeetingDetails(meeting.id, meeting.eventId))
    }

    private fun onContactDeleted() {
        // Clears the loader that deleteContact set and marks the contact as deleted.
        updateState(getLoadedState().copy(isDeleted = true, isLoading = false))
    }

    /**
     * infoCard is the card from before the optimistic edit, so this rolls the rating back and
     * clears the success message.
     */
    private fun showRatingError(throwable: Throwable, infoCard: ContactInfoSection) {
        Timber.e(throwable, "Error updating the contact rating")
        val errorMessage = tracker.messageFor(throwable)
        val cards = getLoadedState().cards.map { if (it is ContactInfoSection) infoCard else it }
        updateState(getLoadedState().copy(cards = cards, message = null, errorMessage = errorMessage))
    }

    private fun updateRatingState(fromHint: Boolean, rating: Float, genericSaveMessage: Boolean = false) {
        // A rating from the hint marks the hint RATED; otherwise the hint is hidden.
        val hintState = if (fromHint) RateHintState.RATED else RateHintState.HIDDEN
        // The generic flag wins. Otherwise a rating of 1.0 or more reports saved and anything
        // lower reports cleared, so 0.0 reports cleared.
        val message = when {
            genericSaveMessage -> PeopleStringRes.person_notes_saved
            rating >= 1.0f -> PeopleStringRes.person_rating_saved
            else -> PeopleStringRes.person_rating_cleared
        }
        // Posted 300 ms later on the main scheduler.
        postStateDelayed(
            getLoadedState().copy(rateHintState = hintState, message = message, errorMessage = null),
            300L,
            schedulerProvider.mainScheduler
        )
    }

    /**
     * Turns the loader off that deleteContact set, and keeps the contact shown.
     */
    private fun handleDeleteError(throwable: Throwable) {
        Timber.e(throwable, "Error deleting contact!")
        val errorMessage = tracker.messageFor(throwable)
        updateState(getLoadedState().copy(isLoading = false, errorMessage = errorMessage))
    }

    private fun handleError(throwable: Throwable, logMessage: String) {
        Timber.e(throwable, logMessage)
        // The base class handler runs first. A ShowError event is sent only when it reports the
        // error as unhandled.
        if (!handleError(throwable)) {
            mutableEvents.emitEvent(PersonAction.ShowError(tracker.messageFor(throwable)))
        }
    }

    private fun handleExhibitorError(throwable: Throwable) {
        Timber.e(throwable, "Error toggling exhibitor update state")
        val errorMessage = tracker.messageFor(throwable)
        updateState(getLoadedState().copy(errorMessage = errorMessage))
    }

    private fun reload() {
        refresh()
    }

    /**
     * When not reloading, the booked card is replaced by a request-style card showing the declined
     * text. Its null requestId means a later reject only removes it locally.
     */
    private fun onMeetingDeclined(meetingId: String) {
        if (refreshOnMeetingCard) {
            reload()
        } else {
            val declinedCard = ConnectionRequestSection(null, PeopleStringRes.person_meeting_declined, null, null)
            val cards = getLoadedState().cards.map {
                if (it is BookedMeetingCardWrapper && it.wrapped.meetingId == meetingId) declinedCard else it
            }
            setState(PersonViewState.Loaded(cards, displayPastMeetings = getLoadedState().displayPastMeetings))
        }
    }

    private fun handleMeetingFeedbackError(throwable: Throwable) {
        Timber.e(throwable, "Error sending meeting feedback!")
        val errorMessage = tracker.messageFor(throwable)
        mutableEvents.emitEvent(PersonAction.ShowError(errorMessage))
    }

    private fun onMeetingFeedbackSent(meetingData: MeetingData) {
        // The feedback hint is hidden only when it points at the meeting that was just rated or
        // dismissed.
        val feedback = getLoadedState().displayMeetingFeedback
        if (feedback is MeetingFeedbackState.Visible && feedback.meetingId == meetingData.id) {
            updateState(getLoadedState().copy(displayMeetingFeedback = MeetingFeedbackState.Hidden, errorMessage = null))
        }
        // The past-meetings list is refreshed from the returned meeting data, whether or not the
        // hint was shown.
        viewModelScope.launch {
            updatePastMeeting(meetingData.id) { meetingToPastMeetingConverter.convert(meetingData) }
        }
    }

    /**
     * Does nothing without a contact info card. An unrated contact opens the form at 1.0, with
     * focus on the text field.
     */
    fun openNotesEditor() {
        val infoCard = getLoadedState().cards
            .filterIsInstance(ContactInfoSection::class.java)
            .firstOrNull() ?: return
        updateState(getLoadedState().copy(rateHintState = RateHintState.HIDDEN))
        mutableEvents.emitEvent(
            PersonAction.OpenEditableFormScreen(
                basicInfo.data.firstName,
                infoCard.rating ?: 1.0f,
                infoCard.note,
                infoCard.tags,
                FocusTarget.TEXT
            )
        )
    }

    /**
     * The auth check comes first. The schedule must be AvailableSlots with at least one slot.
     */
    fun openSlotPicker() {
        if (handleAuthRequired()) return
        val slotsState = userMeetingData as UserMeetingData.AvailableSlots
        mutableEvents.emitEvent(buildSlotPickerAction(slotsState, null))
    }

    /**
     * Returns when no booked card exists for the id. requireNotNull throws if the current user is
     * not a participant.
     */
    fun declineMeeting(meetingId: String) {
        val meetingWithCard = findMeetingWithCard(meetingId) ?: return
        val participantId = requireNotNull(meetingWithCard.meeting.userParticipant).id
        // onCompletion sits above catch, so it sees upstream errors as its cause. The card turns
        // into the declined card only after normal completion, while each emission updates the
        // booked card.
        bookedMeetingUseCase.observeLeaveState(participantId, meetingWithCard.card.wrapped)
            .onCompletion { cause -> if (cause == null) onMeetingDeclined(meetingId) }
            .catch { handleError(it, "Error accepting meeting") }
            .onEach { updateBookedMeeting(it) }
            .launchIn(viewModelScope)
    }

    fun onMessageClicked() {
        if (handleAuthRequired()) return
        // The auth check comes first, and the chat cannot open until a user id is known.
        val userId = profileId ?: return
        mutableEvents.emitEvent(PersonAction.OpenChatRoom(userId, eventId))
    }

    fun onSlotSelected(slotId: String) {
        if (handleAuthRequired()) return
        val slotsState = userMeetingData as UserMeetingData.AvailableSlots
        // An unknown slot id gives a null selection, so the picker opens with only the default
        // first slot.
        val selectedSlot = slotsState.availableSlots.firstOrNull { it.id == slotId }
        mutableEvents.emitEvent(buildSlotPickerAction(slotsState, selectedSlot))
    }

    /**
     * The loader stays on until the deletion either marks the contact deleted or shows an error.
     */
    fun deleteContact() {
        updateState(getLoadedState().copy(isLoading = true))
        userRepository.deleteConnection(getUserKey())
            .subscribeOn(schedulerProvider.ioScheduler)
            .subscribeBy(
                onError = { handleDeleteError(it) },
                onComplete = { onContactDeleted() }
            )
    }

    /**
     * Refreshing afterwards makes the block check succeed, so the screen switches to Empty.
     * unblockUser works the same way in reverse.
     */
    fun blockUser() {
        viewModelScope.launch {
            profileBlockRepository.blockUser(userRepository.getSelfId(), getUserKey())
            refresh()
        }
    }

    /**
     * Updates the rating of the contact.
     *
     * @param rating the selected rating
     * @param fromHint if the rating was given from the hint on the view.
     */
    fun updateRating(rating: Float, fromHint: Boolean) {
        // Returns early until the profile has supplied a connection id, or when no contact info
        // card exists.
        val connectionId = connectionId ?: return
        val infoCard = getLoadedState().cards.firstOrNull { it is ContactInfoSection } as? ContactInfoSection ?: return
        // Applied optimistically before the server call. On failure showRatingError restores
        // infoCard, the unedited card.
        val update = infoCard.copy(rating = rating)
        val cards = getLoadedState().cards.map { if (it is ContactInfoSection) update else it }
        setState(getLoadedState().copy(cards = cards, message = null, errorMessage = null))
        userRepository.qualifyUser(connectionId, rating)
            .subscribeOn(schedulerProvider.ioScheduler)
            .subscribeBy(
                onError = { showRatingError(it, infoCard) },
                onComplete = { updateRatingState(fromHint, rating) }
            )
    }

    fun rejectConnectionRequest(card: ConnectionRequestSection) {
        // Cards without a request id, such as the declined meeting card, exist only locally, so
        // they are just removed.
        if (card.requestId == null) {
            removeCard(card)
            return
        }
        // The loading copy is what sits in the state, so success removes that copy. The error path
        // restores the original card.
        val updated = card.copy(isLoading = true)
        updateConnectionCard(updated)
        addDisposable(
            notificationRepository.declineConnectionRequest(card.requestId)
                .subscribeOn(schedulerProvider.ioScheduler)
                .subscribeBy(
                    onError = { handleCardRequestError(it, card) },
                    onComplete = { removeCard(updated) }
                )
        )
    }

    /**
     * Event persons are tracked with their own context and id. Other entities need both a user id
     * and an event id, or nothing is tracked.
     */
    fun trackProfileView() {
        val info = basicInfo
        if (info is PersonEntity.EventPersonEntity) {
            analytics.trackShow(info.personContext, info.eventPersonId)
        } else {
            val userId = profileId
            val currentEventId = eventId
            if (userId == null || currentEventId == null) {
                Timber.w("userId or eventId is null, can't log user view event!")
                return
            }
            analytics.trackEventShow(currentEventId, userId)
        }
    }

    fun rateMeeting(meetingId: String, rating: MeetingRating) {
        // Checked before launching, so offline attempts only set an error message and make no
        // call.
        if (!appStateManager.isConnected()) {
            updateState(getLoadedState().copy(errorMessage = tracker.messageForNoNetwork()))
            return
        }
        viewModelScope.launch {
            // Both outcomes are handled inside the coroutine: success hides the matching hint and
            // updates past meetings, failure sends a ShowError event.
            runCatching { meetingRepository.sendMeetingFeedback(meetingId, rating.value) }
                .onSuccess { onMeetingFeedbackSent(it) }
                .onFailure { handleMeetingFeedbackError(it) }
        }
    }

    /**
     * Marks the meeting as not held, then follows the same offline check and success path as
     * rateMeeting.
     */
    fun dismissMeetingFeedback(meetingId: String) {
        if (!appStateManager.isConnected()) {
            updateState(getLoadedState().copy(errorMessage = tracker.messageForNoNetwork()))
            return
        }
        viewModelScope.launch {
            runCatching { meetingRepository.markMeetingAsNotHeld(meetingId) }
                .onSuccess { onMeetingFeedbackSent(it) }
                .onFailure { handleMeetingFeedbackError(it) }
        }
    }

    fun bookmarkExhibitor(exhibitor: Exhibitor) {
        viewModelScope.launch {
            // Each emitted exhibitor replaces the matching entry in the Bravano card. An error
            // only sets the state's error message.
            bookmarkExhibitorUseCase.observeExhibitor(exhibitor)
                .catch { handleExhibitorError(it) }
                .collect { updateExhibitor(it) }
        }
    }

    fun openProfileMask() {
        if (!appStateManager.isConnected()) {
            mutableEvents.emitEvent(PersonAction.ShowError(tracker.messageForNoNetwork()))
            return
        }
        // Fetches the user and sends a redirect only when a mask can be built from the result; a
        // null mask sends nothing.
        val userId = profileId ?: return
        addDisposable(
            userRepository.getUser(userId)
                .subscribeOn(schedulerProvider.ioScheduler)
                .observeOn(schedulerProvider.mainScheduler)
                .subscribeBy(
                    onError = { handleSelfUserError(it) },
                    onNext = { data ->
                        val mask = ProfileMask.fromUserQuery(data)
                        if (mask != null) {
                            mutableEvents.postEvent(PersonAction.RedirectToMaskProfile(mask))
                        }
                    }
                )
        )
    }

    fun acceptConnectionRequest(card: ConnectionRequestSection) {
        // Without a request id there is nothing to accept, so the call is ignored.
        if (card.requestId == null) return
        val updated = card.copy(isLoading = true)
        updateConnectionCard(updated)
        addDisposable(
            notificationRepository.acceptConnectionRequest(card.requestId)
                .subscribeOn(schedulerProvider.ioScheduler)
                .subscribeBy(
                    onError = { handleCardRequestError(it, card) },
                    onComplete = {
                        removeCard(updated)
                        refresh()
                    }
                )
        )
    }

    /**
     * Unlike declineMeeting, there is no completion step: each emitted state replaces the booked
     * card, and errors go through handleError.
     */
    fun acceptMeeting(meetingId: String) {
        val meetingWithCard = findMeetingWithCard(meetingId) ?: return
        val participantId = requireNotNull(meetingWithCard.meeting.userParticipant).id
        bookedMeetingUseCase.observeJoinState(participantId, meetingWithCard.card.wrapped)
            .catch { handleError(it, "Error accepting meeting") }
            .onEach { updateBookedMeeting(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Must be called before refresh or any action that reads basicInfo.
     */
    fun setup(basicInfo: PersonEntity, eventId: String?) {
        this.basicInfo = basicInfo
        this.eventId = eventId
    }

    fun unblockUser() {
        viewModelScope.launch {
            profileBlockRepository.unblockUser(userRepository.getSelfId(), getUserKey())
            refresh()
        }
    }

    fun onRequestMeetingClicked() {
        // The user id is checked before auth, so without one nothing happens even for signed-out
        // users.
        val userId = profileId ?: return
        if (handleAuthRequired()) return
        val firstName = basicInfo.data.firstName
        val currentEventId = eventId
        val slotsState = userMeetingData as? UserMeetingData.AvailableSlots
        // Slot details are passed only when the schedule offers slots, and then the first slot is
        // used as the default, so the list must not be empty.
        val slotsInfo = slotsState?.let {
            com.dravono.apps.feature.people.person.MeetingData(
                it.eventId,
                slotConverter.toSlot(it.eventId, it.availableSlots.first()),
                buildSlotInfo(it)
            )
        }
        mutableEvents.emitEvent(PersonAction.OpenRequestConnection(firstName, userId, currentEventId, slotsInfo))
    }

    fun onPastMeetingFeedbackStarted(meeting: PastMeeting) {
        // Only marks the matching past meeting as loading. It is replaced later when
        // onMeetingFeedbackSent converts the sent meeting.
        val meetingId = meeting.id
        viewModelScope.launch {
            updatePastMeeting(meetingId) { pastMeeting -> pastMeeting.copy(isLoading = true) }
        }
    }

    fun openNotesEditor(
        qualification: Float,
        note: String?,
        tags: List<TextTag>?,
        focus: FocusTarget
    ) {
        // Unlike the other openNotesEditor overload, this one takes the values from the caller and
        // needs no contact info card.
        updateState(getLoadedState().copy(rateHintState = RateHintState.HIDDEN))
        mutableEvents.emitEvent(
            PersonAction.OpenEditableFormScreen(basicInfo.data.firstName, qualification, note, tags, focus)
        )
    }

    fun onAuthRequired() {
        handleAuthRequired()
    }

    /**
     * Builds the initial [PersonViewState.Loaded] state and fetches the person profile.
     */
    override fun refresh() {
        // A second call while a load is running is ignored.
        if (refreshing) return
        refreshing = true
        // Resets the user id from the basic info, so values from the last profile are not reused
        // before the new one arrives.
        profileId = getUserIdFromBasicInfo()
        // The first Loaded state holds the general card and a loader card until the profile
        // arrives.
        updateState(PersonViewState.Loaded(buildCards(), refreshing))
        addDisposable(
            rxSingle { profileBlockRepository.isBlocked(userRepository.getSelfId(), getUserKey()) }
                .flatMapObservable<PersonProfileResult> { isBlocked ->
                    if (isBlocked) {
                        Observable.just(PersonProfileResult.Blocked)
                    } else {
                        getProfileWithContactInfo().map { PersonProfileResult.Loaded(it) }
                    }
                }
                .doFinally { refreshing = false }
                .subscribeBy(
                    onError = { handleProfileError(it) },
                    onComplete = { stopRefreshing() },
                    onNext = { handleProfileResult(it) }
                )
        )
    }

    fun onMeetingCardClicked(meetingId: String) {
        openMeeting(meetingId)
    }

    fun onMeetingDetailsClicked(meetingId: String) {
        openMeeting(meetingId)
    }

    fun hideMeetingFeedback() {
        // Hides the hint locally only; no repository call is made.
        updateState(getLoadedState().copy(displayMeetingFeedback = MeetingFeedbackState.Hidden, errorMessage = null))
    }

    fun onNotesEdited(ratingEdit: RatingEdit?, tagsEdit: TagsEdit?, noteEdit: TextEdit?) {
        // Returns early until a connection id is known, or when no contact info card exists.
        val connectionId = connectionId ?: return
        val infoCard = getLoadedState().cards.firstOrNull { it is ContactInfoSection } as? ContactInfoSection ?: return
        // A missing rating edit becomes 0.0f, and missing tag or note edits become null, so the
        // local card drops those values.
        val rating = ratingEdit?.rating ?: 0.0f
        val tags = tagsEdit?.tags?.map {
            TextTag(it, resources.getResourceColor(PeopleColorRes.tag_color))
        }
        val note = noteEdit?.value
        val updatedInfoCard = infoCard.copy(tags = tags, note = note, rating = rating)
        val cards = getLoadedState().cards.map { if (it is ContactInfoSection) updatedInfoCard else it }
        updateState(getLoadedState().copy(cards = cards, message = null, errorMessage = null))
        // A successful rating call shows the generic saved message.
        val qualifyCompletable = userRepository.qualifyUser(connectionId, rating)
            .doOnComplete { updateRatingState(false, rating, true) }
        // && binds tighter than ||, so a rating change counts only if the card already had one.
        // For example, rating a null-rated card 3.0 with the same note and tags makes no server
        // call, though the card shows 3.0.
        if (note != infoCard.note || tags != infoCard.tags || rating != infoCard.rating && infoCard.rating != null) {
            // The connection is updated first, then the rating. A failure in either step is
            // absorbed by onErrorResumeNext, which skips the saved message and stores the edit
            // locally instead.
            userRepository.updateConnection(connectionId, note, tagsEdit?.tags)
                .andThen(qualifyCompletable)
                .subscribeOn(schedulerProvider.ioScheduler)
                .onErrorResumeNext {
                    // On failure, schedule a contact sync and keep the edited contact info
                    enqueueContactSync()
                    userRepository.updateConnectionProfile(
                        ContactInfo(connectionId, rating.toDouble(), note, tagsEdit?.tags)
                    )
                }
                .observeOn(schedulerProvider.mainScheduler)
                .subscribeBy(
                    onError = { handleError(it, "Error updating connection") },
                    onComplete = {
                        Timber.d(
                            "Connection updated with id=" + profileId + " updated with:\n\tnote: " + note +
                                "\n\ttags: " + tagsEdit?.tags.toString()
                        )
                    }
                )
        }
    }

    companion object
}
