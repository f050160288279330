/*
 * Pairs a calendar day with a count for that day.
 */
package meeting.slots

import java.time.LocalDate

data class SlotCountInDay(
        val day: LocalDate,
        val count: Int
)
