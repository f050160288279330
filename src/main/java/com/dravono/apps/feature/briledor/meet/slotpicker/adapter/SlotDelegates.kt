/*
 * Builds the four adapter delegates for the slot list. Each delegate matches one SlotListItem
 * subtype with an `is` check and inflates its own view binding. The internal factory functions
 * hand these delegates out, and the private builders hold the setup. Code in a builder's block
 * runs once per created view holder, while code inside `bind` runs on every bind. Slot and retry
 * rows read the current coloring from the shared ColoringStorage and report presses through the
 * shared SlotCallback.
 */
package com.dravono.apps.feature.briledor.meet.slotpicker.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import android.graphics.drawable.RippleDrawable
import androidx.core.content.ContextCompat
import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import com.dravono.apps.core.ui.utils.applyColoring
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.feature.briledor.R
import com.dravono.apps.feature.briledor.meet.slotpicker.AvailableSlot
import com.dravono.apps.feature.briledor.meet.slotpicker.PlaceholderItem
import com.dravono.apps.feature.briledor.meet.slotpicker.SlotEmptyItem
import com.dravono.apps.feature.briledor.meet.slotpicker.SlotListItem
import com.dravono.apps.feature.briledor.meet.slotpicker.SlotLoadingItem
import databinding.DividerBinding
import app.briledor.ui.LabelBinding
import databinding.RetryBinding
import app.briledor.ui.SummaryBinding

internal fun slotDelegate(
    appColoringProvider: ColoringStorage,
    callback: SlotCallback
): AdapterDelegate<List<SlotListItem>> = buildSlotDelegate(appColoringProvider, callback)

internal fun dividerDelegate(): AdapterDelegate<List<SlotListItem>> = buildDividerDelegate()

internal fun spacerDelegate(): AdapterDelegate<List<SlotListItem>> = buildSpacerDelegate()

internal fun retryDelegate(
    appColoringProvider: ColoringStorage,
    callback: SlotCallback
): AdapterDelegate<List<SlotListItem>> = buildRetryDelegate(appColoringProvider, callback)

private fun buildRetryDelegate(
    appColoringProvider: ColoringStorage,
    callback: SlotCallback
) =
    adapterDelegateViewBinding<SlotLoadingItem, SlotListItem, RetryBinding>(
        { layoutInflater, root -> RetryBinding.inflate(layoutInflater, root, false) },
        on = { item, _, _ ->
            item is SlotLoadingItem
        }
    ) {
        // The listener is set once per holder because the callback is the same for every row and
        // the retry action needs no item data.
        binding.retryButton.setOnClickListener { callback.onRetrySlotFetchPress() }
        // Coloring is reapplied on each bind, so a recycled row takes whatever coloring is current
        // at that moment.
        bind { binding.retryButton.applyColoring(appColoringProvider.currentColoring) }
    }

/**
 * Inflates the label layout for SlotEmptyItem rows and binds no data to it.
 */
private fun buildSpacerDelegate() =
    adapterDelegateViewBinding<SlotEmptyItem, SlotListItem, LabelBinding>(
        { layoutInflater, root -> LabelBinding.inflate(layoutInflater, root, false) },
        on = { item, _, _ ->
            item is SlotEmptyItem
        }
    ) {
    }

private fun buildSlotDelegate(
    appColoringProvider: ColoringStorage,
    callback: SlotCallback
) = adapterDelegateViewBinding<AvailableSlot, SlotListItem, SummaryBinding>(
    { layoutInflater, root -> SummaryBinding.inflate(layoutInflater, root, false) },
    on = { item, _, _ ->
        item is AvailableSlot
    }
) {
    // The root's background must be a RippleDrawable, or the cast throws ClassCastException. Its
    // ripple color is set from secondaryColor on every bind.
    bind {
        val slot = item.slot
        binding.value.text = slot.timeText
        binding.title.text = slot.duration
        (binding.root.background as RippleDrawable).setColor(
            appColoringProvider.currentColoring.secondaryColor.toColorStateList()
        )

        // The listener is replaced on every bind so that a recycled holder reports the id of the
        // slot it shows now, not the one it showed before.
        binding.root.setOnClickListener {
            callback.onSlotSelected(slot.id)
        }
    }
}

private fun buildDividerDelegate() =
    adapterDelegateViewBinding<PlaceholderItem, SlotListItem, DividerBinding>(
        { layoutInflater, root -> DividerBinding.inflate(layoutInflater, root, false) },
        on = { item, _, _ ->
            item is PlaceholderItem
        }
    ) {
        // The drawable does not depend on the item, so it is set once per created holder rather
        // than on each bind.
        binding.divider.root.background = ContextCompat.getDrawable(context, R.drawable.divider_background)
    }
