/*
 * Shows a flat filter's options as a vertical checkbox list. Each change goes to the parent
 * adapter as a filter with that option's flag updated. Unlike the flex holder, the adapter and
 * layout manager are fixed when the holder is created.
 */
package com.dravono.apps.core.ui.base.filter.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RecyclerPanelBinding
import app.di.core.AppColoring
import app.filter.FlatFilter
import com.dravono.apps.core.ui.utils.getViewHolderContext

internal class NestedFilterViewHolder(
    binding: RecyclerPanelBinding,
    private val parentAdapter: FilterRecyclerAdapter
) : FilterGroupViewHolder<FlatFilter>(binding, parentAdapter) {

    private val chipAdapter = CheckboxFilterAdapter()

    init {
        filterRecyclerView.layoutManager = LinearLayoutManager(getViewHolderContext())
        filterRecyclerView.adapter = chipAdapter
    }

    override fun bind(item: FlatFilter, coloring: AppColoring) {
        super.bind(item, coloring)
        chipAdapter.coloring = coloring
        chipAdapter.setItems(item.items)
        // Reassigned on each bind so the closure captures the item now shown.
        chipAdapter.onCheckedChangedListener = {
            val filter = item.withChecked(it.id, it.isChecked)
            parentAdapter.notifyItemUpdated(filter)
        }
    }
}
