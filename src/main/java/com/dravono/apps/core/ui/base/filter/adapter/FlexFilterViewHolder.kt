/*
 * Shows a flat filter's options as tags that wrap across lines, aligned to the start. Each toggle
 * goes to the parent adapter as an updated filter. The layout manager and CheckableFilterAdapter
 * are created on the first bind and reused on later binds.
 */
package com.dravono.apps.core.ui.base.filter.adapter

import app.binding.RecyclerPanelBinding
import app.di.core.AppColoring
import app.filter.FlatFilter
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.dravono.apps.core.ui.utils.getViewHolderContext

internal class FlexFilterViewHolder(
    binding: RecyclerPanelBinding,
    private val parentAdapter: FilterRecyclerAdapter
) : FilterGroupViewHolder<FlatFilter>(binding, parentAdapter) {

    override fun bind(item: FlatFilter, coloring: AppColoring) {
        super.bind(item, coloring)
        // Set only once, so a rebind keeps the existing flexbox layout.
        if (filterRecyclerView.layoutManager == null) {
            filterRecyclerView.layoutManager = FlexboxLayoutManager(getViewHolderContext()).apply {
                justifyContent = JustifyContent.FLEX_START
            }
        }
        val chipsAdapter =
            filterRecyclerView.adapter as? CheckableFilterAdapter
                ?: CheckableFilterAdapter().also { filterRecyclerView.adapter = it }

        chipsAdapter.setItems(item.items)
        chipsAdapter.coloring = coloring
        // Replaced on every bind, so withChecked always works on the filter currently bound.
        chipsAdapter.listener = {
            val filter = item.withChecked(it.id, it.isChecked)
            parentAdapter.notifyItemUpdated(filter)
        }
    }
}
