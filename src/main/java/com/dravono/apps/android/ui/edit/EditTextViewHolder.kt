/*
 * Binds a TextEdit item to a titled text input row, and writes each debounced text change back
 * into GenericEditAdapter as a copied item so that the adapter holds the current value.
 */
package com.dravono.apps.android.ui.edit

import adapters.BaseViewHolder
import androidx.core.view.isVisible
import app.contacts.TextEdit
import app.di.core.AppColoring
import app.ui.binding.ItemEditTextBinding
import com.dravono.apps.core.common.nullIfBlank
import com.dravono.apps.core.ui.utils.addDebouncedTextListener
import com.dravono.apps.core.ui.utils.applyColoringToEditText
import com.dravono.apps.core.ui.utils.showSoftKeyboard

class EditTextViewHolder(binding: ItemEditTextBinding, val adapter: GenericEditAdapter) : BaseViewHolder<TextEdit>(binding.root) {

    private val titleView = binding.title
    private val editText = binding.editText
    private val separator = binding.separatorIncluded.root
    private val inputLayout = binding.inputLayout

    init {
        editText.addDebouncedTextListener {
            // The listener is registered once, in init, but reads item and adapterPosition when it
            // fires, so it targets whichever item is bound at that moment; blank text is stored as
            // null through nullIfBlank.
            adapter.replaceItem(item.copy(value = it.toString().nullIfBlank()), adapterPosition)
        }
    }

    override fun bind(item: TextEdit, coloring: AppColoring) {
        super.bind(item, coloring)
        if(item.isFocused) editText.showSoftKeyboard()
        titleView.text = item.title
        editText.setHint(item.hint)
        editText.setText(item.value)
        // Only the row at position 0 hides its separator.
        separator.isVisible = adapterPosition > 0
        // A maxLength of zero or less turns the character counter off; for example, a maxLength of
        // 50 shows a counter out of 50.
        inputLayout.counterEnabled = item.maxLength > 0
        inputLayout.counterMaxLength = item.maxLength
        editText.applyColoringToEditText(coloring)
    }
}
