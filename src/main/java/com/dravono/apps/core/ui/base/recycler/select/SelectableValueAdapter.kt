/*
 * Shows SelectableValue items as tappable text rows. Tapping a row toggles its selection through
 * the base adapter, which notifies that row so it rebinds with the selected text style. The tick
 * icon only shows when multi-select is on. Colours come from the current AppColoring on each bind.
 */
package com.dravono.apps.core.ui.base.recycler.select

import android.view.View
import android.view.ViewGroup
import adapters.BaseViewHolder
import app.binding.SelectableItemBinding
import app.di.core.AppColoring
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.utils.toColorStateList
import app.resources2.StyleIds

class SelectableValueAdapter<T> : SelectableRecyclerAdapter<SelectableValue<T>, SelectableValueAdapter<T>.SelectableViewHolder>() {

    override fun onBindViewHolder(holder: SelectableViewHolder, position: Int) {
        holder.bind(items[position], coloring)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableViewHolder {
        val binding = SelectableItemBinding.inflate(parent.getLayoutInflater(), parent, false)
        // The multi-select flag is captured once per holder when it is created, so a holder keeps
        // the value it was created with.
        return SelectableViewHolder(binding, isMultiSelectEnabled())
    }

    inner class SelectableViewHolder(
        binding: SelectableItemBinding,
        private val isMultiSelectEnabled: Boolean
    ) : BaseViewHolder<SelectableValue<T>>(binding.root) {

        private val tickIcon = binding.tickIcon
        private val textView = binding.text

        init {
            textView.setOnClickListener {
                // adapterPosition is read at click time, so the toggle targets the row's current
                // position.
                toggleSelectedAt(adapterPosition)
            }
        }

        override fun bind(item: SelectableValue<T>, coloring: AppColoring) {
            super.bind(item, coloring)
            textView.text = item.text
            tickIcon.visibility = if (isMultiSelectEnabled && item.isSelected) View.VISIBLE else View.GONE
            val textStyle = if (item.isSelected) StyleIds.selectedText else StyleIds.defaultText
            textView.setTextAppearance(getViewHolderContext(), textStyle)
            // The text colour is set after the text appearance, so the coloring overrides any
            // colour that the style defines.
            textView.setTextColor(coloring.textColor)
            tickIcon.imageTintList = coloring.secondaryColor.toColorStateList()
        }
    }
}
