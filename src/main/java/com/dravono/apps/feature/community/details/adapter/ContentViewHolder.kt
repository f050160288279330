/*
 * Shows a list of EventView entries as a two-column grid inside the row, with clicks routed to the
 * ContentButtonClickCallback through ContentButtonAdapter. The inner RecyclerView gets its
 * adapter, layout manager, spacing decoration and padding once, in init. bind only replaces the
 * adapter's items.
 */
package com.dravono.apps.feature.community.details.adapter

import adapters.BaseViewHolder
import adapters.SpacingItemDecoration
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.videos.ContentBinding
import app.di.core.AppColoring
import com.dravono.apps.core.ui.utils.dpToPx
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import eventpage.EventView
import cyrivo.ContentButtonAdapter

class ContentViewHolder(
    binding: ContentBinding,
    callback: ContentButtonClickCallback,
) : BaseViewHolder<List<EventView>>(binding.root) {

    /**
     * 8 dp converted to pixels for the current screen density, then applied as padding on all four
     * sides of the grid.
     */
    private val padding = getViewHolderContext().dpToPx(8f)

    private val itemDecoration = SpacingItemDecoration(
        context = getViewHolderContext(),
        leftInDp = 8f,
        rightInDp = 8f,
        topInDp = 8f,
        bottomInDp = 8f,
    )

    private val sectionAdapter: ContentButtonAdapter =
        ContentButtonAdapter(callback = callback)

    private val recyclerView = binding.recyclerView

    /**
     * Runs once per holder. Adding the item decoration here rather than in bind stops it from
     * being added again, and its spacing from piling up, each time the holder is rebound.
     */
    init {
        with(recyclerView) {
            adapter = sectionAdapter
            layoutManager = GridLayoutManager(getViewHolderContext(), 2)
            addItemDecoration(itemDecoration)
            setPadding(padding, padding, padding, padding)
        }
    }

    override fun bind(item: List<EventView>, coloring: AppColoring) {
        super.bind(item, coloring)
        sectionAdapter.setItems(item)
    }

    companion object {
        fun create(parent: ViewGroup, callback: ContentButtonClickCallback): ContentViewHolder =
            ContentBinding.inflate(parent.getLayoutInflater(), parent, false)
                .let { binding -> ContentViewHolder(binding, callback) }
    }
}
