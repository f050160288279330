/*
 * Displays Checkable items as CheckableTag views and turns each toggle into a copy of the item
 * with the new checked flag, which it hands to the listener. onBindViewHolder passes the row's
 * item and the adapter's coloring to the holder. The holder looks up its item by position when a
 * tag is toggled, not when it is bound.
 */
package com.dravono.apps.core.ui.base.filter.adapter

import adapters.BaseListAdapter
import adapters.BaseViewHolder
import android.view.ViewGroup
import app.binding.CheckableTagBinding
import app.di.core.AppColoring
import app.filter.Checkable
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.widget.CheckableTag

/**
 * Adapter showing a list of checkable tags, colored from the given
 * coloring, that reports check changes to [listener]
 */
internal class CheckableFilterAdapter : BaseListAdapter<Checkable, CheckableFilterAdapter.CheckableFilterViewHolder>() {

    var listener: ((Checkable) -> Unit)? = null

    /**
     * Two items with the same id count as the same row, whatever their name or checked state.
     */
    override fun isSameItem(oldItem: Checkable, newItem: Checkable): Boolean =
        oldItem.id == newItem.id

    override fun onBindViewHolder(holder: CheckableFilterViewHolder, position: Int) =
        holder.bind(items[position], coloring)

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): CheckableFilterViewHolder {
        return CheckableFilterViewHolder(CheckableTagBinding.inflate(parent.getLayoutInflater(), parent, false))
    }

    inner class CheckableFilterViewHolder(binding: CheckableTagBinding) : BaseViewHolder<Checkable>(binding.root) {

        private val checkableTag: CheckableTag = binding.text

        init {
            // Attached once per holder, yet it reads items at the current bindingAdapterPosition,
            // so a recycled holder reports the row it now shows. The listener gets a copy, so
            // whoever handles it must push the change back.
            checkableTag.onCheckedChangeListener = {
                listener?.invoke(items[bindingAdapterPosition].copy(isChecked = it))
            }
        }

        override fun bind(item: Checkable, coloring: AppColoring) {
            super.bind(item, coloring)
            checkableTag.text = item.name
            checkableTag.color = coloring.primaryColor
            // An item without its own color falls back to the secondary color when checked, while
            // unchecked tags always use the primary color.
            checkableTag.checkedColor = item.color ?: coloring.secondaryColor
            checkableTag.checked = item.isChecked
        }
    }
}
