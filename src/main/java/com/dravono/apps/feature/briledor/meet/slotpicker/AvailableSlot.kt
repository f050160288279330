/*
 * Wraps one SlotUiData as an entry of the slot list; two instances are equal exactly when their
 * slots are equal, and the hash code follows the slot's.
 */
package com.dravono.apps.feature.briledor.meet.slotpicker

import com.dravono.apps.feature.briledor.meet.slot.SlotUiData

class AvailableSlot(val slot: SlotUiData) : SlotListItem() {
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is AvailableSlot -> false
        slot != other.slot -> false
        else -> true
    }

    override fun hashCode(): Int {
        return slot.hashCode()
    }

    override fun toString(): String {
        return "AvailableSlot(slot=$slot)"
    }
}
