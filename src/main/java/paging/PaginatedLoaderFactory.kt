package paging

import app.util.ZonedDateTimeRange
import com.dravono.apps.core.data.pagination.Paginator
import com.dravono.apps.core.data.repository.MeetingSlotRepository
import com.dravono.apps.core.data.repository.SlotQueryParticipantIds
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import meeting.slots.SlotData

/**
 * Builds the paginator over the available meeting slots of one time range for the given
 * participants; each page continues after the cursor of the previous one.
 */
class PaginatedLoaderFactory @Inject constructor(
    private val slotsRepository: MeetingSlotRepository,
) {
    fun create(
        eventId: String,
        timeRange: ZonedDateTimeRange,
        slotQueryParticipantIds: SlotQueryParticipantIds,
        scope: CoroutineScope,
    ): Paginator<SlotData> = Paginator(
        { after -> slotsRepository.observeSlotsPage(eventId, timeRange, slotQueryParticipantIds, after) },
        scope,
    )
}
