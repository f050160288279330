/*
 * Edits a long text custom field in an EditText, with an optional character counter and length
 * limit. Two debounced listeners run on each edit. One refreshes the counter at the default delay.
 * The other waits 300 ms and then sends a copy of the item with the new text to
 * onCustomFieldEdited. bind sets the hint, text and enabled state, and installs a
 * CustomFieldLengthFilter built from maxLength and the error color; the filter also receives the
 * input label and the limit label.
 */
package com.dravono.apps.core.ui.adapter.customField.edit

import android.text.InputFilter
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import com.dravono.apps.core.ui.utils.addDebouncedTextListener
import com.dravono.apps.core.ui.utils.getContextColor
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import databinding.ItemEditLongTextCustomFieldBinding
import app.di.core.AppColoring
import app.form.field.LongTextCustomField
import app.resources2.ColorIds
import app.resources2.StringIds

@StabilityInferred(parameters = 0)
class EditTextCustomFieldViewHolder private constructor(
    private val binding: ItemEditLongTextCustomFieldBinding,
    callbacks: EditCustomFieldViewHolder.Callbacks
) : EditCustomFieldViewHolder<LongTextCustomField>(
    CustomFieldViewRefs(binding.inputLabel, binding.disabledInfoButton, binding.root),
    callbacks
) {

    /**
     * editText is a getter with no backing field, so reading it here, before its declaration in
     * the class body, still reaches the binding.
     */
    init {
        /*
        Two listeners with different delays:
        - the limit label is refreshed with the default delay
        - the text is saved after a longer delay while typing
         */
        editText.addDebouncedTextListener {
            onEditTextFocused()
        }

        editText.addDebouncedTextListener(300L) {
            onTextInput(it)
        }
    }

    private val editText: EditText
        get() {
            return binding.editText
        }

    private fun onTextInput(s: CharSequence) {
        saveText(s)
    }

    private fun onEditTextFocused() {
        updateLimitLabel()
    }

    /**
     * The item is copied rather than changed, and the text is stored as a plain String.
     */
    private fun saveText(s: CharSequence) {
        callbacks.onCustomFieldEdited(
            item.copy(text = s.toString())
        )
    }

    private fun updateLimitLabel() {
        // A maxLength of 0 or less means there is no counter; bind hides the label and this method
        // leaves it untouched.
        if (item.maxLength > 0) {
            binding.limitLabel.text = getViewHolderContext().getString(
                StringIds.characterCount,
                editText.text.length.toString(),
                item.maxLength.toString()
            )
        }
    }

    override fun bind(item: LongTextCustomField, coloring: AppColoring) {
        super.bind(item, coloring)
        val limit = item.maxLength

        val errorColor = getViewHolderContext().getContextColor(ColorIds.error)
        val alertLabels = arrayOf(views.inputLabel, binding.limitLabel)

        // Built fresh on each bind so it uses the current item's limit; the spread passes both
        // labels as varargs.
        val lengthFilter = CustomFieldLengthFilter(
            limit,
            errorColor,
            editText,
            *alertLabels
        )

        editText.hint = item.hint
        editText.setText(item.text)
        // Assigning a new array replaces any filter left from an earlier bind, so only this length
        // filter applies.
        editText.filters = arrayOf<InputFilter>(lengthFilter)
        editText.isEnabled = item.isEditable
        binding.limitLabel.isVisible = item.maxLength > 0

        // Set even when the label is hidden; 12 characters with a maxLength of 200 fill
        // characterCount with "12" and "200".
        binding.limitLabel.text = getViewHolderContext().getString(
            StringIds.characterCount,
            editText.text.length.toString(),
            item.maxLength.toString()
        )
    }

    companion object {
        fun create(parent: ViewGroup, callbacks: EditCustomFieldViewHolder.Callbacks): EditTextCustomFieldViewHolder {
            return EditTextCustomFieldViewHolder(
                ItemEditLongTextCustomFieldBinding.inflate(parent.getLayoutInflater(), parent, false),
                callbacks
            )
        }
    }
}
