/*
 * Shows a date custom field as text and lets the user pick a new date in a date picker dialog.
 * bind fills the text, and both the text and the pick button open the dialog. The dialog starts
 * from the field's date, or from the current time when there is none. The holder is the dialog's
 * own listener, so onDateSet builds a midnight UTC date, shows it and sends a copy of the item
 * carrying that date to onCustomFieldEdited.
 */
package com.dravono.apps.core.ui.adapter.customField.edit

import android.app.DatePickerDialog
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.compose.runtime.internal.StabilityInferred
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import databinding.ItemEditDateCustomFieldBinding
import app.form.field.DateCustomField
import app.di.core.AppColoring
import app.resources2.StyleIds
import java.time.ZoneOffset
import java.time.ZonedDateTime

@StabilityInferred(parameters = 0)
class EditDateCustomFieldViewHolder private constructor(
    private val binding: ItemEditDateCustomFieldBinding,
    callbacks: EditCustomFieldViewHolder.Callbacks
) : EditCustomFieldViewHolder<DateCustomField>(
    CustomFieldViewRefs(binding.inputLabel, binding.disabledInfoButton, binding.root),
    callbacks
), DatePickerDialog.OnDateSetListener {

    init {
        // Runs once per holder, so every later format call in bind and onDateSet uses the
        // formatter returned by withNoAdjustment.
        dateFormatter = dateFormatter.withNoAdjustment()
    }

    private fun onDateClick(v: View) {
        showDatePicker()
    }

    private fun showDatePicker() {
        val date = item.date ?: getCurrentDateTime()

        // DatePickerDialog months are zero-based while monthValue runs from 1 to 12, so month 3 is
        // passed as 2; onDateSet adds the 1 back.
        DatePickerDialog(
            getViewHolderContext(),
            StyleIds.datePickerDialog,
            this,
            date.year,
            date.monthValue - 1,
            date.dayOfMonth
        ).show()
    }

    private fun saveDate(zonedDateTime: ZonedDateTime) {
        callbacks.onCustomFieldEdited(
            item.copy(date = zonedDateTime)
        )
    }

    override fun bind(item: DateCustomField, coloring: AppColoring) {
        super.bind(item, coloring)

        // A null date sets null text, leaving the field blank; the pattern pads the day to two
        // digits but not the month, so day 5 of month 3 shows as 05/3/ and then the year.
        binding.dateText.text = item.date?.let { date ->
            dateFormatter.format(date, "dd/M/yyyy")
        }

        // Listeners are set again on every bind, and a disabled view does not fire its click
        // listener, so a field that isn't editable never opens the picker.
        arrayOf(binding.dateText, binding.pickButton).forEach { button ->
            button.isEnabled = item.isEditable
            button.setOnClickListener(::onDateClick)
        }
    }

    // Call back on picked date and save it
    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        // Month index 2 with day 5 becomes 00:00 UTC on day 5 of month 3.
        val pickedDate = ZonedDateTime.of(year, month + 1, day, 0, 0, 0, 0, ZoneOffset.UTC)
        // The text is updated at once instead of waiting for the next bind.
        binding.dateText.text = dateFormatter.format(pickedDate, "dd/M/yyyy")
        saveDate(pickedDate)
    }

    companion object {
        /**
         * Inflates without attaching to parent, since the RecyclerView attaches the item view
         * itself.
         */
        fun create(parent: ViewGroup, callbacks: EditCustomFieldViewHolder.Callbacks): EditDateCustomFieldViewHolder {
            return EditDateCustomFieldViewHolder(
                ItemEditDateCustomFieldBinding.inflate(parent.getLayoutInflater(), parent, false),
                callbacks
            )
        }
    }
}
