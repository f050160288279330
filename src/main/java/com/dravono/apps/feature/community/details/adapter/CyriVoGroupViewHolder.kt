/*
 * Shows an EventGroup as a snapping list of events with a title and a see-more button.
 * CommunityRecyclerAdapter uses it for groups of type SUGGESTED. The inner RecyclerView is set up
 * once in init. Each bind sets the title's text, color and visibility and the see-more listener,
 * then passes the events and coloring to the shared EventListAdapter.
 */
package com.dravono.apps.feature.community.details.adapter

import androidx.recyclerview.widget.PagerSnapHelper
import adapters.BaseViewHolder
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.binding.videos.CyriVoGroupBinding
import app.community.ui.EventGroup
import app.di.core.AppColoring
import app.bravano.nav.R
import com.dravono.apps.core.ui.base.recycler.CenterItemLayoutManager
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.feature.community.model.EventGroupType
import cyrivo.EventListAdapter

internal class CyriVoGroupViewHolder private constructor(
    private val binding: CyriVoGroupBinding,
    private val callbacks: EventGroupSectionCallbacks,
) : BaseViewHolder<EventGroup>(binding.root) {

    /**
     * Created once per holder and reused across binds. callbacks can serve as the event item
     * callbacks because EventGroupSectionCallbacks extends EventItemCallbacks.
     */
    private val eventAdapter = EventListAdapter(eventItemCallbacks = callbacks)

    val recyclerView = binding.recyclerView

    init {
        with(recyclerView) {
            adapter = eventAdapter
            // Snaps the list to its items while scrolling
            PagerSnapHelper().attachToRecyclerView(this)
            layoutManager = CenterItemLayoutManager.create(
                context = getViewHolderContext(),
                percentageWidth = 0.9125f,
            )
        }
    }

    override fun bind(item: EventGroup, coloring: AppColoring) {
        super.bind(item = item, coloring = coloring)

        // Set on every bind because holders are recycled: a group with no more items must hide a
        // button that an earlier group may have shown.
        binding.seeMoreButton.isVisible = item.hasMore
        binding.groupTitle.text = getViewHolderContext().getString(item.type.getTitle(false))
        // The title is hidden only for UPCOMING groups, though its text is still resolved with
        // getTitle(false).
        binding.groupTitle.isVisible = item.type != EventGroupType.UPCOMING

        // Within CommunityRecyclerAdapter only SUGGESTED groups reach this holder, so textPrimary
        // is the color used there.
        val textColor = if (item.type == EventGroupType.SUGGESTED) {
            R.color.textPrimary
        } else {
            R.color.primary
        }

        binding.groupTitle.setTextColor(ContextCompat.getColor(getViewHolderContext(), textColor))
        // The listener captures this bind's item and replaces the previous listener, so the
        // reported type always matches the group now shown.
        binding.seeMoreButton.setOnClickListener { callbacks.onSeeMoreEventsClicked(item.type) }

        eventAdapter.setItems(item.events)
        eventAdapter.coloring = coloring
    }

    companion object {
        fun create(
            parent: ViewGroup,
            callbacks: EventGroupSectionCallbacks,
        ): CyriVoGroupViewHolder {
            val binding = CyriVoGroupBinding.inflate(
                parent.getLayoutInflater(),
                parent,
                false,
            )
            return CyriVoGroupViewHolder(
                binding = binding,
                callbacks = callbacks,
            )
        }
    }
}
