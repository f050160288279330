/*
 * Hosts a nested vertical list of EventView rows for one EventViewsSection. The nested adapter and
 * layout manager are set once when the holder is built. Each bind only hands the section's wrapped
 * list and the current coloring to that adapter, and taps in the rows go straight to the callbacks
 * passed in at creation.
 */
package com.dravono.apps.feature.sessions.details.recycler

import com.dravono.apps.core.ui.utils.inflateLayout
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.BaseViewHolder
import app.di.core.AppColoring
import resources.R
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.feature.sessions.details.EventViewsSection
import databinding.SectionEventViewsBinding

class EventViewsSectionViewHolder(
    binding: SectionEventViewsBinding,
    callbacks: Callbacks
) : BaseViewHolder<EventViewsSection>(binding.root) {

    companion object {
        fun create(parent: ViewGroup, callbacks: Callbacks): EventViewsSectionViewHolder {
            val view = parent.inflateLayout(R.layout.section_program_event_views)
            val binding = SectionEventViewsBinding.bind(view)
            return EventViewsSectionViewHolder(binding, callbacks)
        }
    }

    interface Callbacks : ProgramButtonRecyclerAdapter.Callbacks

    private val adapter: ProgramButtonRecyclerAdapter =
        ProgramButtonRecyclerAdapter(callbacks)
    private val recyclerView = binding.recyclerView

    init {
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(getViewHolderContext())
    }

    override fun bind(item: EventViewsSection, coloring: AppColoring) {
        super.bind(item, coloring)
        // The adapter lives as long as the holder, so a rebind passes new items to the same
        // adapter instead of building a new one.
        adapter.setItems(item.wrapped)
        adapter.coloring = coloring
    }
}
