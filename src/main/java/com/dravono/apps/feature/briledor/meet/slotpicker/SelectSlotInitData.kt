/*
 * Holds the slot picker's starting inputs: the first slot time, the initial selection time, the
 * event id, the target and an optional preselected Slot.
 */
package com.dravono.apps.feature.briledor.meet.slotpicker

import com.dravono.apps.feature.briledor.meet.MeetingRequestTarget
import com.dravono.apps.feature.briledor.meet.Slot
import java.time.ZonedDateTime

data class SelectSlotInitData(
    val firstSlotStartDateTime: ZonedDateTime,
    val initialSelectionStartDateTime: ZonedDateTime,
    val eventId: String,
    val preselectedSlot: Slot?,
    val meetingRequestTarget: MeetingRequestTarget,
)
