/*
 * Shows a list of Checkable entries as checkboxes and reports each user toggle outward as a copy
 * of the entry with the new checked state. The adapter's own items list is not modified here.
 */
package com.dravono.apps.core.ui.base.filter.adapter

import adapters.BaseListAdapter
import adapters.BaseViewHolder
import android.view.ViewGroup
import com.dravono.apps.core.ui.utils.getLayoutInflater
import app.filter.Checkable
import app.di.core.AppColoring
import viewbinding.CheckboxItemBinding

class CheckboxFilterAdapter : BaseListAdapter<Checkable, CheckboxFilterAdapter.CheckboxViewHolder>() {

    inner class CheckboxViewHolder(binding: CheckboxItemBinding) : BaseViewHolder<Checkable>(binding.root) {
        private val checkbox = binding.checkbox

        init {
            // Looks up the entry by the holder's current adapter position rather than a stored
            // field, so the copy matches whatever item this recycled holder shows now.
            checkbox.setOnCheckedChangeListener { _, checked ->
                checkbox.applyColoring(this@CheckboxFilterAdapter.coloring)
                val updated = items[adapterPosition].copy(isChecked = checked)
                onCheckedChangedListener?.invoke(updated)
            }
        }

        override fun bind(item: Checkable, coloring: AppColoring) {
            super.bind(item, coloring)
            checkbox.text = item.name
            checkbox.isChecked = item.isChecked
            checkbox.applyColoring(coloring)
        }
    }

    /**
     * Receives the copied Checkable; with no listener set, a toggle only changes the checkbox on
     * screen.
     */
    var onCheckedChangedListener: ((Checkable) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): CheckboxViewHolder {
        return CheckboxViewHolder(CheckboxItemBinding.inflate(parent.getLayoutInflater(), parent, false))
    }

    override fun isSameItem(oldItem: Checkable, newItem: Checkable): Boolean {
        return oldItem.id == newItem.id
    }

    override fun onBindViewHolder(holder: CheckboxViewHolder, position: Int) {
        holder.bind(items[position], coloring)
    }
}
