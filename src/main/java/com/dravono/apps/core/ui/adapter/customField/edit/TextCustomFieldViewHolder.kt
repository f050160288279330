/*
 * Edits a free-text custom field, limiting its length and showing a count-of-max label. bind
 * installs a new CustomFieldLengthFilter built for the current item, fills the text and sets the
 * label. Two debounced text listeners, set up once in init, keep the label in step. After a 300 ms
 * pause they also send a copy of the bound item with the new text through callbacks.
 */
package com.dravono.apps.core.ui.adapter.customField.edit

import com.dravono.apps.core.ui.utils.getLayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dravono.apps.core.ui.utils.addDebouncedTextListener
import com.dravono.apps.core.ui.utils.getContextColor
import com.dravono.apps.core.ui.utils.getViewHolderContext
import app.form.field.TextCustomField2
import databinding.ItemEditTextCustomFieldBinding
import app.resources2.ColorIds
import app.resources2.StringIds
import app.di.core.AppColoring

internal class TextCustomFieldViewHolder private constructor(
    private val binding: ItemEditTextCustomFieldBinding,
    callbacks: EditCustomFieldViewHolder.Callbacks
) : EditCustomFieldViewHolder<TextCustomField2>(binding.run {
    CustomFieldViewRefs(inputLabel, disabledInfoButton, root)
}, callbacks) {
    private val editText = binding.editText
    // Resolved once from the context; the filter gets it as exceededColor for the input and limit
    // labels.
    private val limit = getViewHolderContext().getContextColor(ColorIds.errorColor)

    init {
        // Update the limit label on every text change
        editText.addDebouncedTextListener { updateLimitLabel() }

        // Emit changes after 300ms
        editText.addDebouncedTextListener(300L, ::emitText)
    }

    override fun bind(item: TextCustomField2, coloring: AppColoring) {
        super.bind(item, coloring)

        // Rebuilt on every bind because max comes from the bound item; assigning filters below
        // replaces any filter left from an earlier item.
        val filter = CustomFieldLengthFilter(
            max = item.maxLength,
            exceededColor = limit,
            editText = editText,
            textViews = *arrayOf(binding.inputLabel, binding.limitLabel)
        )

        editText.hint = item.hint
        editText.setText(item.text)
        editText.isEnabled = item.isEditable
        editText.filters = arrayOf(filter)

        // A maxLength of zero or less hides the count label.
        binding.limitLabel.visibility = if (item.maxLength > 0) View.VISIBLE else View.GONE
        // For text "abc" and maxLength 10, the format string gets "3" and "10".
        binding.limitLabel.text = getViewHolderContext().getString(
            StringIds.characterCount,
            editText.text.length.toString(),
            item.maxLength.toString()
        )
    }

    private fun emitText(text: CharSequence) {
        // Reads item at call time, so the copy is taken from whichever field was bound last.
        val updated = item.copy(text = text.toString())
        callbacks.onCustomFieldEdited(updated)
    }

    private fun updateLimitLabel() {
        // Uses the same test as the visibility check in bind, so a hidden label is not rewritten.
        if (item.maxLength > 0) {
            binding.limitLabel.text = getViewHolderContext().getString(
                StringIds.characterCount,
                editText.text.length.toString(),
                item.maxLength.toString()
            )
        }
    }

    companion object {
        fun create(parent: ViewGroup, callbacks: EditCustomFieldViewHolder.Callbacks): TextCustomFieldViewHolder {
            val layoutInflater = parent.getLayoutInflater()
            val binding = ItemEditTextCustomFieldBinding.inflate(layoutInflater, parent, false)
            return TextCustomFieldViewHolder(binding, callbacks)
        }
    }
}
