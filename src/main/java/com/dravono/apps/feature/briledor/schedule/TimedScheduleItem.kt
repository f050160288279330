/*
 * Schedule rows that carry start and end times; the list builder filters them by end time.
 */
package com.dravono.apps.feature.briledor.schedule

import java.time.ZonedDateTime

sealed class TimedScheduleItem  : ScheduleItem() {
   abstract val endDateTimeInEventTimezoneSetting: ZonedDateTime
   abstract val startDateTimeInEventTimezoneSetting: ZonedDateTime
}
