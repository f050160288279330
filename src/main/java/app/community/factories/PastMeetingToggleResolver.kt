package app.community.factories

import com.dravono.apps.core.common.TimeProvider
import com.dravono.apps.feature.briledor.schedule.TimedScheduleItem
import javax.inject.Inject

/**
 * Decides whether the schedule shows the past-meetings switch: only when at least one item has
 * already ended (the same "ended" test MyScheduleListBuilder filters with).
 */
class PastMeetingToggleResolver @Inject constructor(
    private val timeProvider: TimeProvider,
) {

    fun shouldDisplayToggle(items: List<TimedScheduleItem>): Boolean {
        val now = timeProvider.currentDateTime()
        return items.any { !it.endDateTimeInEventTimezoneSetting.isAfter(now) }
    }
}
