/*
 * RxJava predicate that passes calendar export data only when its calendarUrl is set.
 */
package com.dravono.apps.core.data.graphql

import com.dravono.apps.android.coreapi.ExportMeetingCalendarQuery
import io.reactivex.rxjava3.functions.Predicate

object HasCalendarUrlPredicate : Predicate<ExportMeetingCalendarQuery.Data> {
    override fun test(data: ExportMeetingCalendarQuery.Data) = hasCalendarUrl(data)
}

/**
 * It tests the same field that CalendarUrlMapper passes to requireNotNull.
 */
private fun hasCalendarUrl(data: ExportMeetingCalendarQuery.Data) = data.calendarUrl != null
