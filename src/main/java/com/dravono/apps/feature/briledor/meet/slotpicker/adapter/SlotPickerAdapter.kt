/*
 * Registers the four slot delegates under fixed view types 100 to 103 on a ColoringAdapter that
 * diffs with SlotPickerDiffCallback. It also answers whether a view type belongs to the selectable
 * set.
 */
package com.dravono.apps.feature.briledor.meet.slotpicker.adapter

import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import com.dravono.apps.core.ui.base.recycler.adapter.ColoringAdapter
import com.dravono.apps.feature.briledor.meet.slotpicker.SlotListItem

internal class SlotPickerAdapter(
    appColoringProvider: ColoringStorage,
    callback: SlotCallback
) :
    ColoringAdapter<SlotListItem>(SlotPickerDiffCallback(), appColoringProvider) {

    init {
        // These numbers must stay in step with selectableViewTypes. For example, 101 is the
        // divider delegate, so renumbering it changes which rows count as selectable.
        delegatesManager.addDelegate(100, slotDelegate(appColoringProvider, callback))
        delegatesManager.addDelegate(101, dividerDelegate())
        delegatesManager.addDelegate(102, spacerDelegate())
        delegatesManager.addDelegate(103, retryDelegate(appColoringProvider, callback))
    }

    /**
     * Returns true only for 100 and 101; 102 and 103 give false.
     */
    fun isSelectableViewType(viewType: Int) = viewType in selectableViewTypes

    companion object {
        // View types of the divider and slot rows
        private val selectableViewTypes = setOf(
            101,
            100
        )
    }
}
