/*
 * Renders an empty meeting slot as a card with the time text, an availability subtitle and a
 * toggle button. The subtitle and button labels flip with isAvailable. Clicks on the button or
 * anywhere on the card both call the toggle listener with the bound slot.
 */
package com.dravono.apps.feature.briledor.meet.meeting

import com.dravono.apps.core.ui.utils.applyColor
import adapters.BaseViewHolder
import android.annotation.SuppressLint
import android.view.View
import androidx.annotation.StringRes
import app.di.core.AppColoring
import app.briledor.ui.CardBinding
import app.resources2.ColorIds
import app.resources2.StringIds
import com.dravono.apps.core.ui.utils.getContextColor
import com.dravono.apps.core.ui.utils.getViewHolderContext

class MeetingSlotViewHolder(
    private val binding: CardBinding,
    private val onToggleSlotListener: (EmptyMeetingSlot) -> Unit,
) : BaseViewHolder<EmptyMeetingSlot>(binding.root) {

    val separatorView: View = binding.included.root
    /**
     * Read once when the holder is created, and used for the subtitle only when the slot is
     * unavailable.
     */
    private val defaultTextColor = getViewHolderContext().getContextColor(ColorIds.unavailableText)

    init {
        // dateFormatter is inherited from BaseViewHolder, and this holder replaces it with its
        // withNoAdjustment variant.
        dateFormatter = dateFormatter.withNoAdjustment()
    }

    @StringRes
    private fun getAvailabilityTextRes(available: Boolean) = if (available) StringIds.slotAvailable else StringIds.slotUnavailable

    /**
     * The button names the opposite action: an available slot offers "make unavailable", and an
     * unavailable one offers "make available".
     */
    private fun getToggleButtonTextRes(available: Boolean) = if (available) StringIds.makeUnavailable else StringIds.makeAvailable

    @SuppressLint("SetTextI18n")
    override fun bind(item: EmptyMeetingSlot, coloring: AppColoring) {
        super.bind(item, coloring)
        binding.subtitle.setText(getAvailabilityTextRes(item.isAvailable))
        binding.button.setText(getToggleButtonTextRes(item.isAvailable))
        binding.title.text = item.slotTime
        // Listeners are set again on every bind so they capture the item bound now, not one from
        // an earlier use of this holder.
        binding.button.setOnClickListener {
            onToggleSlotListener(item)
        }
        // The whole card is a second tap target for the same toggle as the button.
        itemView.setOnClickListener { onToggleSlotListener(item) }
        binding.button.applyColor(coloring.secondaryColor)
        binding.subtitle.setTextColor(
            if (item.isAvailable) coloring.textColor else defaultTextColor,
        )
        // The separator is hidden for the first item of the list
        separatorView.visibility = if (layoutPosition > 0) View.VISIBLE else View.GONE
    }
}
