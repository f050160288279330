/*
 * The whole screen state: header data plus slot list items, empty by default.
 */
package com.dravono.apps.feature.briledor.meet.slotpicker

data class SelectSlotViewState(
    val headerData: CalendarHeaderData,
    val slots: List<SlotListItem> = emptyList(),
)
