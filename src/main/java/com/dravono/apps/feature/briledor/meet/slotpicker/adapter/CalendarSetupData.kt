/*
 * Pairs a month range with the calendar's first weekday for change detection.
 */
package com.dravono.apps.feature.briledor.meet.slotpicker.adapter

import app.util.YearMonthRange
import java.time.DayOfWeek

internal data class CalendarSetupData(
    val monthRange: YearMonthRange,
    val firstDayOfWeek: DayOfWeek
)
