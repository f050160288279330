/*
 * Turns open slot data into a MeetingCard that shows at most three slots under date headers.
 * toMeetingCard returns null for an empty list. Otherwise it keeps the first three slots, and
 * groupByDate builds one flat list from them: for each date, a header followed by that date's slot
 * items.
 */
package com.dravono.apps.feature.briledor.meet

import app.date.format.DateFormatPattern
import app.date.format.DefaultDateFormatter
import com.dravono.apps.core.common.nullIfEmptyCollection
import com.dravono.apps.feature.briledor.meet.slot.SlotUiMapper
import java.time.ZoneId
import javax.inject.Inject
import meeting.slots.SlotData

class MeetingCardMapper @Inject constructor(
    private val dateFormatter: DefaultDateFormatter,
    private val slotUiConverter: SlotUiMapper
) {

    private fun groupByDate(slots: List<SlotData>, currentTimeZoneId: ZoneId): List<ListItem> {
        val slotsGroupedByDate = slots.groupBy {
          // Slots are grouped by their start date in currentTimeZoneId, not in their own zone. For
          // example, a 23:30 UTC start falls under the next day's header at UTC+2. groupBy keeps
          // the order in which keys first appear, so headers follow input order and are not
          // sorted.
          it.beginsAt.withZoneSameInstant(currentTimeZoneId).toLocalDate()
        }
        val headers = slotsGroupedByDate.entries.map { dateToSlotsListEntry ->
            val newList = mutableListOf<ListItem>()

            val headerText = dateFormatter.format(dateToSlotsListEntry.key, DateFormatPattern.DATE_FULL)
            newList.add(ListItem.Header(headerText))

            newList.addAll(
                dateToSlotsListEntry.value.map {
                    ListItem.SlotListItem(
                        slotUiConverter.toUiData(it, currentTimeZoneId)
                    )
                }
            )

            newList
        }
        return headers.flatten()
    }

    fun toMeetingCard(name: String, openMeetings: List<SlotData>, currentTimeZoneId: ZoneId): MeetingCard? {
        return openMeetings.nullIfEmptyCollection()?.let {
            // With five slots, three are shown and seeMoreSlots is true. With exactly three,
            // seeMoreSlots is false.
            MeetingCard(name, groupByDate(it.take(3), currentTimeZoneId), it.size > 3)
        }
    }

    private companion object
}
