/*
 * Turns meetings grouped by day into one flat display list. buildListItems first drops empty slots
 * when asked to, then addDayHeaders puts a DayHeader before each dated, non-empty group, and the
 * groups are flattened in the map's iteration order. Each header's bulk button comes from
 * toggleStateFor, applied to that group's remaining empty slots.
 */
package com.dravono.apps.feature.briledor.meet.meeting

import app.date.format.DateFormatPattern
import app.date.format.DefaultDateFormatter
import java.time.LocalDate
import javax.inject.Inject

class MeetingListBuilder @Inject constructor(
    private val simpleDateFormatter: DefaultDateFormatter,
) {

    private fun createDayHeader(day: LocalDate, emptySlots: List<EmptyMeetingSlot>): DayHeader {
        return DayHeader(
            text = simpleDateFormatter.format(day, DateFormatPattern.DATE_SHORT),
            day = day,
            toggleButtonState = toggleStateFor(emptySlots),
        )
    }

    private fun addDayHeaders(itemsByDay: Map<LocalDate?, List<MeetingListItem>>): List<MeetingListItem> {
        return itemsByDay.mapValues { (day, sectionedMeetings) ->
            val items = mutableListOf<MeetingListItem>()

            // A group with a null day, or one left empty by filtering, gets no header, but a
            // null-day group's items are still emitted without a header.
            if (day != null && sectionedMeetings.isNotEmpty()) {
                val slots = sectionedMeetings.filterIsInstance<EmptyMeetingSlot>()
                items.add(
                    createDayHeader(day, slots),
                )
            }

            items += sectionedMeetings
            items.toList()
        }.values.flatten()
    }

    /**
     * If any slot is available, the action offers to make all of them unavailable. Only when every
     * slot is unavailable does it offer to make all available. For example, slots [available,
     * unavailable] give MAKE_ALL_UNAVAILABLE.
     */
    private fun toggleStateFor(emptySlots: List<EmptyMeetingSlot>): DayBulkAction {
        return if (emptySlots.isEmpty()) {
            DayBulkAction.HIDE
        } else if (emptySlots.any { it.isAvailable }) {
            DayBulkAction.MAKE_ALL_UNAVAILABLE
        } else {
            DayBulkAction.MAKE_ALL_AVAILABLE
        }
    }

    fun buildListItems(itemsByDay: Map<LocalDate?, List<MeetingListItem>>, hideEmptySlots: Boolean): List<MeetingListItem> {
        // With hideEmptySlots true, every EmptyMeetingSlot is removed before headers are built, so
        // each header then gets HIDE.
        val filteredMeetingItems = itemsByDay.mapValues { (_, items) ->
            items.filter { !(hideEmptySlots && it is EmptyMeetingSlot) }
        }
        return addDayHeaders(filteredMeetingItems)
    }
}
