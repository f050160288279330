/*
 * Builds the two view-binding delegates the slot adapter registers: one inflates a text row for
 * headers, the other a summary cell for slots. The internal factories just forward to the private
 * builders.
 */
package com.dravono.apps.feature.briledor.meet.slot

import android.graphics.drawable.RippleDrawable
import app.briledor.ui.TextViewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.feature.briledor.meet.ListItem
import app.briledor.ui.SummaryBinding

internal fun createHeaderDelegate(): AdapterDelegate<List<ListItem>> = buildHeaderDelegate()

internal fun createSlotDelegate(
    appColoringProvider: ColoringStorage,
    onSlotSelectedListener: (slotId: String) -> Unit,
): AdapterDelegate<List<ListItem>> = buildSlotDelegate(appColoringProvider, onSlotSelectedListener)

private fun buildHeaderDelegate() = adapterDelegateViewBinding<ListItem.Header, ListItem, TextViewBinding>(
    { layoutInflater, root -> TextViewBinding.inflate(layoutInflater, root, false) },
    { item, _, _ -> item is ListItem.Header },
) {
    bind {
        // Only the first character is uppercased, so "monday" becomes "Monday" and the rest stays
        // unchanged.
        binding.text.text = item.title.replaceFirstChar { it.uppercase() }
    }
}

private fun buildSlotDelegate(
    appColoringProvider: ColoringStorage,
    onSlotSelectedListener: (slotId: String) -> Unit,
) = adapterDelegateViewBinding<ListItem.SlotListItem, ListItem, SummaryBinding>(
    { layoutInflater, root -> SummaryBinding.inflate(layoutInflater, root, false) },
) {
    bind {
        val data = item.data
        binding.value.text = data.timeText
        binding.title.text = data.duration
        // The cast requires the inflated root's background to be a RippleDrawable; its ripple is
        // retinted on each bind.
        val ripple = binding.root.background as RippleDrawable
        ripple.setColor(appColoringProvider.currentColoring.secondaryColor.toColorStateList())
        // The listener receives the slot's id, not its list position.
        binding.root.setOnClickListener {
            onSlotSelectedListener(data.id)
        }
    }
}
