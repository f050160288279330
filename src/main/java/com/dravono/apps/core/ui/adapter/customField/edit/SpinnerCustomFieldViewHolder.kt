/*
 * Shows a single-select custom field as a spinner whose first entry is the field title, and
 * reports each pick through callbacks as a copy of the bound field. bind fills the adapter and
 * sets the position. The spinner then calls this holder as its selection listener, and
 * emitSelection turns a spinner position back into a data index by subtracting one, so position 0
 * means no choice.
 */
package com.dravono.apps.core.ui.adapter.customField.edit

import com.dravono.apps.core.ui.utils.getLayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.dravono.apps.core.ui.utils.getViewHolderContext
import app.form.field.SingleSelectCustomField
import databinding.ItemEditSpinnerCustomFieldBinding
import app.resources2.ResourceIds
import app.di.core.AppColoring

internal class SpinnerCustomFieldViewHolder private constructor(
    binding: ItemEditSpinnerCustomFieldBinding,
    callbacks: EditCustomFieldViewHolder.Callbacks
) : EditCustomFieldViewHolder<SingleSelectCustomField>(binding.run {
    CustomFieldViewRefs(inputLabel, disabledInfoButton, root)
}, callbacks), AdapterView.OnItemSelectedListener {
    private val spinner = binding.spinner
    // Created once per holder and refilled on every bind, so a recycled holder reuses the same
    // adapter.
    private val adapter = ArrayAdapter<String>(getViewHolderContext(), ResourceIds.spinnerItem)

    init {
        // Bind spinner to adapter
        spinner.adapter = adapter

        // And listen to changes
        spinner.onItemSelectedListener = this
    }

    override fun bind(item: SingleSelectCustomField, coloring: AppColoring) {
        super.bind(item, coloring)

        // The title takes position 0, so the value at data index i shows at spinner position i +
        // 1.
        val values = arrayListOf(item.title).apply {
            addAll(item.values.map { it.text }) // And add other strings
        }

        adapter.clear()
        adapter.addAll(values)

        spinner.isEnabled = item.isEditable

        // A negative selectedIndex means nothing is chosen and shows the title; for example,
        // selectedIndex 1 selects position 2, the second value.
        val toSelect = if (item.selectedIndex < 0) 0 else item.selectedIndex + 1

        // false asks the spinner not to animate the jump.
        spinner.setSelection(toSelect, false)
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        emitSelection(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // Position 0 maps to selectedIndex -1, the same result as picking the title.
        emitSelection(0)
    }

    private fun emitSelection(index: Int) {
        // We need to subtract 1 from our index because the first item is the title, and doesn't count
        // in the selection of the data.
        val updated = item.copy(selectedIndex = index - 1)
        callbacks.onCustomFieldEdited(updated)
    }

    companion object {
        fun create(parent: ViewGroup, callbacks: EditCustomFieldViewHolder.Callbacks): SpinnerCustomFieldViewHolder {
            val layoutInflater = parent.getLayoutInflater()
            val binding = ItemEditSpinnerCustomFieldBinding.inflate(layoutInflater, parent, false)
            return SpinnerCustomFieldViewHolder(binding, callbacks)
        }
    }
}
