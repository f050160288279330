/*
 * Edits a field that holds a list of free-text tags. Text typed in the box becomes a tag through
 * the add button or the keyboard's send action, and tapping a tag removes it. The tag adapter
 * holds the current tags, and each add or removal copies the bound item with the adapter's values
 * and hands it to the callbacks. `updateViewState` runs after binding, typing, adding and
 * removing. It turns the input on or off against the choice limit and shows either a character
 * count or a tag count. `bind` must run before any listener reads `item`.
 */
package com.dravono.apps.core.ui.adapter.customField.edit

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.isVisible
import adapters.SpacingItemDecoration
import databinding.ItemEditTagInputCustomFieldBinding
import app.di.core.AppColoring
import app.form.field.MultipleTextCustomField
import com.google.android.flexbox.FlexboxLayoutManager
import com.dravono.apps.core.ui.adapter.tags.TextTag
import com.dravono.apps.core.ui.utils.addDebouncedTextListener
import com.dravono.apps.core.ui.utils.applyColoringToEditText
import com.dravono.apps.core.ui.utils.getContextColor
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.utils.showSoftKeyboard
import com.dravono.apps.core.ui.utils.toColorStateList
import dataconverter.source.TextTagAdapter
import app.resources2.ColorIds
import app.resources2.ResourceIds
import app.resources2.StringIds

class TagInputFieldViewHolder private constructor(
  private val binding: ItemEditTagInputCustomFieldBinding,
  callbacks: EditCustomFieldViewHolder.Callbacks
) : EditCustomFieldViewHolder<MultipleTextCustomField>(
  CustomFieldViewRefs(
    inputLabel = binding.inputLabel,
    disabledInfoButton = binding.disabledInfoButton,
    root = binding.root
  ),
  callbacks
) {

  private val tagAdapter = TextTagAdapter(ResourceIds.tagItem)
  private val inputField = binding.editText
  private val addButton = binding.addButton
  private val limitLabel = binding.limitLabel
  private val tagRecycler = binding.recyclerView

  init {
    tagRecycler.adapter = tagAdapter
    tagRecycler.layoutManager = FlexboxLayoutManager(getViewHolderContext())
    tagRecycler.addItemDecoration(
      SpacingItemDecoration(context = binding.root.context, rightInDp = 8F, bottomInDp = 8F)
    )
    // Starts off and stays off until `updateViewState` sees enough text in the box.
    addButton.isEnabled = false

    // Tapping a tag removes it at once. The limits and label are refreshed before the shorter list
    // is published.
    tagAdapter.setItemClickListener { item, _ ->
      tagAdapter.removeItem(item)
      updateViewState()
      publishTags()
    }

    inputField.addDebouncedTextListener { updateViewState() }
    inputField.setOnEditorActionListener { view, actionId, event ->
      onEditorAction(view, actionId, event)
    }
  }

  override fun bind(item: MultipleTextCustomField, coloring: AppColoring) {
    super.bind(item, coloring)

    // Replaces the filters on every bind, so the length limit follows the bound item's
    // `maxCharacters`.
    inputField.filters = arrayOf(
      CustomFieldLengthFilter(
        max = item.maxCharacters,
        exceededColor = getViewHolderContext().getContextColor(ColorIds.lengthLimitColor),
        editText = inputField,
        textViews = *arrayOf(views.inputLabel, limitLabel)
      )
    )
    val tags = item.values.map {
      TextTag(
        value = it,
        isEditable = true
      )
    }
    tagAdapter.setItems(tags)
    addButton.setOnClickListener { onAddClick(it) }

    tagAdapter.coloring = coloring
    addButton.backgroundTintList = coloring.secondaryColor.toColorStateList()
    inputField.applyColoringToEditText(coloring)
    updateViewState()
  }

  private fun onEditorAction(
    view: TextView,
    actionId: Int,
    event: KeyEvent?
  ): Boolean {
    if (actionId == EditorInfo.IME_ACTION_SEND) {
      addTag(inputField.text.toString())
    }
    // Returning false leaves the action unconsumed, so the keyboard's default handling still runs
    // after a send.
    return false
  }

  private fun addTag(tag: String) {
    // The length is checked after trimming: " a " is rejected and "ab" is accepted.
    if (tag.trim().length < 2) {
      // Don't consider tags with only one letter
      return
    }
    // Duplicates are compared after trimming, so "red " matches an existing "red". The stored tag
    // keeps the untrimmed text.
    if (tagAdapter.items.any { it.value.trim() == tag.trim() }) {
      // Ignore duplicate values
      return
    }
    // The box is cleared only after both checks pass, so rejected text stays for editing.
    inputField.setText(null)
    tagAdapter.addItem(TextTag(value = tag, isEditable = true))
    publishTags()
    inputField.requestFocus()
    inputField.showSoftKeyboard()
    updateViewState()
  }

  private fun onAddClick(button: View) {
    addTag(inputField.text.toString())
  }

  private fun publishTags() {
    // The adapter's values, in its order, replace `item.values` entirely.
    val updatedItem = item.copy(values = tagAdapter.items.map { it.value })
    callbacks.onCustomFieldEdited(updatedItem)
  }

  private fun updateViewState() {
    // A `maxChoices` below 0 means no tag limit. Otherwise input turns off once the tag count
    // reaches the limit, for example 3 tags with `maxChoices` 3.
    inputField.isEnabled = item.isEditable &&
      (tagAdapter.itemCount < item.maxChoices || item.maxChoices < 0)
    // The button needs the raw text, spaces included, to be longer than 2 characters.
    addButton.isEnabled = inputField.isEnabled && inputField.text.length > 2
    tagRecycler.setTouchEnabled(item.isEditable)

    // The character count wins while there is text and a positive character limit. With an empty
    // box, the tag count and `maxChoices` show if `maxChoices` is 0 or more; otherwise the label
    // is hidden.
    if (inputField.text.isNotEmpty() && item.maxCharacters > 0) {
      limitLabel.isVisible = true
      limitLabel.text = getViewHolderContext().getString(
        StringIds.characterCount,
        inputField.text.length.toString(),
        item.maxCharacters.toString()
      )
    } else if (item.maxChoices >= 0) {
      limitLabel.isVisible = true
      limitLabel.text = getViewHolderContext().getString(
        StringIds.tagCount,
        tagAdapter.itemCount.toString(),
        item.maxChoices.toString()
      )
    } else {
      limitLabel.isVisible = false
    }
  }

  companion object {
    fun create(
      parent: ViewGroup,
      callbacks: EditCustomFieldViewHolder.Callbacks
    ): TagInputFieldViewHolder {
      val itemBinding = ItemEditTagInputCustomFieldBinding.inflate(
        parent.getLayoutInflater(),
        parent,
        false
      )
      return TagInputFieldViewHolder(
        binding = itemBinding,
        callbacks = callbacks
      )
    }
  }
}
