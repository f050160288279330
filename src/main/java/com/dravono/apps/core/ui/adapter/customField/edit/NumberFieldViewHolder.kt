/*
 * Edits an integer custom field in a list row. `bind` fills the text box, then enables or disables
 * it along with the plus and minus buttons. The buttons only rewrite the text, so typed and
 * clicked edits both reach the callbacks through the one debounced text listener, which sends a
 * copy of the bound item.
 */
package com.dravono.apps.core.ui.adapter.customField.edit

import android.view.View
import android.view.ViewGroup
import databinding.ItemEditNumberCustomFieldBinding
import app.di.core.AppColoring
import app.form.field.NumberCustomField
import com.dravono.apps.core.ui.utils.addDebouncedTextListener
import com.dravono.apps.core.ui.utils.getLayoutInflater

class NumberFieldViewHolder private constructor(
  private val binding: ItemEditNumberCustomFieldBinding,
  callbacks: EditCustomFieldViewHolder.Callbacks
) : EditCustomFieldViewHolder<NumberCustomField>(
  CustomFieldViewRefs(
    inputLabel = binding.inputLabel,
    disabledInfoButton = binding.disabledInfoButton,
    root = binding.root
  ),
  callbacks
) {

  private val valueField = binding.editText

  init {
    binding.incrementButton.setOnClickListener { onIncrementClick(it) }
    binding.decrementButton.setOnClickListener { onDecrementClick(it) }
    // Publishing waits for the text to settle for 300 ms. Each button click ends here too, because
    // it changes the text.
    valueField.addDebouncedTextListener(300L) { publishValue(it.toString()) }
  }

  override fun bind(item: NumberCustomField, coloring: AppColoring) {
    super.bind(item, coloring)

    valueField.hint = item.hint
    // A null number leaves the box empty rather than showing "null".
    valueField.setText(item.number?.toString())
    listOf(binding.incrementButton, binding.decrementButton, valueField).forEach {
      it.isEnabled = item.isEditable
    }
  }

  private fun onIncrementClick(button: View) {
    addToValue(1)
  }

  private fun onDecrementClick(button: View) {
    addToValue(-1)
  }

  private fun addToValue(valueToAddToCurrent: Int) {
    val currentValue = valueField.text.toString().toIntOrNull()
    // Empty or non-numeric text counts as 0. Plus on an empty box gives 1, and minus on "5" gives
    // 4.
    val newValue = (currentValue ?: 0) + valueToAddToCurrent
    valueField.setText(newValue.toString())
  }

  private fun publishValue(value: String) {
    // Text that is not a whole number, such as "" or a lone "-", publishes a null number.
    val updatedItem = item.copy(number = value.toIntOrNull())
    callbacks.onCustomFieldEdited(updatedItem)
  }

  companion object {
    fun create(
      parent: ViewGroup,
      callbacks: EditCustomFieldViewHolder.Callbacks
    ): NumberFieldViewHolder {
      val itemBinding = ItemEditNumberCustomFieldBinding.inflate(
        parent.getLayoutInflater(),
        parent,
        false
      )
      return NumberFieldViewHolder(
        binding = itemBinding,
        callbacks = callbacks
      )
    }
  }
}
