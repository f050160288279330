/*
 * Builds a meeting's time text in the event's timezone: it loads that zone, moves start and end
 * into it, formats the range, and appends the zone's full name in the default locale.
 */
package com.dravono.apps.core.ui.model.meetings

import app.datetime.DateRangeTextFormatter
import app.util.ZonedDateTimeRange
import com.dravono.apps.core.data.model.timezone.EventTimezoneLoader
import com.dravono.apps.core.ui.TimeFormatterWithoutAdjust
import java.time.format.TextStyle
import java.util.Locale
import javax.inject.Inject

class MeetingTimeTextGenerator @Inject constructor(
    @TimeFormatterWithoutAdjust private val timeFormatter: DateRangeTextFormatter,
    private val getCurrentTimezoneSettingUseCase: EventTimezoneLoader,
) {

    suspend fun generateTimeText(eventId: String, meetingDurationRange: ZonedDateTimeRange): String {
        val zoneForEvent = getCurrentTimezoneSettingUseCase.loadEventTimezone(eventId)

        val timezoneDisplayName = zoneForEvent.zoneId.getDisplayName(TextStyle.FULL, Locale.getDefault())

        // withZoneSameInstant keeps the moment and changes only the clock, e.g. 10:00 UTC becomes
        // 12:00 in a UTC+2 zone.
        val formattedTime = timeFormatter.format(
            meetingDurationRange.startDateTime.withZoneSameInstant(zoneForEvent.zoneId),
            meetingDurationRange.endDateTime.withZoneSameInstant(zoneForEvent.zoneId),
        )

        // Result has the form "<formatted range> (<zone name>)".
        return "$formattedTime ($timezoneDisplayName)"
    }

}
