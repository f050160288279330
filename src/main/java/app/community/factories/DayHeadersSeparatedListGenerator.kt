package app.community.factories

import app.date.format.DateFormatPattern
import app.date.format.DefaultDateFormatter
import com.dravono.apps.feature.briledor.schedule.HeaderItem
import com.dravono.apps.feature.briledor.schedule.ScheduleItem
import com.dravono.apps.feature.briledor.schedule.TimedScheduleItem
import javax.inject.Inject

/**
 * Splits the schedule into days: each day (by start time, in the order the days first appear)
 * gets a header with the full date, followed by that day's items in their given order.
 */
class DayHeadersSeparatedListGenerator @Inject constructor(
    private val dateFormatter: DefaultDateFormatter,
) {

    fun generateList(items: List<TimedScheduleItem>): List<ScheduleItem> =
        items.groupBy { it.startDateTimeInEventTimezoneSetting.toLocalDate() }
            .flatMap { (day, dayItems) ->
                listOf(HeaderItem(dateFormatter.format(day, DateFormatPattern.DATE_FULL))) + dayItems
            }
}
