/*
 * Pairs a start and end month; nothing here checks their order.
 */
package app.util

import java.time.YearMonth

data class YearMonthRange(
    val startMonth: YearMonth,
    val endMonth: YearMonth
)
