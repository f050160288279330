/*
 * Formats a meeting's start and end as a time range in the event's own timezone. It loads that
 * zone for the given event id, moves both ends of the range into it and then hands them to the
 * time-only range formatter.
 */
package com.dravono.apps.core.ui.model.meetings

import app.datetime.DateFormatMode
import app.datetime.DateRangeTextFormatter
import app.util.ZonedDateTimeRange
import com.dravono.apps.core.data.model.timezone.EventTimezoneLoader
import com.dravono.apps.core.ui.TimeFormatterWithoutAdjust
import javax.inject.Inject

class MeetingTimeFormatter
@Inject
constructor(
    @TimeFormatterWithoutAdjust
    private val timeFormatter: DateRangeTextFormatter,
    private val getCurrentTimezoneSettingUseCase: EventTimezoneLoader,
) {
    suspend fun formatMeetingTime(eventId: String, meetingDurationRange: ZonedDateTimeRange): String {
        val currentTimezone = getCurrentTimezoneSettingUseCase.loadEventTimezone(eventId)
        // withZoneSameInstant keeps the moment but changes the wall clock, so 09:00 UTC becomes
        // 11:00 in a zone at UTC+2.
        val startDateTime = meetingDurationRange.startDateTime.withZoneSameInstant(currentTimezone.zoneId)
        val endDateTime = meetingDurationRange.endDateTime.withZoneSameInstant(currentTimezone.zoneId)
        return timeFormatter.format(startDateTime, endDateTime, DateFormatMode.TIME)
    }
}
