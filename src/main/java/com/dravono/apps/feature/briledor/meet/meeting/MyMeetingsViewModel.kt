/*
 * Drives a paged screen of the user's meetings grouped by day, where empty slots can be made
 * available or unavailable one at a time or for a whole day, and booked meetings can be checked in
 * or out. Each page comes from the meeting repository, has its meetings cached by id and is
 * converted to list items using the event timezone. mergeItems groups those items into daysMap,
 * and buildItems turns daysMap into the shown list, honouring the hide-empty-slots preference.
 * Slot and day toggles change daysMap first and post at once, then put the old entries back if the
 * repository call fails. pendingMeetingIds is shared between check-in/out calls and the change
 * observer so that a change this screen caused does not also trigger a reload.
 */
package com.dravono.apps.feature.briledor.meet.meeting

import androidx.core.net.toUri
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.meetings.HostMeetingData
import app.meetings.MeetingData
import app.meetings.MyMeetingsData
import app.platform.ConnectivityMonitor
import app.util.ZonedDateTimeRange
import logging.Logger
import com.dravono.apps.core.data.AppConfigRepository
import com.dravono.apps.core.data.MeetingRepository
import com.dravono.apps.core.data.PreferencesManager
import com.dravono.apps.core.data.model.AppConfig
import com.dravono.apps.core.data.model.Page
import com.dravono.apps.core.data.model.timezone.EventTimezoneLoader
import com.dravono.apps.core.data.model.timezone.Timezone
import com.dravono.apps.core.data.repository.MeetingSlotRepository
import com.dravono.apps.core.ui.adapter.vh.meeting.MeetingAttendanceUpdater
import com.dravono.apps.core.ui.adapter.vh.meeting.ScheduleBookedMeeting
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.list.PagingViewModel
import com.dravono.apps.core.ui.utils.repeatItem
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx3.rxSingle
import liveevent.MutableLiveEvent
import java.time.LocalDate
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

/**
 * Most list updates rewrite daysMap and post items rebuilt from it, so daysMap must stay in step
 * with what is shown; placeholder and page-error states post items directly.
 */
class MyMeetingsViewModel @Inject constructor(
    baseDependencies: BaseDependencies,
    private val stateManager: ConnectivityMonitor,
    private val configRepository: AppConfigRepository,
    private val slotsRepository: MeetingSlotRepository,
    private val preferencesManager: PreferencesManager,
    private val bookedMeetingUseCase: MeetingAttendanceUpdater,
    private val meetingItemConverter: MeetingSectionFactory,
    private val meetingRepository: MeetingRepository,
    private val listWithHeadersGenerator: MeetingListBuilder,
    private val getCurrentTimezoneSettingUseCase: EventTimezoneLoader,
) : PagingViewModel<MeetingListItem, MyMeetingsViewState>(baseDependencies) {

    /**
     * Set by fetchMeetings; a day toggle made before any page has loaded fails inside runCatching
     * at requireNotNull and reverts the day.
     */
    private var timezoneSettings: Timezone? = null
    /**
     * Filled asynchronously after subscription; while it is null, resolveUrl leaves the meetings
     * URL unchanged.
     */
    private var appConfig: AppConfig? = null
    private var meetingsUrl: String? = null
    private var exhibitorId: String? = null
    /**
     * Updated only by onMeetingsCount and copied into each freshly built state so the count
     * survives list rebuilds.
     */
    private var meetingsCount = 0
    /**
     * Concurrent because it is written from the page pipeline and read by click handlers; entries
     * are keyed by meeting id and a later page overwrites earlier values.
     */
    private val meetingsById = ConcurrentHashMap<String, MeetingData>()
    /**
     * The key is nullable because items without a dateTime are grouped under null.
     */
    private var daysMap: Map<LocalDate?, List<MeetingListItem>> = mapOf()

    // Ids of meetings whose check-in/out is currently running from this screen
    private val pendingMeetingIds = hashSetOf<String>()
    /**
     * One-shot navigation events for the screen, exposed read-only through eventsLiveData.
     */
    private val events = MutableLiveEvent<MyMeetingsEvents>()

    val eventsLiveData: LiveData<MyMeetingsEvents> get() = events
    override val pagingState: MyMeetingsViewState = MyMeetingsViewState(items = emptyList())

    /**
     * Read on every rebuild, so buildItems always uses the latest stored choice.
     */
    fun getShouldHideEmptySlots(): Boolean {
        return preferencesManager.myMeetingsHideEmptySlots
    }

    /**
     * The JVM name changes only how Java code sees this setter, as selectEventId.
     */
    @JvmName("selectEventId")
    fun onEventIdChanged(eventId: String) {
        this.eventId = eventId
    }

    /**
     * For each emission the URL and exhibitor id are stored before conversion; doFinally requests
     * the meeting count with the last exhibitor id seen, once the stream ends or is disposed;
     * flatMapSingle runs the suspend conversion for each emission.
     */
    override fun createPageSource(): Observable<Page<MeetingListItem>> {
        return meetingRepository.getMyMeetings(eventId2).doOnNext { meetingsData ->
            meetingsUrl = meetingsData.exhibitor?.withEvent?.meetingsUrl?.resolveUrl()
            exhibitorId = meetingsData.exhibitor?.id
        }.doFinally {
            loadExhibitorMeetings(exhibitorId)
        }.flatMapSingle { meetingsData ->
            rxSingle { fetchMeetings(meetingsData) }
        }
    }

    /**
     * Starts loading the app config in the background, which resolveUrl needs, and starts
     * listening for meeting changes that should reload the list.
     */
    override fun onSubscribed() {
        super.onSubscribed()

        addDisposable(
            configRepository.appConfig.subscribeOn(schedulerProvider.ioScheduler)
                .subscribe({
                    appConfig = it
                }, {
                    Logger.logError(it, "Error fetching app config")
                })
        )

        observeEventChanges()
    }

    override fun onPreviousLoadStarted() {
        super.onPreviousLoadStarted()
        // Seven placeholder rows stand in while loading, and isRefreshing is carried over so a
        // pull-to-refresh indicator stays visible.
        postState(
            MyMeetingsViewState(
                items = repeatItem(PlaceholderMeetingItem, multiply = 7),
                meetingsUrl = meetingsUrl, meetingsCount = meetingsCount,
                isRefreshing = state.isRefreshing
            ),
        )
    }

    override fun publishItems(items: List<MeetingListItem>) {
        // A new state is built rather than copied, so fields not passed, such as any earlier error
        // message, fall back to the state class defaults.
        postState(
            MyMeetingsViewState(
                items = items,
                meetingsUrl = meetingsUrl, meetingsCount = meetingsCount
            ),
        )
    }

    /**
     * Does nothing if the meeting is not in the displayed list; requireNotNull throws when the
     * cached meeting has no user participant.
     */
    fun onBookClick(meetingId: String) {
        val meetingSectionUi = findMeetingItem(meetingId) ?: return

        bookedMeetingUseCase.checkIn(
            participantId = requireNotNull(meetingSectionUi.meetingData.userParticipant).id,
            meeting = meetingSectionUi.meetingSectionUi.meeting,
        ).onStart {
            // Marking the id pending makes observeEventChanges skip the change this call causes;
            // onCompletion clears it on success or failure.
            pendingMeetingIds.add(meetingId)
        }.onCompletion {
            pendingMeetingIds.remove(meetingId)
        }.catch {
            onError(it)
        }.onEach {
            // Each result patches the one meeting item in place instead of reloading the whole
            // list.
            updateMeeting(it)
        }.launchIn(viewModelScope)
    }

    fun onUnbookClick(meetingId: String) {
        val meetingSectionUi = findMeetingItem(meetingId) ?: return

        bookedMeetingUseCase.checkOut(
            participantId = requireNotNull(meetingSectionUi.meetingData.userParticipant).id,
            meeting = meetingSectionUi.meetingSectionUi.meeting,
        ).onStart {
            pendingMeetingIds.add(meetingId)
        }.onCompletion {
            pendingMeetingIds.remove(meetingId)
            // A null cause means the check-out finished without error; only then is the list
            // restarted.
            if (it == null) {
                restart()
            }
        }.catch {
            onError(it)
        }.onEach {
            updateMeeting(it)
        }.launchIn(viewModelScope)
    }

    fun onMeetingClick(meetingId: String) {
        // Throws if the id was never cached by a loaded page.
        val meeting = getCachedMeeting(meetingId)
        events.post(MyMeetingsEvents.OpenMeetingDetails(meeting.id, meeting.eventId))
    }

    fun onHideEmptySlotsToggled(value: Boolean) {
        preferencesManager.myMeetingsHideEmptySlots = value
        // While a request is running the new preference is not applied here; mergeItems calls
        // buildItems, which reads the preference again when that page arrives.
        if (!isRequestInFlight) {
            postState(
                MyMeetingsViewState(
                    items = buildItems(),
                    meetingsUrl = meetingsUrl,
                    meetingsCount = meetingsCount
                ),
            )
        }
    }

    override fun onPageError(throwable: Throwable) {
        Logger.logError(throwable, "Error fetching my meetings!")
        val errorMessage = tracker.messageFor(throwable)
        // Placeholders are dropped so that earlier real items stay visible next to the error.
        val items = state.items.filter { item -> item !is PlaceholderMeetingItem }
        postState(
            MyMeetingsViewState(
                items = items,
                meetingsUrl = meetingsUrl,
                meetingsCount = meetingsCount,
                isRefreshing = false,
                errorMessage = errorMessage
            ),
        )
    }

    override fun mergeItems(
        current: List<MeetingListItem>,
        new: List<MeetingListItem>
    ): List<MeetingListItem> {
        // The current list is ignored and the new page replaces daysMap; for example, two items on
        // one day and one on the next give two keys holding two and one items.
        daysMap = new.groupBy { it.dateTime?.toLocalDate() }
        return buildItems()
    }

    fun toggleDayAvailability(dayHeader: DayHeader) {
        // Returns early if the day is no longer in daysMap, and only posts an error when offline,
        // so the list stays unchanged.
        val originalDay = daysMap[dayHeader.day] ?: return

        if (!stateManager.isConnected()) {
            postState(
                state.copy(errorMessage = tracker.messageForNoNetwork())
            )
            return
        }

        // HIDE gives null, so no request is made and nothing changes.
        val newIsAvailable = dayHeader.toggleButtonState.isNewStatusAvailable() ?: return
        // Only empty slots change, and booked meetings in the same day are kept as they are.
        val updatedDay = originalDay.map {
            if (it is EmptyMeetingSlot) {
                it.copy(isAvailable = newIsAvailable)
            } else {
                it
            }
        }

        // The change is shown before the request; originalDay is kept so handleDayUpdateError can
        // restore it.
        replaceDay(dayHeader.day, updatedDay)

        viewModelScope.launch {
            runCatching {
                val timezone = requireNotNull(timezoneSettings)
                // The range runs from local midnight in the event zone to the same local time one
                // day later, so on a daylight-saving change day it spans 23 or 25 hours.
                val fromDate = dayHeader.day.atStartOfDay(timezone.zoneId)
                val toDate = fromDate.plusDays(1)

                slotsRepository.updateSlotsAvailabilityInRange(
                    eventId = eventId2,
                    timeRange = ZonedDateTimeRange(
                        startDateTime = fromDate,
                        endDateTime = toDate,
                    ),
                    isAvailable = newIsAvailable,
                )
            }.onFailure { throwable ->
                handleDayUpdateError(throwable, dayHeader.day, originalDay)
            }
        }
    }

    fun toggleSlotAvailability(originalSlot: EmptyMeetingSlot) {
        if (!stateManager.isConnected()) {
            postState(
                state.copy(errorMessage = tracker.messageForNoNetwork())
            )
            return
        }

        // The toggled slot is shown at once; the original one is passed to the error handler so
        // the old state can be put back.
        val updatedSlot = originalSlot.toggleAvailability()
        replaceSlot(updatedSlot)

        viewModelScope.launch {
            runCatching {
                slotsRepository.updateSlotAvailability(eventId2, originalSlot.id, updatedSlot.isAvailable)
            }.onFailure { throwable ->
                onSlotUpdateError(throwable, originalSlot)
            }
        }
    }

    private fun DayBulkAction.isNewStatusAvailable(): Boolean? = when (this) {
        DayBulkAction.MAKE_ALL_UNAVAILABLE -> false
        DayBulkAction.MAKE_ALL_AVAILABLE -> true
        DayBulkAction.HIDE -> null
    }

    /**
     * Replaces only the authority with the configured domain, keeping the scheme, path and query.
     */
    private fun String.resolveUrl(): String {
        val domain = appConfig?.teamWebDomain ?: return this
        return this.toUri().buildUpon().authority(domain).build().toString()
    }

    private fun cacheHostMeetings(hostMeetings: List<HostMeetingData>) {
        for (hostMeeting in hostMeetings) {
            // Host meetings without a meeting are skipped, and a repeated id overwrites the
            // earlier entry.
            val meeting = hostMeeting.meeting ?: continue
            meetingsById[meeting.id] = meeting
        }
    }

    private fun getCachedMeeting(meetingId: String): MeetingData {
        return requireNotNull(meetingsById[meetingId])
    }

    /**
     * Pairs the displayed meeting item with its cached data; returns null when the id is not among
     * the current items.
     */
    private fun findMeetingItem(meetingId: String): MeetingSectionState? {
        val meetingItem = state.items.firstOrNull {
            it is MeetingWrapper && it.meeting.meetingId == meetingId
        } as MeetingWrapper?
        val meetingData = getCachedMeeting(meetingId)
        return meetingItem?.let { MeetingSectionState(meetingData, it) }
    }

    private fun buildItems(): List<MeetingListItem> = listWithHeadersGenerator.buildListItems(
        itemsByDay = daysMap,
        hideEmptySlots = getShouldHideEmptySlots()
    )

    /**
     * With no exhibitor id no count is requested; results are handled on the main scheduler
     * because they post state.
     */
    private fun loadExhibitorMeetings(exhibitorId: String?) {
        if (exhibitorId == null) return
        addDisposable(
            eventRepository.fetchExhibitorCount(
                exhibitorId,
                eventId2
            ).observeOn(schedulerProvider.mainScheduler)
                .subscribe({
                    onMeetingsCount(it)
                }, {
                    onError(it)
                })
        )
    }

    private fun observeEventChanges() {
        viewModelScope.launch {
            // Each emitted value that is not a pending id restarts the list, for changes made on
            // another screen or device.
            meetingRepository.getMeetingChanges()
                // Changes caused by a check-in/out running here are handled by that call
                .filter { it !in pendingMeetingIds }
                .collect {
                    restart()
                }
        }
    }

    /**
     * Caches the raw meetings, loads and stores the event timezone, then converts every host
     * meeting with it into a single page.
     */
    private suspend fun fetchMeetings(meetingsData: MyMeetingsData): Page<MeetingListItem> {
        cacheHostMeetings(meetingsData.hostMeetings)

        val timezoneSettings = getCurrentTimezoneSettingUseCase.loadEventTimezone(eventId2).also {
            this.timezoneSettings = it
        }

        val meetings = meetingsData.hostMeetings.map { hostMeeting ->
            meetingItemConverter.toSectionItem(
                eventId = eventId2,
                timezoneSetting = timezoneSettings,
                hostMeetingData = hostMeeting,
            )
        }

        return Page.of(meetings)
    }

    private fun onError(throwable: Throwable) {
        // Only the error message changes, and the current items and flags are kept.
        Logger.logError(throwable)
        val errorMessage = tracker.messageFor(throwable)
        postState(
            state.copy(
                errorMessage = errorMessage
            ),
        )
    }

    private fun onMeetingsCount(meetingsCount: Int) {
        // Stored so that later full state rebuilds keep the count.
        this.meetingsCount = meetingsCount
        postState(
            state.copy(
                meetingsCount = meetingsCount
            ),
        )
    }

    private fun handleDayUpdateError(
        throwable: Throwable,
        day: LocalDate,
        slots: List<MeetingListItem>
    ) {
        Logger.logError(throwable, "Error updating day!")

        val errorMessage = tracker.messageFor(throwable)
        // Puts back the day's items from before the toggle, and shows the error in the same state
        // post.
        replaceDay(day, slots, errorMessage)
    }

    private fun onSlotUpdateError(throwable: Throwable, slot: EmptyMeetingSlot) {
        Logger.logError(throwable, "Error updating meeting slot; $slot")

        val errorMessage = tracker.messageFor(throwable)
        replaceSlot(slot, errorMessage)
    }

    private fun replaceDay(
        day: LocalDate,
        slots: List<MeetingListItem>,
        errorMessage: String? = null
    ) {
        // If a reload has dropped the day in the meantime, the stale update is ignored.
        if (daysMap.containsKey(day).not()) return

        // Adding the pair builds a new map in which this day's list is replaced.
        daysMap = daysMap + (day to slots)

        postState(
            MyMeetingsViewState(
                items = buildItems(),
                meetingsUrl = meetingsUrl,
                meetingsCount = meetingsCount,
                errorMessage = errorMessage,
            ),
        )
    }

    private fun updateMeeting(meeting: ScheduleBookedMeeting) {
        // Replaces every item that matches the meeting id across all days, and leaves the other
        // items as they are.
        val updatedDaysMap = daysMap.mapValues { entry ->
            entry.value.map { item ->
                if (item is MeetingWrapper && item.meeting.meetingId == meeting.meetingId) {
                    item.copy(meeting = meeting)
                } else {
                    item
                }
            }
        }

        daysMap = updatedDaysMap

        // Copying keeps the current error message and refresh flag, unlike the full rebuild used
        // for slots.
        postState(
            state.copy(items = buildItems()),
        )
    }

    private fun replaceSlot(slot: EmptyMeetingSlot, errorMessage: String? = null) {
        // Slots are matched by id, so both the optimistic value and the reverted original go back
        // into the same position.
        val updatedDaysMap = daysMap.mapValues { entry ->
            entry.value.map { item ->
                if (item is EmptyMeetingSlot && item.id == slot.id) {
                    slot
                } else {
                    item
                }
            }
        }

        daysMap = updatedDaysMap

        // A null error message here clears any error shown before.
        postState(
            MyMeetingsViewState(
                items = buildItems(),
                meetingsUrl = meetingsUrl,
                meetingsCount = meetingsCount,
                errorMessage = errorMessage,
            ),
        )
    }
}
