/*
 * Feeds a flat list of headers and slots to two delegates registered under separate view types,
 * and lets the grid ask whether a position holds a slot.
 */
package com.dravono.apps.feature.briledor.meet.slot

import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import com.dravono.apps.core.ui.base.recycler.adapter.ColoringAdapter
import com.dravono.apps.core.ui.base.recycler.adapter.NoOpDiffCallback
import com.dravono.apps.feature.briledor.meet.ListItem

class MeetingSlotAdapter(
    appColoringProvider: ColoringStorage,
    onSlotSelectedListener: (slotId: String) -> Unit,
) : ColoringAdapter<ListItem>(NoOpDiffCallback(), appColoringProvider) {

    init {
        delegatesManager.addDelegate(TYPE_SLOT, createSlotDelegate(appColoringProvider, onSlotSelectedListener))
        delegatesManager.addDelegate(TYPE_HEADER, createHeaderDelegate())
    }

    /**
     * Only TYPE_SLOT positions return true, so header positions give false; the section holder
     * relies on this for span sizes and spacing.
     */
    fun isSlotItem(position: Int): Boolean {
        return getItemViewType(position) == TYPE_SLOT
    }

    private companion object {
        const val TYPE_SLOT = 0
        const val TYPE_HEADER = 1
    }
}
