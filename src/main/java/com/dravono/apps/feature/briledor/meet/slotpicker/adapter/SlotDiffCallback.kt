package com.dravono.apps.feature.briledor.meet.slotpicker.adapter

import androidx.recyclerview.widget.DiffUtil
import com.dravono.apps.feature.briledor.meet.slotpicker.CalendarHeaderData

/**
 * Identity is full equality, so any changed field counts as a removed item plus an inserted one,
 * not an update.
 */
internal object SlotDiffCallback : DiffUtil.ItemCallback<CalendarHeaderData>() {
    override fun areItemsTheSame(
        oldItem: CalendarHeaderData,
        newItem: CalendarHeaderData
    ): Boolean {
        // Items match only when they are fully equal
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: CalendarHeaderData,
        newItem: CalendarHeaderData
    ): Boolean {
        // Matching items are already equal, so their contents are the same
        return true
    }

    override fun getChangePayload(oldItem: CalendarHeaderData, newItem: CalendarHeaderData): Any =
        Any()
}
