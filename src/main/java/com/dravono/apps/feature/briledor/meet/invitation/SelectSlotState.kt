/*
 * Slot selection outcome: either open the slot screen with event, first available slot, optional
 * exhibitor and participants, or dismissed.
 */
package com.dravono.apps.feature.briledor.meet.invitation

import com.dravono.apps.feature.briledor.meet.Slot

internal sealed class SelectSlotState {

  data class OpenSelectSlotScreen(
    val eventId: String,
    val firstAvailableSlot: Slot,
    val exhibitorId: String?,
    val participants: List<Participant>
  ): SelectSlotState()

  object SelectSlotDismissed: SelectSlotState()
}
