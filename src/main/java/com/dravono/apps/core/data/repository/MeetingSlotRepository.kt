/*
 * Wraps the core meeting-slot GraphQL API, moving each network call onto the injected IO
 * dispatcher and converting results to SlotData. Paged observation writes every slot it receives
 * into an in-memory map keyed by slot id, and findCachedSlot reads that map, so a lookup returns
 * null until a page containing that slot has been emitted. Both day-count queries go through
 * fetchSlotCountsByDay, and both availability updates share one conversion of the mutation result.
 */
package com.dravono.apps.core.data.repository

import app.util.LocalDateRange
import app.util.ZonedDateTimeRange
import com.dravono.apps.android.coreapi.UpdatePersonMeetingSlotsMutation
import com.dravono.apps.core.data.bisToPageResult
import com.dravono.apps.core.data.graphql.core.MeetingSlotRepository as CoreMeetingSlotRepository
import com.dravono.apps.core.data.model.Page
import com.dravono.apps.core.di.AppSingleton
import com.dravono.apps.core.di.IoDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import meeting.slots.SlotConverter
import meeting.slots.SlotCountInDay
import meeting.slots.SlotData
import java.time.YearMonth
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

@AppSingleton
class MeetingSlotRepository @Inject constructor(
    private val coreSlotsApi: CoreMeetingSlotRepository,
    private val slotConverter: SlotConverter,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {

    /**
     * Shared by all callers of this singleton. ConcurrentHashMap lets flows collected on different
     * threads write while other threads read. A later page with the same id replaces the earlier
     * entry, and nothing here removes entries.
     */
    private val slotCache = ConcurrentHashMap<String, SlotData>()

    /**
     * Emits pages of available slots on [ioDispatcher] and caches every received slot by its id.
     */
    fun observeSlotsPage(
        eventId: String,
        dateTimeRange: ZonedDateTimeRange,
        participantIds: SlotQueryParticipantIds,
        afterCursor: String?,
    ): Flow<Page<SlotData>> =
        coreSlotsApi.observeAvailableMeetingSlots(
            eventId,
            dateTimeRange,
            participantIds.exhibitorIds,
            participantIds.peopleIds,
            afterCursor,
        )
            .map { response ->
                response.nodes
                    .map { slot -> slotConverter.convert(slot.meetingSlot) }
                    .also { slots -> cache(slots) }
                    .let { data -> response.pageInfo.pageInfoBis.bisToPageResult(data, response.totalCount)  }
            }
            .flowOn(ioDispatcher)

    /**
     * Reads only the map and makes no network call, so it can be called from any thread without
     * switching dispatcher.
     */
    fun findCachedSlot(slotId: String): SlotData? {
        return slotCache[slotId]
    }

    suspend fun fetchSlotCountsByDay(
        eventId: String,
        dateRange: LocalDateRange,
        participantIds: SlotQueryParticipantIds,
        timezone: String,
    ): List<SlotCountInDay> = withContext(ioDispatcher) {
        coreSlotsApi.getAvailableMeetingSlotsByDay(
            eventId = eventId,
            dateRange = dateRange,
            exhibitorIds = participantIds.exhibitorIds,
            peopleIds = participantIds.peopleIds,
            timezoneId = timezone,
        ).map { day ->
            val date = day.day.toLocalDate()
            SlotCountInDay(date, day.slotsCount)
        }
    }

    /**
     * Builds the range with atDay(1) and atEndOfMonth, for example day 1 through day 30 for a
     * 30-day month, then delegates to fetchSlotCountsByDay.
     */
    suspend fun fetchMonthSlotCounts(
        eventId: String,
        month: YearMonth,
        participantIds: SlotQueryParticipantIds,
        timezone: String,
    ): List<SlotCountInDay> =
        fetchSlotCountsByDay(
            eventId = eventId,
            dateRange = LocalDateRange(
                startDate = month.atDay(1),
                endDate = month.atEndOfMonth()
            ),
            participantIds = participantIds,
            timezone = timezone,
        )

    suspend fun fetchSlotById(
        eventId: String,
        participantIds: SlotQueryParticipantIds,
    ): SlotData? = withContext(ioDispatcher) {
        // Takes no slot id; it asks for the first available slot for the given participants. A
        // null response yields null, and the result is not written to slotCache.
        coreSlotsApi.getFirstAvailableMeetingSlot(
            eventId,
            participantIds.exhibitorIds,
            participantIds.peopleIds,
        )?.let { slotConverter.convert(it) }
    }

    suspend fun updateSlotAvailability(
        eventId: String,
        slotId: String,
        isAvailable: Boolean,
    ): List<SlotData> = withContext(ioDispatcher) {
        toSlotList(coreSlotsApi.setMeetingSlotAvailable(eventId, slotId, isAvailable))
    }

    suspend fun updateSlotsAvailabilityInRange(
        eventId: String,
        timeRange: ZonedDateTimeRange,
        isAvailable: Boolean,
    ): List<SlotData> = withContext(ioDispatcher) {
        toSlotList(coreSlotsApi.setTimeRangeAvailable(eventId, timeRange, isAvailable))
    }

    private fun cache(slots: List<SlotData>) {
        for (slot in slots) {
            slotCache[slot.id] = slot
        }
    }

    /**
     * Drops a null slot list and null entries, so an update that returns no slots gives an empty
     * list. The converted slots are not written to slotCache.
     */
    private fun toSlotList(updatedSlots: UpdatePersonMeetingSlotsMutation.Data): List<SlotData> =
        updatedSlots.slotsUpdate.updatedMeetingSlots?.filterNotNull()?.map { slotConverter.convert(it.meetingSlot) }.orEmpty()

}
