/*
 * Lists filter groups, choosing a holder type per filter kind, and keeps each group's expanded
 * flag by id. Holders read isExpanded when binding and call setExpanded when toggled. With three
 * or more groups, that call collapses the rest by clearing the map and rebinding the other rows,
 * which then fall back to the default.
 */
package com.dravono.apps.core.ui.base.filter.adapter

import adapters.BaseListAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.core.ui.utils.getLayoutInflater
import app.filter.Filter
import app.filter.FilterType
import app.filter.FlatFilter
import app.filter.TreeFilter
import app.binding.RecyclerPanelBinding

open class FilterRecyclerAdapter : BaseListAdapter<Filter, FilterGroupViewHolder<*>>() {

    private var recyclerView: RecyclerView? = null
    private companion object

    private val expandedStates: HashMap<String, Boolean> = HashMap()

    /**
     * Type numbers must match onCreateViewHolder: TAGS flat filters are 0, multiple-choice flat
     * filters 1 and tree filters 2.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when {
            item is FlatFilter -> when (item.type) {
                FilterType.TAGS -> 0
                FilterType.LIST_MULTIPLE_CHOICE -> 1
            }

            item is TreeFilter -> 2
            else -> throw IllegalArgumentException("Unsupported filter: $item")
        }
    }

    open override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        this.recyclerView = recyclerView

        // Keep no recycled views for any of the filter view types
        recyclerView.recycledViewPool.setMaxRecycledViews(0, 0)
        recyclerView.recycledViewPool.setMaxRecycledViews(1, 0)
        recyclerView.recycledViewPool.setMaxRecycledViews(2, 0)
    }

    override fun isSameItem(oldItem: Filter, newItem: Filter): Boolean {
        return oldItem.id == newItem.id
    }

    fun isExpanded(filterId: String): Boolean {
        // Without a stored flag, groups start expanded only when there are at most two of them;
        // with three, an untouched group reads false.
        val fallbackValue = itemCount <= 2
        return expandedStates[filterId] ?: fallbackValue
    }

    override fun onBindViewHolder(holder: FilterGroupViewHolder<*>, position: Int) {
        val item = items[position]
        when {
            item is FlatFilter ->
                (holder as FilterGroupViewHolder<Filter>).bind(item, coloring)

            item is TreeFilter -> (holder as TreeFilterViewHolder).bind(item, coloring)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): FilterGroupViewHolder<*> {
        val binding = RecyclerPanelBinding.inflate(parent.getLayoutInflater(), parent, false)

        return when (type) {
            0 -> FlexFilterViewHolder(binding, this)
            1 -> NestedFilterViewHolder(binding, this)
            2 -> TreeFilterViewHolder(binding, this)
            else -> throw IllegalArgumentException("Unknown view type: $type")
        }
    }

    fun setExpanded(filterId: String, isExpanded: Boolean) {
        var filterIndex: Int = items.indexOfFirst {
            it.id == filterId
        }

        // Stored even when the id is not in items; collapsing only records false and leaves other
        // rows alone.
        expandedStates[filterId] = isExpanded

        // With three or more filters, expanding one collapses all the others
        if (filterIndex >= 0 && isExpanded && items.size >= 3) {
            expandedStates.clear()
            expandedStates[filterId] = true

            // Holders call this from bind during layout, when RecyclerView rejects change
            // notifications, so the rebinding is skipped then. For example, with five groups and
            // index 2 expanded, rows 0–1 and rows 3–4 (count 5 - 2 - 1 = 2) are rebound and then
            // read the fallback false.
            if (recyclerView?.isComputingLayout == false) {
                notifyItemRangeChanged(0, filterIndex)

                notifyItemRangeChanged(filterIndex + 1, itemCount - filterIndex - 1)
            }

        }

    }

    private var updateListener: ((Filter) -> Unit)? = null

    fun setUpdateListener(listener: ((Filter) -> Unit)?) {
        updateListener = listener
    }

    /**
     * Forwards a changed filter to the listener from setUpdateListener; nothing happens when none
     * is set.
     */
    fun notifyItemUpdated(updated: Filter) {
        updateListener?.invoke(updated)
    }
}
