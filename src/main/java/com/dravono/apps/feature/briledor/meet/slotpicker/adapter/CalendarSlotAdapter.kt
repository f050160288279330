/*
 * Shows CalendarHeaderData through one delegate built from the coloring storage and header
 * callbacks; SlotDiffCallback tells which items changed, and the same storage also goes to
 * ColoringAdapter.
 */
package com.dravono.apps.feature.briledor.meet.slotpicker.adapter

import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import com.dravono.apps.core.ui.base.recycler.adapter.ColoringAdapter
import com.dravono.apps.feature.briledor.meet.slotpicker.CalendarHeaderData

class CalendarSlotAdapter(
    appColoringProvider: ColoringStorage, callbacks: CalendarHeaderCallbacks
) : ColoringAdapter<CalendarHeaderData>(
    SlotDiffCallback,
    appColoringProvider,
    calendarAdapterDelegate(appColoringProvider, callbacks)
)
