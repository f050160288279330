/*
 * Holds a slot's id, its zoned start and end times, and its places.
 */
package meeting.slots

import java.time.ZonedDateTime

data class SlotData(
    val id: String,
    val beginsAt: ZonedDateTime,
    val endsAt: ZonedDateTime,
    val places: List<PlaceData>
)
