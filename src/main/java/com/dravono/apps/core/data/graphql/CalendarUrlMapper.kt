/*
 * Maps calendar export query data to its calendar URL, throwing IllegalArgumentException when the
 * URL is null.
 */
package com.dravono.apps.core.data.graphql

import com.dravono.apps.android.coreapi.ExportMeetingCalendarQuery
import io.reactivex.rxjava3.functions.Function

object CalendarUrlMapper : Function<ExportMeetingCalendarQuery.Data, String> {
    override fun apply(data: ExportMeetingCalendarQuery.Data) = mapCalendarUrl(data)
}

/**
 * HasCalendarUrlPredicate tests the same field and can screen null results out first.
 */
private fun mapCalendarUrl(data: ExportMeetingCalendarQuery.Data) = requireNotNull(data.calendarUrl)
