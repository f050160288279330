/*
 * Shows an EventGroup as a titled vertical list of events, with an action button for seeing more.
 * CommunityRecyclerAdapter uses it for every group type except SUGGESTED. Unlike
 * CyriVoGroupViewHolder, it always keeps the title visible and never changes the title's color.
 * The nested RecyclerView and its EventListAdapter are created once per holder and given new
 * events on each bind.
 */
package com.dravono.apps.feature.community.details.adapter

import adapters.BaseViewHolder
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.videos.UnderlinedButtonListBinding
import app.community.ui.EventGroup
import app.di.core.AppColoring
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import cyrivo.EventListAdapter

internal class EventGroupViewHolder private constructor(
    private val binding: UnderlinedButtonListBinding,
    private val callbacks: EventGroupSectionCallbacks,
) : BaseViewHolder<EventGroup>(binding.root) {

    private val eventAdapter = EventListAdapter(
        eventItemCallbacks = callbacks,
    )

    val recyclerView: RecyclerView = binding.list

    init {
        with(recyclerView) {
            adapter = eventAdapter
            // The default LinearLayoutManager lays events out vertically, with no snapping helper.
            layoutManager = LinearLayoutManager(getViewHolderContext())
        }
    }

    override fun bind(item: EventGroup, coloring: AppColoring) {
        super.bind(item = item, coloring = coloring)

        // Set on every bind so a recycled holder does not keep the button state of the group it
        // showed before.
        binding.actionButton.isVisible = item.hasMore
        binding.title.text = getViewHolderContext().getString(item.type.getTitle(false))

        // Replaces the previous listener, so the reported type always belongs to the group
        // currently bound.
        binding.actionButton.setOnClickListener {
            callbacks.onSeeMoreEventsClicked(item.type)
        }

        // Items are set before coloring, matching CyriVoGroupViewHolder.
        eventAdapter.setItems(item.events)
        eventAdapter.coloring = coloring
    }

    companion object {
        fun create(
            parent: ViewGroup,
            callbacks: EventGroupSectionCallbacks,
        ): EventGroupViewHolder {
            val binding = UnderlinedButtonListBinding.inflate(
                parent.getLayoutInflater(),
                parent,
                false,
            )
            return EventGroupViewHolder(
                binding = binding,
                callbacks = callbacks,
            )
        }
    }
}
