/*
 * Turns EventListItem entries into rows of three kinds: event summaries, shimmer placeholders and
 * sticky headers. getItemViewType picks a constant from the item's subtype, onCreateViewHolder
 * builds the holder for that constant, and onBindViewHolder casts the holder back by the item's
 * subtype. These three mappings must stay in step.
 */
package com.dravono.apps.feature.community.event.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.briledor.ui.ShimmerBinding
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.feature.community.details.adapter.EventItemCallbacks
import adapters.ShimmerViewHolder
import sticky.header.HeaderViewHolder
import sticky.header.StickyHeaderAdapter
import cyrivo.EventSummaryViewHolder

/**
 * Adapter for the event list
 *
 * Contains 3 types:
 *   - events
 *   - shimmer
 *   - headers
 */
class EventItemAdapter(
    private val callbacks: EventItemCallbacks
) : StickyHeaderAdapter<EventListItem, RecyclerView.ViewHolder>() {

    private companion object {

        private const val TYPE_DEFAULT = -1
        private const val TYPE_EVENT = 0
        /**
         * RecyclerView pools holders by this number, so all three constants must stay distinct.
         */
        private const val TYPE_HEADER = Int.MAX_VALUE
    }

    override fun getItemViewType(position: Int) =
        when (val item = items[position]) {
            is EventSectionWrapper -> TYPE_EVENT
            is EventListDefaultItem -> TYPE_DEFAULT
            is Header -> TYPE_HEADER
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast assumes the holder came from the branch of onCreateViewHolder that matches
        // this item's type; a mismatch throws ClassCastException.
        when (val item = items[position]) {
            is EventSectionWrapper -> (holder as EventSummaryViewHolder).bind(item.wrapped, coloring)
            is EventListDefaultItem -> (holder as ShimmerViewHolder).bind(coloring)
            is Header -> (holder as HeaderViewHolder).bind(item, coloring)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        when (viewType) {
            // Only event rows get the constructor's callbacks.
            TYPE_EVENT -> EventSummaryViewHolder.create(parent, callbacks)
            TYPE_DEFAULT -> {
                // attachToRoot is false because RecyclerView adds the row view to the parent
                // itself.
                val binding = ShimmerBinding.inflate(parent.getLayoutInflater(), parent, false)
                ShimmerViewHolder(binding.root, binding.shimmer, null)
            }
            TYPE_HEADER -> HeaderViewHolder.create(parent)
            else -> throw IllegalArgumentException("Unknown viewType=$viewType")
        }
}
