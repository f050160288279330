/*
 * Shows a switch that turns the display of past meetings on or off and reports each change through
 * Callbacks. The listener is attached once at construction. bind then sets the checked state from
 * the item and applies the coloring.
 */
package com.dravono.apps.feature.briledor.schedule

import com.dravono.apps.core.ui.utils.inflateLayout
import android.view.ViewGroup
import adapters.BaseViewHolder
import app.di.core.AppColoring
import visitsbinding.ItemPastToggleBinding
import com.dravono.apps.core.ui.widget.SwapSwitch
import com.dravono.apps.feature.briledor.R

class PastMeetingToggleViewHolder private constructor(
    binding: ItemPastToggleBinding,
    private val callbacks: Callbacks
) : BaseViewHolder<PastMeetingToggle>(binding.root) {

    private val toggle: SwapSwitch = binding.pastToggle

    init {
        // Set once per holder rather than on each bind, so a recycled holder never stacks
        // listeners; the handler passes on only the new checked state, not the bound item.
        toggle.setOnCheckedChangeListener { _, isChecked -> callbacks.onPastMeetingToggleChanged(isChecked) }
    }

    override fun bind(item: PastMeetingToggle, coloring: AppColoring) {
        super.bind(item, coloring)
        toggle.isChecked = item.enablePastItems
        toggle.applyColoring(coloring)
    }

    interface Callbacks {

        fun onPastMeetingToggleChanged(enablePastItems: Boolean)
    }

    companion object {

        fun create(parent: ViewGroup, callbacks: Callbacks): PastMeetingToggleViewHolder {
            // Inflates item_past_toggle into parent's context and wraps the result in its
            // generated binding.
            return PastMeetingToggleViewHolder(ItemPastToggleBinding.bind(parent.inflateLayout(R.layout.item_past_toggle)), callbacks)
        }
    }
}
