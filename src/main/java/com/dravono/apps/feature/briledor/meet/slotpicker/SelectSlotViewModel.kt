/*
 * Drives a screen for picking a meeting slot: it builds a calendar header, loads which days of a
 * month have slots, and loads the chosen day's slots page by page. The event timezone is looked up
 * once and cached, and every date is converted through it. Each new month or day request cancels
 * the previous job, so an older response cannot overwrite newer state. initialize must be called
 * first, because it sets eventId before any loading starts. Selecting a slot emits a one-shot
 * effect that opens the place-selection screen.
 */
package com.dravono.apps.feature.briledor.meet.slotpicker

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import calendar.DateLabelFormatter
import calendar.FirstDayOfWeekProvider
import com.dravono.apps.core.data.model.timezone.EventTimezoneLoader
import com.dravono.apps.core.data.model.timezone.Timezone
import com.dravono.apps.core.data.pagination.Paginator
import com.dravono.apps.core.data.repository.MeetingSlotRepository
import com.dravono.apps.core.data.repository.SlotQueryParticipantIds
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseEventViewModel
import com.dravono.apps.feature.briledor.meet.MeetingSubtitleFormatter
import com.dravono.apps.feature.briledor.meet.SlotDataMapper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dates.toYearMonth
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import liveevent.MutableLiveEvent
import paging.PaginatedLoaderFactory
import meeting.slots.SlotData
import app.util.ZonedDateTimeRange
import java.time.LocalDate
import java.time.YearMonth

class SelectSlotViewModel @AssistedInject constructor(
    baseDependencies: BaseDependencies,
    @Assisted  private val initData: SelectSlotInitData,
    private val shortDateFormatter: DateLabelFormatter,
    private val currentTimezoneSettingUseCase: EventTimezoneLoader,
    private val firstDayOfWeekProvider: FirstDayOfWeekProvider,
    private val slotsRepository: MeetingSlotRepository,
    private val timeZoneInfoGenerator: TimezoneInfoMapper,
    private val paginatedLoaderFactory: PaginatedLoaderFactory,
    private val slotElementsConverter: SlotItemsMapper,
    private val participantsCountGenerator: MeetingSubtitleFormatter,
) : BaseEventViewModel<SelectSlotViewState>(baseDependencies) {

    @AssistedFactory
    interface SelectSlotViewModelFactory {
        fun create(initData: SelectSlotInitData): SelectSlotViewModel
    }

    /**
     * Held so that a newer month request cancels the older fetch.
     */
    private var slotsLoadJob: Job? = null
    /**
     * Held so that only the latest day's paginator writes the slots into state.
     */
    private var slotsCollectJob: Job? = null
    /**
     * The paginator for the selected day; it stays null until the first day load, so
     * loadNextDayPage does nothing before then.
     */
    private var paginator: Paginator<SlotData>? = null
    private var timezone: Timezone? = null
    private val mutableEffects = MutableLiveEvent<SelectPlaceEffect>()
    val selectPlaceEffects: LiveData<SelectPlaceEffect> = mutableEffects

    /**
     * Makes calendar setup and the preselected-slot effect run only on the first initialize call.
     */
    private var isFirstLoad = true

    /**
     * A null exhibitorId gives an empty exhibitor list instead of a list holding null.
     */
    private fun buildParticipantIds() = SlotQueryParticipantIds(
        exhibitorIds = listOfNotNull(initData.meetingRequestTarget.exhibitorId),
        peopleIds = initData.meetingRequestTarget.people.map { it.personId }
    )

    private fun loadSlotsForMonth(month: YearMonth, timezoneSetting: Timezone) {
        // Shows the loading state at once, before the fetch suspends.
        updateState(state.copy(headerData = state.headerData.copy(focusedMonth = month, monthState = AvailableDaysState.LoadingState)))
        slotsLoadJob?.cancel()

        slotsLoadJob = viewModelScope.launch {
            val newState = try {
                val availableDays = slotsRepository.fetchMonthSlotCounts(
                    eventId = eventId2,
                    month = month,
                    participantIds = buildParticipantIds(),
                    timezone = timezoneSetting.zoneId.id
                ).map { it.day }
                    .toSet()

                state.copy(
                    headerData = state.headerData.copy(
                        focusedMonth = month,
                        monthState = AvailableDaysState.Loaded(availableDays),
                        timezoneInfo = timeZoneInfoGenerator.toTimezoneInfo(timezoneSetting)
                    )
                )
            } catch (e: Exception) {
                // A cancellation from a newer month request is rethrown, so no state is written.
                // Any other failure resets the month to InitialState and keeps the focused month.
                if (e is CancellationException) throw e
                state.copy(headerData = state.headerData.copy(focusedMonth = month, monthState = AvailableDaysState.InitialState))
            }
            updateState(newState)
        }
    }

    /**
     * Runs the action synchronously when the timezone is cached; otherwise it runs later, after a
     * coroutine loads the timezone. Two calls made before the load finishes each start their own
     * load.
     */
    private fun withTimezone(action: (timezone: Timezone) -> Unit) {
        val timezoneCopy = timezone
        if (timezoneCopy != null) {
            action(timezoneCopy)
        } else {
            viewModelScope.launch {
                timezone = currentTimezoneSettingUseCase.loadEventTimezone(eventId2)
                action(timezone!!)
            }
        }
    }

    private fun initializeCalendar() {
        withTimezone { timezone ->
            val localStartDate =
                initData.firstSlotStartDateTime
                    .withZoneSameInstant(timezone.zoneId)
                    .toLocalDate()
            // Dates are taken in the event zone, so a slot at 23:00 UTC on a month's last day
            // falls into the next month in a UTC+2 zone.
            val focusedMonth = localStartDate.toYearMonth()
            val newSelectedDate =
                initData.initialSelectionStartDateTime
                    .withZoneSameInstant(timezone.zoneId)
                    .toLocalDate()

            val startingDayOfWeek = firstDayOfWeekProvider.getFirstDayOfWeek2()

            val initialState = CalendarHeaderData(
                startMonth = focusedMonth,
                firstDayOfWeek = startingDayOfWeek,
                selectedDate = newSelectedDate,
                focusedMonth = newSelectedDate.toYearMonth(),
                monthState = AvailableDaysState.LoadingState,
                timezoneInfo = null,
                selectedDayText = shortDateFormatter.format(newSelectedDate),
                participantsCountText = participantsCountGenerator.buildAttendeesText(initData.meetingRequestTarget.people.size, initData.meetingRequestTarget.exhibitorCount)
            )

            // Replaces the whole state, so slots start out at the state's default.
            this.updateState(SelectSlotViewState(headerData = initialState))
            // Loads the month of the initial selection, which may differ from the month of the
            // first slot.
            loadSlotsForMonth(newSelectedDate.toYearMonth(), timezone)
            // Loads the slots of the preselected day itself.
            loadSlotsForDay(newSelectedDate, timezone)
        }
    }

    private fun loadSlotsForDay(newDay: LocalDate, timezone: Timezone) {
        // Clears the slots so the previous day's list is not shown while the new one loads.
        updateState(
            state.copy(
                headerData = state.headerData.copy(
                    selectedDate = newDay,
                    selectedDayText = shortDateFormatter.format(newDay)),
                slots = emptyList())
        )

        val startOfDay = newDay.atStartOfDay(timezone.zoneId)
        // ZonedDateTime.plusDays moves along local time, so on a DST change day the range spans 23
        // or 25 hours.
        val endOfDay = startOfDay.plusDays(1)

        val dayPaginator =  paginatedLoaderFactory.create(
            eventId = eventId2,
            timeRange = ZonedDateTimeRange(startOfDay, endOfDay),
            slotQueryParticipantIds = buildParticipantIds(),
            scope = viewModelScope
        )

        slotsCollectJob?.cancel()
        slotsCollectJob = dayPaginator.getStateFlow()
            .debounce(300)
            .onEach {
                updateState(state.copy(
                    slots = slotElementsConverter.mapSlots(it, timezone.zoneId)
                ))
            }.launchIn(viewModelScope)

        // Requests the first page after the collector is attached.
        dayPaginator.loadNextPage()
        paginator = dayPaginator
    }

    private fun openPreselectedSlot() {
        initData.preselectedSlot?.let { initialSlot ->
            mutableEffects.emit(SelectPlaceEffect.OpenSelectPlaceScreen(initialSlot))
        }
    }

    fun loadNextDayPage() {
        paginator?.loadNextPage()
    }

    fun selectDay(newDay: LocalDate) {
        withTimezone {
            loadSlotsForDay(newDay, it)
        }
    }

    fun initialize() {
        // eventId is set on every call, but the setup below runs only on the first call.
        eventId = initData.eventId
        if (isFirstLoad) {
            initializeCalendar()
            openPreselectedSlot()
            isFirstLoad = false
        }
    }

    fun selectMonth(newMonth: YearMonth) {
        withTimezone {
            loadSlotsForMonth(newMonth, it)
        }
    }

    fun selectSlot(slotId: String) {
        viewModelScope.launch {
            // A slot id missing from the cache throws IllegalArgumentException inside the
            // coroutine, and no effect is emitted.
            val slot = requireNotNull(slotsRepository.findCachedSlot(slotId))

            mutableEffects.emit(SelectPlaceEffect.OpenSelectPlaceScreen(SlotDataMapper().toSlot(eventId2, slot)))
        }
    }
}
