/*
 * Pairs a start and end date; nothing here checks their order.
 */
package app.util

import java.time.LocalDate

data class LocalDateRange(
    val startDate: LocalDate,
    val endDate: LocalDate
)
