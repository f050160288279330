/*
 * Edits a multi-select field by showing the chosen options as removable tags and offering a popup
 * list of all options. Two adapters hold the state: `optionsAdapter` keeps every option with its
 * selected flag and the selection limit, and `selectedAdapter` keeps only the chosen values as
 * tags. Choices made in the popup change only `optionsAdapter`. When the popup is dismissed, the
 * tags are rebuilt from those choices and the selection is published. Tapping a tag clears it in
 * both adapters and publishes at once.
 */
package com.dravono.apps.core.ui.adapter.customField.edit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.SpacingItemDecoration
import databinding.ItemEditTagSelectCustomFieldBinding
import app.di.core.AppColoring
import app.form.field.MultiSelectCustomField
import com.google.android.flexbox.FlexboxLayoutManager
import com.dravono.apps.core.ui.adapter.tags.TextTag
import com.dravono.apps.core.ui.base.recycler.select.SelectableValueAdapter
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.widget.NonTouchableRecyclerView
import dataconverter.source.TextTagAdapter
import app.resources2.ResourceIds
import app.resources2.StringIds
import app.resources2.ViewIds

class TagSelectFieldViewHolder private constructor(
  private val binding: ItemEditTagSelectCustomFieldBinding,
  callbacks: EditCustomFieldViewHolder.Callbacks
) : EditCustomFieldViewHolder<MultiSelectCustomField>(
  CustomFieldViewRefs(
    inputLabel = binding.inputLabel,
    disabledInfoButton = binding.disabledInfoButton,
    root = binding.root
  ),
  callbacks
) {

  private val labelView = binding.textView
  private val selectButton = binding.selectButton
  private val limitLabel = binding.limitLabel
  private val tagRecycler: NonTouchableRecyclerView = binding.recyclerView

  private val selectedAdapter = TextTagAdapter(ResourceIds.tagItem)
  private val optionsAdapter = SelectableValueAdapter<String>()
  /**
   * Null while no popup is open. `togglePopup` both creates it and closes it.
   */
  private var popupWindow: PopupWindow? = null

  init {
    labelView.setOnClickListener { onSelectClick(it) }
    selectButton.setOnClickListener { onSelectClick(it) }

    // Every option whose value equals the tapped tag's value is unselected, so the popup agrees
    // with the shorter tag list.
    selectedAdapter.setItemClickListener { item, _ ->
      selectedAdapter.removeItem(item)
      optionsAdapter.mapItems { itemOption ->
        if (itemOption.value == item.value) {
          itemOption.copy(isSelected = false)
        } else {
          itemOption
        }
      }
      publishSelection()
    }
    tagRecycler.adapter = selectedAdapter
    tagRecycler.layoutManager = FlexboxLayoutManager(getViewHolderContext())
    tagRecycler.addItemDecoration(
      SpacingItemDecoration(context = binding.root.context, rightInDp = 8F, bottomInDp = 8F)
    )
  }

  override fun bind(item: MultiSelectCustomField, coloring: AppColoring) {
    super.bind(item, coloring)

    val values = item
      .selectOptions
      .filter { it.isSelected }
      .map { TextTag(value = it.value, isEditable = true) }

    selectedAdapter.coloring = coloring
    selectedAdapter.setItems(values)
    optionsAdapter.coloring = coloring
    optionsAdapter.setSelectionLimit(item.maxOptions)
    optionsAdapter.setItems(item.selectOptions)
    labelView.text = item.hint
    // Hidden when `maxOptions` is 0 or less. Otherwise it shows the remaining count, for example 2
    // for `maxOptions` 3 with 1 option selected.
    limitLabel.isVisible = item.maxOptions > 0
    limitLabel.text = getViewHolderContext().getString(
      StringIds.remainingOptions,
      (item.maxOptions - selectedAdapter.itemCount).toString()
    )
    listOf(labelView, selectButton).forEach { it.isEnabled = item.isEditable }
    tagRecycler.setTouchEnabled(item.isEditable)
  }

  private fun onSelectClick(button: View) {
    togglePopup()
  }

  private fun publishSelection() {
    // These positions are indices into item.selectOptions. This holds only while
    // optionsAdapter keeps the order it was given in bind.
    val selectedIndices = optionsAdapter.getSelectedPositions()
    val selectOptions = item
      .selectOptions
      .mapIndexed { index, option ->
        option.copy(isSelected = selectedIndices.contains(index))
      }
    val updatedItem = item.copy(selectOptions = selectOptions)
    callbacks.onCustomFieldEdited(updatedItem)
  }

  private fun togglePopup() {
    // A second click while the popup shows closes it. `dismiss` also fires the dismiss listener,
    // so closing through the button publishes too.
    if (popupWindow?.isShowing == true) {
      popupWindow?.dismiss()
      popupWindow = null
      return
    }
    // The view is inflated with no parent, so its size comes from the `PopupWindow` dimensions set
    // below.
    val view = LayoutInflater.from(getViewHolderContext())
      .inflate(ResourceIds.tagSelectPopup, null)
    val popupHeight = ViewGroup.LayoutParams.WRAP_CONTENT
    val showButton = labelView
    // The width matches the label, so the list lines up under it. The height wraps the list
    // content.
    popupWindow = PopupWindow(view, showButton.width, popupHeight).apply {
      elevation = 10f
      isOutsideTouchable = true
      // Every dismissal ends in `onPopupDismissed`, which is the only place popup choices are
      // turned into tags and published.
      setOnDismissListener { onPopupDismissed() }
    }
    // Each new popup reuses the same `optionsAdapter`, so choices survive closing and reopening
    // until the next bind resets them.
    view.findViewById<RecyclerView>(ViewIds.popupRecyclerView)!!.run {
      layoutManager = LinearLayoutManager(getViewHolderContext())
      adapter = optionsAdapter
    }

    popupWindow?.showAsDropDown(labelView)
  }

  private fun onPopupDismissed() {
    // The tags are rebuilt in `optionsAdapter` order and replace whatever tags were shown,
    // including any removed while the popup was open.
    val selectedValues = optionsAdapter.getSelectedItems().map {
      TextTag(
        value = it.value,
        isEditable = true
      )
    }
    selectedAdapter.setItems(selectedValues)
    // Publishes even when the user closed the popup without changing anything.
    publishSelection()
  }

  companion object {
    fun create(
      parent: ViewGroup,
      callbacks: EditCustomFieldViewHolder.Callbacks
    ): TagSelectFieldViewHolder {
      val itemBinding = ItemEditTagSelectCustomFieldBinding.inflate(
        parent.getLayoutInflater(),
        parent,
        false
      )
      return TagSelectFieldViewHolder(
        binding = itemBinding,
        callbacks = callbacks
      )
    }
  }
}
