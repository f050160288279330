package com.dravono.apps.android.ui.edit

import adapters.BaseViewHolder
import androidx.core.view.isVisible
import app.contacts.TextEdit
import app.di.core.AppColoring
import app.ui.binding.ItemEditTextBinding
import com.dravono.apps.core.common.nullIfBlank
import com.dravono.apps.core.ui.utils.addDebouncedTextListener
import com.dravono.apps.core.ui.utils.applyColoring
import com.dravono.apps.core.ui.utils.showSoftKeyboard

class EditTextViewHolder(binding: ItemEditTextBinding, val adapter: GenericEditAdapter) : BaseViewHolder<TextEdit>(binding.root) {

    private val titleView = binding.title
    private val editText = binding.editText
    private val separator = binding.separatorIncluded.root
    private val inputLayout = binding.inputLayout

    init {
        // Writes back after the debounce instead of on every keystroke. Blank or whitespace-only
        // text is stored as null.
        editText.addDebouncedTextListener {
            adapter.replaceItem(currentItem.copy(value = it.toString().nullIfBlank()), adapterPosition)
        }
    }

    override fun bind2(item: TextEdit, coloring: AppColoring) {
        super.bind2(item, coloring)
        if(item.isFocused) editText.showSoftKeyboard()
        titleView.text = item.title
        editText.setHint(item.hint)
        editText.setText(item.value)
        // Only the first row has no separator above it.
        separator.isVisible = itemPosition > 0
        // A maxLength of 0 or less hides the counter.
        inputLayout.isCounterEnabled = item.maxLength > 0
        inputLayout.counterMaxLength = item.maxLength
        editText.applyColoring(coloring)
    }
}
