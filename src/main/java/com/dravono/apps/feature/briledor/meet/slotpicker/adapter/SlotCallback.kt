/*
 * Receives a picked slot's id and presses of the retry-fetch control.
 */
package com.dravono.apps.feature.briledor.meet.slotpicker.adapter

interface SlotCallback {
    fun onSlotSelected(slotId: String)
    fun onRetrySlotFetchPress()
}
