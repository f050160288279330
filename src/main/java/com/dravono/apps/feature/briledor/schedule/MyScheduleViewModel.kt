/*
 * Loads an event's schedule, turns each agenda element into a list row and feeds the rows to the
 * paging base class as one page. createPageSource fetches the schedule, caches meeting elements by
 * id and stores the mapped rows. mergeItems then rebuilds the whole list from those rows and the
 * past-meetings flag. Check-in, check-out and bookmark actions patch rows in the current state.
 * Repository meeting changes restart loading unless that meeting has an update running.
 * onSubscribed starts both change listeners.
 */
package com.dravono.apps.feature.briledor.schedule

import io.reactivex.rxjava3.kotlin.subscribeBy
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import app.schedule.MeetingAgendaElement

import com.dravono.apps.core.data.MeetingRepository
import com.dravono.apps.core.data.model.Page
import com.dravono.apps.core.data.model.timezone.EventTimezoneLoader
import com.dravono.apps.core.ui.adapter.program.ProgramBookmarkToggler
import com.dravono.apps.core.ui.adapter.vh.meeting.MeetingAttendanceUpdater
import com.dravono.apps.core.ui.adapter.vh.meeting.ScheduleBookedMeeting
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.list.SimplePagingViewModel
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.utils.repeatItem

import java.util.concurrent.ConcurrentHashMap

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.rxSingle

import liveevent.MutableLiveEvent

import io.reactivex.rxjava3.core.Observable


import logging.Logger

import app.model.list.Program

@Suppress("TooManyFunctions")
class MyScheduleViewModel @Inject constructor(
    baseDependencies: BaseDependencies,
    private val bookedMeetingUseCase: MeetingAttendanceUpdater,
    private val bookmarkProgramUseCase: ProgramBookmarkToggler,
    private val myScheduleAgendaUiConverter: ScheduleItemMapper,
    private val getCurrentTimezoneSettingUseCase: EventTimezoneLoader,
    private val finalListGenerator: MyScheduleListBuilder,
    private val meetingRepository: MeetingRepository,
) : SimplePagingViewModel<ScheduleItem>(baseDependencies) {

    /**
     * Rows from the most recent page load; mergeItems builds the list from this field, not from
     * its arguments.
     */
    private var scheduleItems: List<TimedScheduleItem> = emptyList()
    /**
     * Filled on every page load and never cleared. getMeetingData requires an entry, so check-in,
     * check-out and opening details only work for meetings that came in a loaded page.
     */
    private val agendaItemsById = ConcurrentHashMap<String, MeetingAgendaElement>()
    private val effectsSource = MutableLiveEvent<ScheduleDestination>()
    val myScheduleNavigationLiveEvent: LiveData<ScheduleDestination> = effectsSource
    /**
     * Meeting ids whose check-in or check-out flow is running; observeMeetingIdChanges skips
     * changes for these ids, so the list is not restarted in the middle of an update.
     */
    private val pendingMeetingIds = hashSetOf<String>()
    /**
     * Starts as true; setShowPastMeetings refreshes only when the value really changes.
     */
    private var showPastMeetings: Boolean = true

    /**
     * Keeps row order and swaps only booked meeting rows whose meetingId matches. If none match,
     * the same items are posted again.
     */
    private fun updateMeeting(meetingSectionUi: ScheduleBookedMeeting) {
        val currentItems = state.items
        val updatedItems = currentItems.map { item ->
            if (item is BookedMeetingItem && item.meeting.meetingId == meetingSectionUi.meetingId) {
                item.copy(meeting = meetingSectionUi)
            } else {
                item
            }
        }

        postState(state.copy(items = updatedItems))
    }

    private fun getMeetingData(meetingId: String) = requireNotNull(agendaItemsById[meetingId]).meetingData

    /**
     * Returns null when state has no booked row for the id, which makes checkIn and checkOut
     * return early. getMeetingData still runs first and throws if the id was never cached.
     */
    private fun findMeetingSection(meetingId: String): MeetingSectionPair? {
        val meetingFromState =
            state.items.firstOrNull {
                it is BookedMeetingItem && it.meeting.meetingId == meetingId
            } as? BookedMeetingItem

        val meetingFromEvent = getMeetingData(meetingId)

        return meetingFromState?.let { MeetingSectionPair(meetingFromEvent, it) }
    }

    /**
     * Any emitted change for a meeting that is not pending calls restart() and reloads the
     * schedule. The collection runs in viewModelScope.
     */
    private fun observeMeetingIdChanges() {
        viewModelScope.launch {
            meetingRepository.getMeetingChanges()
                // Ignore changes for meetings with an update in flight
                .filter { it !in pendingMeetingIds }
                .collect {
                    restart()
                }
        }
    }

    private fun onMeetingUpdateError(error: Throwable) {
        Logger.logException(error)
        val errorMessage = tracker.messageFor(error)
        postState(state.copy(errorMessage = errorMessage))
    }

    /**
     * Builds a new state from the filtered items alone instead of copying, so every other field
     * takes the SimplePagingViewState default.
     */
    private fun removeMeeting(meetingId: String) {
        val currentItems = state.items
        val itemsWithoutMeeting = currentItems.filterNot { item ->
            item is BookedMeetingItem && item.meeting.meetingId == meetingId
        }
        postState(
            SimplePagingViewState(
                items = itemsWithoutMeeting,
            ),
        )
    }

    private fun onProgramBookmarkError(error: Throwable) {
        Logger.logError(error, "Error bookmarking the program")
        val errorMessage = tracker.messageFor(error)

        // Unlike onMeetingUpdateError, this also hands the throwable to postState.
        postState(state.copy(errorMessage = errorMessage), error)
    }

    /**
     * The pair is (program id, bookmarked flag). Only the first ProgramWrapper with that id is
     * copied; onProgramUpdated then replaces every row with that id. Ids not in the list are
     * ignored.
     */
    private fun onProgramBookmarked(pair: Pair<String, Boolean>) {
        val id = pair.first
        val isBookmarked = pair.second

        state.items.filterIsInstance<ProgramWrapper>()
            .map { it.program }
            .firstOrNull { it.id == id }?.let { program ->
                onProgramUpdated(program.copy(isBookmarked = isBookmarked))
            }
    }

    private fun onProgramUpdated(updatedProgram: Program) {
        val currentItems = state.items
        val items = currentItems.map { item ->
            when (item) {
                is ProgramWrapper -> {
                    if (item.program.id == updatedProgram.id) item.copy(program = updatedProgram) else item
                }
                else -> item
            }
        }
        postState(state.copy(items = items))
    }

    /**
     * The id counts as pending from flow start until completion, whether it ends in success or
     * failure. catch sits before onEach, so it handles errors from the use case flow but not from
     * updateMeeting.
     */
    fun checkIn(meetingId: String) {
        val (meetingEventData, meetingSectionUi) = findMeetingSection(meetingId) ?: return

        // Throws if the cached meeting has no userParticipant.
        val attendeeId = requireNotNull(meetingEventData.userParticipant).id

        bookedMeetingUseCase.checkIn(attendeeId, meetingSectionUi.meeting)
            .onStart { pendingMeetingIds.add(meetingId) }
            .onCompletion { pendingMeetingIds.remove(meetingId) }
            .catch { onMeetingUpdateError(it) }
            .onEach {
                updateMeeting(it)
            }
            .launchIn(viewModelScope)
    }

    fun checkOut(meetingId: String) {
        val (meetingEventData, meetingSectionUi) = findMeetingSection(meetingId) ?: return

        val attendeeId = requireNotNull(meetingEventData.userParticipant).id

        bookedMeetingUseCase.checkOut(attendeeId, meetingSectionUi.meeting)
            .onStart { pendingMeetingIds.add(meetingId) }
            .onCompletion {
                pendingMeetingIds.remove(meetingId)

                // The completion cause is null only when the flow finished normally, so the row is
                // removed after a successful check-out, once any emitted updates have been
                // applied.
                if (it == null) {
                    removeMeeting(meetingId)
                }
            }
            .catch { onMeetingUpdateError(it) }
            .onEach {
                updateMeeting(it)
            }
            .launchIn(viewModelScope)
    }

    override fun onSubscribed() {
        super.onSubscribed()
        // The disposable is tracked by the base class; each emitted pair goes to
        // onProgramBookmarked.
        addDisposable(eventRepository.observeEventPending().subscribeBy(onNext = ::onProgramBookmarked))
        observeMeetingIdChanges()
    }

    fun selectEvent(eventId: String) {
        this.eventId = eventId
    }

    /**
     * Ignores current and new and returns the full list built from scheduleItems, so each load
     * replaces the list instead of appending to it.
     */
    override fun mergeItems(current: List<ScheduleItem>, new: List<ScheduleItem>) =
        finalListGenerator.buildItems(scheduleItems, showPastMeetings)

    /**
     * Throws if the meeting was not cached by a page load. The event carries the meeting data id
     * and its event id.
     */
    fun openMeetingDetails(meetingId: String) {
        val meetingEventData = getMeetingData(meetingId)

        val eventId = meetingEventData.eventId
        effectsSource.postEvent(ScheduleDestination.OpenMeetingDetails(meetingEventData.id, eventId))
    }

    fun setShowPastMeetings(showPastMeetings: Boolean) {
        if (this.showPastMeetings != showPastMeetings) {
            this.showPastMeetings = showPastMeetings
            refresh()
        }
    }

    /**
     * The toggle runs on the io scheduler and results arrive on the main scheduler; each emitted
     * program replaces its matching rows.
     */
    fun bookmarkProgram(program: Program) {
        addDisposable(
            bookmarkProgramUseCase.toggleBookmarkProgram(program)
                .subscribeOn(schedulerProvider.ioScheduler)
                .observeOn(schedulerProvider.mainScheduler)
                .subscribeBy(
                    onError = ::onProgramBookmarkError,
                    onNext = ::onProgramUpdated,
                ),
        )
    }

    /**
     * Each schedule emission becomes one page. The timezone is loaded again for every emission,
     * meeting elements are cached before mapping, and the elements map one to one to rows in the
     * same order.
     */
    override fun createPageSource(): Observable<Page<ScheduleItem>> =
        eventRepository.getMySchedule(eventId2)
            .subscribeOn(schedulerProvider.ioScheduler)
            .flatMapSingle { scheduleMetaData ->
                rxSingle {
                    val currentTimezone =
                        getCurrentTimezoneSettingUseCase.loadEventTimezone(eventId2)

                    val agendaElements = scheduleMetaData.agendaElements

                    agendaElements
                        .filterIsInstance<MeetingAgendaElement>()
                        .forEach {
                            agendaItemsById[it.meetingData.id] =
                                it
                        }

                    val items = agendaElements.map { agendaElement ->
                        myScheduleAgendaUiConverter.mapAgendaItem(eventId2, currentTimezone, agendaElement)
                    }

                    scheduleItems = items

                    Page.of(scheduleItems)
                }
            }

    override fun onPreviousLoadStarted() {
        super.onPreviousLoadStarted()
        // Seven SeparatorItem rows act as loading placeholders; onPageError strips them again.
        val loadingItems = repeatItem(SeparatorItem, 7)
        postState(SimplePagingViewState(items = loadingItems, isRefreshing = isRequestFinished))
    }

    override fun onPageError(throwable: Throwable) {
        Logger.logError(throwable, "Error fetching my schedule!")
        val errorMessage = tracker.messageFor(throwable)
        // Keeps real rows and drops only placeholders. For example, a first load that fails while
        // seven separators are shown leaves an empty list with the error message.
        val itemsWithoutSeparators = state.items.filterNot { it is SeparatorItem }
        postState(
            SimplePagingViewState(
                items = itemsWithoutSeparators,
                isRefreshing = false,
                errorMessage = errorMessage,
            ),
        )
    }
}
