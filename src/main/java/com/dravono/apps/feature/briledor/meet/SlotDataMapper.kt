/*
 * Converts SlotData into the Parcelable Slot, attaching the given eventId and rebuilding each
 * place from its id, name and group.
 */
package com.dravono.apps.feature.briledor.meet

import javax.inject.Inject
import meeting.slots.SlotData

class SlotDataMapper @Inject constructor() {
  fun toSlot(
    eventId: String,
    slotData: SlotData,
  ): Slot {
    return with(slotData) {
      Slot(
        eventId = eventId,
        id = id,
        beginsAt = beginsAt,
        endsAt = endsAt,
        places = places.map {
          Place(it.id, it.name, it.group)
        }
      )
    }
  }
}
