/*
 * A meeting-list entry for an open time slot. Its dateTime is the start time it was given, and
 * toggling availability returns a copy.
 */
package com.dravono.apps.feature.briledor.meet.meeting

import com.dravono.apps.core.ui.base.WithId
import java.time.ZonedDateTime

data class EmptyMeetingSlot(
    override val id: String,
    val slotTime: String,
    val isAvailable: Boolean,
    val startDateTimeInEventTimezoneSetting: ZonedDateTime,
) : MeetingListItem(),
    WithId {

    override val dateTime: ZonedDateTime
        get() = startDateTimeInEventTimezoneSetting

    /**
     * Returns a new instance; the receiver keeps its old availability.
     */
    fun toggleAvailability(): EmptyMeetingSlot {
        return copy(isAvailable = !isAvailable)
    }

    /**
     * Prints the dateTime value under the startDateTimeInEventTimezoneSetting label. Both names
     * return the same value.
     */
    override fun toString(): String =
        "MeetingSlot(id=$id, slotTime=$slotTime, isAvailable=$isAvailable, startDateTimeInEventTimezoneSetting=$dateTime)"
}
