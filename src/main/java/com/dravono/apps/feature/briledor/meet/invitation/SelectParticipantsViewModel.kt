/*
 * Drives the screen for choosing the people to invite to a meeting, and checks whether a slot
 * exists for the current choice. Each search query builds a new pair of paginated loaders. Their
 * combined results are merged with the set of selected ids to rebuild the visible list and the
 * selected section. Every change to the selection also starts a slot lookup, whose result is
 * stored and then used when confirming. initialize must run first, since it seeds the state and
 * starts both collectors.
 */
package com.dravono.apps.feature.briledor.meet.invitation

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import com.dravono.apps.core.data.repository.MeetingSlotRepository
import com.dravono.apps.core.data.repository.SlotQueryParticipantIds
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseEventViewModel
import com.dravono.apps.feature.briledor.meet.SlotDataMapper
import meeting.invite.MeetingInvitablePerson
import meeting.slots.SlotData
import liveevent.MutableLiveEvent
import java.util.concurrent.ConcurrentHashMap

internal class SelectParticipantsViewModel @AssistedInject constructor(
    baseDependencies: BaseDependencies,
    @Assisted private val initData: SelectParticipantsInitData,
    private val factory: SearchSourceFactory,
    private val converter: ParticipantsConverter,
    private val slotsRepository: MeetingSlotRepository,
    private val selectedPeopleSectionCreator: SelectedPeopleSectionCreator,
    private val slotConverter: SlotDataMapper
) :
    BaseEventViewModel<SelectParticipantsViewState>(baseDependencies) {

    @AssistedFactory
    interface SelectParticipantsViewModelFactory {
        fun create(initData: SelectParticipantsInitData): SelectParticipantsViewModel
    }

    //region private fields
    private var searchResults: InvitablePeopleLoaders? = null
    /**
     * Carries one-shot screen events, exposed read-only as events.
     */
    private val mutableState: MutableLiveEvent<SelectSlotState> = MutableLiveEvent()

    /**
     * Holds the slot from the latest lookup. It is null until the first lookup succeeds, and again
     * after a failure or when no slot was found.
     */
    private var lastInvitation: SlotData? = null

    private val searchQuery = MutableStateFlow("")
    /**
     * Seeded with the personIds of the participants passed in, so they start out selected.
     */
    private val selectedIds = MutableStateFlow<Set<String>>(initData.participant.personParticipant.mapTo(mutableSetOf()) { it.personId })
    /**
     * Holds every person seen in any search result, keyed by personId, and is never cleared.
     * People selected under an earlier query can still be resolved after the query changes.
     */
    private val participantsById = ConcurrentHashMap<String, MeetingInvitablePerson>()
    /**
     * Cold until collected in startObservers. transformLatest cancels the previous query's loader
     * flow as soon as a new query arrives.
     */
    private val invitableLists = searchQuery.transformLatest {
        emitAll(searchParticipants(it))
    }
    private var initialized = true
    //endregion

    //region public vars
    val events: LiveData<SelectSlotState> = mutableState
    //endregion

    //region public methods

    fun loadMore(type: SeeMoreType) {
        // Does nothing before the first search has created loaders.
        val results = searchResults ?: return
        when (type) {
            SeeMoreType.Contacts -> results.connectedOrInvitedPaginatedLoader
            SeeMoreType.Rest -> results.notConnectedPaginatedLoader
        }.loadNextPage()
    }

    fun initialize() {
        // The flag starts true and is cleared here, so only the first call does any work.
        if (initialized) {
            // Seeds the full state before the collectors start, because they copy it and overwrite
            // only some fields.
            publishState()
            showLoading()
            initialized = false
            startObservers()
        }
    }

    fun confirmSelection() {
        // Throws IllegalArgumentException if no slot has been found for the current selection.
        val invitation = requireNotNull(lastInvitation)
        mutableState.value = SelectSlotState.OpenSelectSlotScreen(
            eventId = initData.eventId,
            firstAvailableSlot = slotConverter.toSlot(initData.eventId, invitation),
            exhibitorId = initData.participant.exhibitorParticipantId,
            participants = selectedPeopleSectionCreator.toSelectedPeople(selectedIds.value, participantsById, initData.participant.personParticipant)
                .map { Participant(it.id, it.firstName, it.lastName, it.imageUrl) }
        )
    }

    fun toggleParticipant(personId: String) {
        val value = selectedIds.value
        // Removing a person is always allowed. Adding one only happens while seats remain.
        if (value.contains(personId)) {
            selectedIds.value = value.minus(personId)
        } else if (canSelectMore()) {
            selectedIds.value = value.plus(personId)
        }
    }

    fun removeParticipant(participantId: String) {
        selectedIds.value = selectedIds.value.minus(participantId)
    }

    fun refreshSelection() {
        viewModelScope.launch {
            requestSlotsForParticipants(selectedIds.value)
        }
    }

    fun setSearchQuery(searchQuery: String) {
        this.searchQuery.value = searchQuery
    }
    //endregion

    //region private methods
    private fun publishState() {
        val size = selectedIds.value.size
        updateState(
            SelectParticipantsViewState(
                remainingParticipants = remainingSlots(size),
                searchQuery = searchQuery.value,
                selectedPeople = buildSelectedSection(selectedIds.value),
                people = ParticipantsState.Participants(listOf()),
                slotsAvailability = InviteStatus.LoadingState
            )
        )
    }

    private fun startObservers() {
        viewModelScope.launch {
            // Re-emits whenever either the selection or the search results change, so checkmarks
            // and counts stay in step.
            combine(selectedIds, invitableLists) { selected, listStates ->
                indexInvitableLists(listStates)
                val contacts = converter.convert(SeeMoreType.Contacts, listStates.connectedStream, selected)
                val others = converter.convert(SeeMoreType.Rest, listStates.other, selected)
                val people = contacts + others
                PartialParticipantsViewState(
                    remainingSlots(selected.size),
                    searchQuery.value,
                    buildSelectedSection(selected),
                    if (people.isEmpty()) {
                        ParticipantsState.EmptyParticipants
                    } else {
                        ParticipantsState.Participants(people)
                    }
                )
            }.collect { update ->
                updateState(
                    state.copy(
                        remainingParticipants = update.remainingParticipants,
                        searchQuery = update.searchQuery,
                        selectedPeople = update.selectedPeople,
                        people = update.people
                    )
                )
            }
        }.also {
            // collectLatest cancels a running slot lookup when the selection changes again, so
            // only the newest selection's result is applied.
            viewModelScope.launch {
                selectedIds.collectLatest { requestSlotsForParticipants(it) }
            }
        }
    }

    private fun indexInvitableLists(invitableLists: InvitableListStates) {
        invitableLists.other.data.forEach { participantsById[it.person.personId] = it }
        invitableLists.connectedStream.data.forEach { participantsById[it.person.personId] = it }
    }

    private fun showLoading() {
        mutableState.value = SelectSlotState.SelectSlotDismissed
    }

    /**
     * For example, with 3 people selected and an exhibitor set, this gives 9 - 3 - 1 = 5 seats
     * left.
     */
    private fun remainingSlots(personParticipantsCount: Int) = MAX_PARTICIPANTS - personParticipantsCount - countReservedSlots()

    // The exhibitor, when set, takes one of the seats.
    private fun countReservedSlots() =
        if (initData.participant.exhibitorParticipantId != null) 1 else 0

    private fun canSelectMore(): Boolean =
        remainingSlots(selectedIds.value.size) > 0

    private suspend fun requestSlotsForParticipants(participantIds: Set<String>) {
        // Shows loading while the lookup runs, so a stale availability is never displayed.
        updateState(state.copy(slotsAvailability = InviteStatus.LoadingState))
        runCatching {
            // The exhibitor id is sent only when present, next to the selected person ids.
            slotsRepository.fetchSlotById(
                eventId = initData.eventId,
                SlotQueryParticipantIds(
                    listOfNotNull(initData.participant.exhibitorParticipantId),
                    participantIds.toList()
                )
            )
        }.onSuccess { invitedSlot ->
            lastInvitation = invitedSlot
            updateState(
                state.copy(
                    slotsAvailability = if (invitedSlot == null) InviteStatus.EmptyState else InviteStatus.IdleState
                )
            )
        }.onFailure {
            // Clearing the stored slot means confirmSelection cannot use a slot from an earlier
            // selection.
            lastInvitation = null
            updateState(state.copy(slotsAvailability = InviteStatus.ErrorState))
        }
    }

    private fun searchParticipants(searchQuery: String): Flow<InvitableListStates> {
        // Each query gets fresh loaders, and both first pages are requested at once. searchResults
        // is replaced, so loadMore always pages the current query.
        val searchSource = factory.createLoaders(initData.eventId, searchQuery, viewModelScope)
        searchSource.connectedOrInvitedPaginatedLoader.loadNextPage()
        searchSource.notConnectedPaginatedLoader.loadNextPage()
        searchResults = searchSource
        return combine(
            searchSource.connectedOrInvitedPaginatedLoader.getStateFlow(),
            searchSource.notConnectedPaginatedLoader.getStateFlow()
        ) { contacts, rest ->
            InvitableListStates(contacts, rest)
        }.debounce(400)
    }

    /**
     * An empty set maps to NoSelection rather than an empty list of selected people.
     */
    private fun buildSelectedSection(participants: Set<String>) = if (participants.isEmpty()) SelectedPeopleState.NoSelection
        else SelectedPeopleState.SelectedPeople(selectedPeopleSectionCreator.toSelectedPeople(participants, participantsById, initData.participant.personParticipant))
    //endregion

    companion object {

        // This cap covers the selected people plus the exhibitor's seat, when one is set.
        private const val MAX_PARTICIPANTS = 9
    }
}
