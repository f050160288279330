/*
 * Converts a domain slot into SlotUiData, showing its start time in the given zone and its length
 * as formatted text.
 */
package com.dravono.apps.feature.briledor.meet.slot

import com.dravono.apps.core.ui.utils.DurationFormatter
import app.date.format.DateFormatPattern
import app.date.format.DefaultDateFormatter
import java.time.Duration
import java.time.ZoneId
import javax.inject.Inject
import meeting.slots.SlotData

class SlotUiMapper @Inject constructor(
    private val dateFormatter: DefaultDateFormatter,
    private val durationFormatter: DurationFormatter,
) {

    fun toUiData(slot: SlotData, currentTimezone: ZoneId): SlotUiData {
        // Changing the zone changes only the clock time shown, not the instant. Duration.between
        // uses the original values, so a slot from 10:00 to 10:45 is 45 minutes in any zone.
        val currentBeginsAt = slot.beginsAt.withZoneSameInstant(currentTimezone)
        return SlotUiData(
            id = slot.id,
            timeText = dateFormatter.format(currentBeginsAt, DateFormatPattern.TIME_ONLY),
            duration = durationFormatter.formatDuration(Duration.between(slot.beginsAt, slot.endsAt)),
        )
    }
}
