/*
 * A list adapter whose items carry a mutable selection flag, kept on the items themselves rather
 * than in a separate set. Selection changes go through setSelectedAt, which enforces an optional
 * limit and, when multi-select is off, clears the other selections, notifying each changed row on
 * its own. isSameContent also compares the flag, so diffs rebind rows whose selection differs.
 */
package com.dravono.apps.core.ui.base.recycler.select

import androidx.recyclerview.widget.RecyclerView
import adapters.BaseListAdapter

abstract class SelectableRecyclerAdapter<T : SelectableRecyclerAdapter.SelectableItem, VH : RecyclerView.ViewHolder> : BaseListAdapter<T, VH>() {

    private var multiSelectEnabled = true
    /**
     * -1, or any value below 1, means no limit; setSelectedAt only checks values from 1 upward.
     */
    private var selectionLimit = -1

    override fun isSameContent(oldItem: T, newItem: T): Boolean {
        if (newItem.isSelected != oldItem.isSelected)
            return false
        return super.isSameContent(oldItem, newItem)
    }

    fun getSelectedCount(): Int = items.count { it.isSelected }

    fun getSelectedPositions(): List<Int> =
        items.mapIndexedNotNull { index, value -> if (value.isSelected) index else null }

    fun getSelectedItems(): List<T> =
        items.mapNotNull { if (it.isSelected) it else null }

    fun isSelectedAt(position: Int) = items[position].isSelected

    fun isMultiSelectEnabled(): Boolean = multiSelectEnabled

    fun setSelectedAt(position: Int, isSelected: Boolean) {
        if (items[position].isSelected == isSelected)
            return
        if (isSelected) {
            val selectedCount = getSelectedCount()
            // Example: with a limit of 3 and 3 items selected, a new selection is ignored; a limit
            // of 0 or -1 never falls in the range, so nothing is blocked.
            if (selectionLimit in 1..selectedCount)
                return
        }
        items[position].isSelected = isSelected
        notifyItemChanged(position)
        if (isSelected && !multiSelectEnabled) {
            itemCount.let {
                for (i in 0 until it) {
                    if (i != position && items[i].isSelected) {
                        items[i].isSelected = false
                        notifyItemChanged(i)
                    }
                }
            }
        }
    }

    fun setSelectionLimit(limit: Int) {
        selectionLimit = limit
    }

    fun toggleSelectedAt(position: Int) {
        setSelectedAt(position, !isSelectedAt(position))
    }

    interface SelectableItem {
        var isSelected: Boolean
    }
}
