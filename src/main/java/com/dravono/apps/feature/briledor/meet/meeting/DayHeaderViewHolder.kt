/*
 * Renders a day header row: the date text with its first character capitalized, and a bulk-action
 * button whose visibility and label follow the header's DayBulkAction. Button clicks pass the
 * bound header back to the supplied listener.
 */
package com.dravono.apps.feature.briledor.meet.meeting

import com.dravono.apps.core.ui.utils.applyColor
import adapters.BaseViewHolder
import android.view.View
import app.di.core.AppColoring
import app.briledor.ui.ButtonTextBinding
import app.resources2.StringIds
import java.util.Locale

class DayHeaderViewHolder(
    private val binding: ButtonTextBinding,
    private val onDayToggleListner: (DayHeader) -> Unit,
) : BaseViewHolder<DayHeader>(binding.root) {

    override fun bind(item: DayHeader, coloring: AppColoring) {
        super.bind(item, coloring)
        val text = item.text
        // Uppercasing uses the root locale, so the result does not depend on the device locale,
        // and only the first character changes.
        binding.text.text = text.replaceFirstChar { it.uppercase(Locale.ROOT) }
        binding.actionButton.setOnClickListener {
            onDayToggleListner(item)
        }
        // HIDE uses GONE, so the button takes no space in the row; every other state shows it.
        binding.actionButton.visibility = if (item.toggleButtonState != DayBulkAction.HIDE) View.VISIBLE else View.GONE
        // For HIDE the label is left as it was, because the button is not shown.
        when (item.toggleButtonState) {
            DayBulkAction.MAKE_ALL_AVAILABLE -> binding.actionButton.setText(StringIds.makeAllAvailable)
            DayBulkAction.MAKE_ALL_UNAVAILABLE -> binding.actionButton.setText(StringIds.makeAllUnavailable)
            else -> Unit
        }
        binding.actionButton.applyColor(coloring.secondaryColor)

        binding.text.setTextColor(coloring.textColor)
    }
}
