/*
 * Builds the flat row list for the schedule from timed entries. When past items are off, each
 * entry is kept only if its end is strictly after the current time. For example, an entry ending
 * at 10:00 is dropped at 10:30, and so is one ending exactly at 10:30. A toggle row, when shown,
 * always comes first, followed by the day-header list produced from the filtered entries.
 */
package com.dravono.apps.feature.briledor.schedule

import app.community.factories.DayHeadersSeparatedListGenerator
import app.community.factories.PastMeetingToggleResolver
import com.dravono.apps.core.common.TimeProvider
import javax.inject.Inject

class MyScheduleListBuilder @Inject constructor(
    private val dateProvider: TimeProvider,
    private val pastMeetingToggleResolver: PastMeetingToggleResolver,
    private val dayHeadersSeparatedListGenerator: DayHeadersSeparatedListGenerator
) {

    fun buildItems(
        items: List<TimedScheduleItem>,
        enablePastItems: Boolean
    ): List<ScheduleItem> {
        val now = dateProvider.currentDateTime()
        val filteredItems = items.filter {
            enablePastItems || it.endDateTimeInEventTimezoneSetting.isAfter(now)
        }

        val result = mutableListOf<ScheduleItem>()

        // The resolver receives the unfiltered items, so it still sees past entries while they are
        // hidden.
        if (pastMeetingToggleResolver.shouldDisplayToggle(items)) {
            result.add(PastMeetingToggle(enablePastItems))
        }

        val dayHeaderItems = dayHeadersSeparatedListGenerator.generateList(filteredItems)
        result.addAll(dayHeaderItems)

        return result.toList()
    }
}
