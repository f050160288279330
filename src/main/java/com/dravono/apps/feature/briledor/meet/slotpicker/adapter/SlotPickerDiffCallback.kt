/*
 * Tells DiffUtil how slot list items relate. Equal items, or two AvailableSlot items with the same
 * slot id, count as the same row, while contents match only on full equality.
 */
package com.dravono.apps.feature.briledor.meet.slotpicker.adapter

import androidx.recyclerview.widget.DiffUtil
import com.dravono.apps.feature.briledor.meet.slotpicker.AvailableSlot
import com.dravono.apps.feature.briledor.meet.slotpicker.SlotListItem

class SlotPickerDiffCallback : DiffUtil.ItemCallback<SlotListItem>() {
    override fun areItemsTheSame(oldItem: SlotListItem, newItem: SlotListItem): Boolean {
        // For example, an AvailableSlot whose time text changes but whose id stays the same keeps
        // its row and is reported as changed, not removed and inserted.
        return oldItem == newItem || (oldItem is AvailableSlot && newItem is AvailableSlot && oldItem.slot.id == newItem.slot.id)
    }

    override fun areContentsTheSame(oldItem: SlotListItem, newItem: SlotListItem): Boolean {
        return oldItem == newItem
    }

    /**
     * Returns a new non-null object for every changed item.
     */
    override fun getChangePayload(oldItem: SlotListItem, newItem: SlotListItem): Any {
        return Any()
    }
}
