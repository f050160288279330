/*
 * Binds the schedule's mixed list of items to RecyclerView rows with sticky headers.
 * getItemViewType maps each item's subclass to a view-type constant. onCreateViewHolder builds the
 * matching holder from that constant, and onBindViewHolder casts the holder back and binds the
 * item with the shared coloring. Programs and booked meetings hide their separator when the row
 * above is a header. Every holder that takes callbacks gets the single AdapterCallbacks instance
 * passed in.
 */
package com.dravono.apps.feature.briledor.schedule

import android.view.ViewGroup
import adapters.ShimmerViewHolder
import app.binding.ShimmerListBinding
import com.dravono.apps.core.ui.adapter.program.ProgramViewHolder
import com.dravono.apps.core.ui.adapter.vh.meeting.ScheduleBookedMeetingViewHolder
import com.dravono.apps.core.ui.utils.getLayoutInflater
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import sticky.header.HeaderViewHolder
import sticky.header.StickyHeaderAdapter

class MyScheduleRecyclerAdapter(
        private val callbacks: AdapterCallbacks
) : StickyHeaderAdapter<ScheduleItem, RecyclerView.ViewHolder>() {

    /**
     * This when expression has no else branch, so it compiles only while it covers every
     * ScheduleItem subtype; a new subtype needs its own view type here.
     */
    override fun getItemViewType(position: Int): Int =
            when (val item = items[position]) {
                is ProgramWrapper -> VIEW_TYPE_PROGRAM
                is SeparatorItem -> VIEW_TYPE_SEPARATOR
                is BookedMeetingItem -> VIEW_TYPE_BOOKED_MEETING
                is HeaderItem -> VIEW_TYPE_HEADER
                is PastMeetingToggle -> VIEW_TYPE_PAST_MEETING_TOGGLE
            }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        if (item is ProgramWrapper) {
            val vh = holder as ProgramViewHolder
            vh.bind(item.program, coloring)
            // No separator directly below a header
            vh.separatorView.isVisible = vh.separatorView.isVisible && !isHeader(position - 1)
        } else if (item is SeparatorItem) {
            (holder as ShimmerViewHolder).bind(coloring)
        } else if (item is PastMeetingToggle) {
            (holder as? PastMeetingToggleViewHolder)?.bind(item, coloring)
        } else if (item is BookedMeetingItem) {
            val vh = holder as ScheduleBookedMeetingViewHolder
            vh.bind(item.meeting, coloring)
            // Combines with the visibility that bind just set, so a separator hidden by bind stays
            // hidden; it is only switched off further when the previous row is a header.
            vh.binding.separatorIncluded.root.isVisible =
                    vh.binding.separatorIncluded.root.isVisible && !isHeader(position - 1)
        } else if (item is HeaderItem) {
            (holder as HeaderViewHolder).bind(item, coloring)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> HeaderViewHolder.create(parent)
            VIEW_TYPE_PROGRAM -> ProgramViewHolder.create(parent, callbacks)
            VIEW_TYPE_BOOKED_MEETING -> ScheduleBookedMeetingViewHolder.create(parent, callbacks)
            // Separator rows reuse the shimmer list layout and are bound only with the coloring,
            // since no item data reaches them.
            VIEW_TYPE_SEPARATOR -> {
                val binding = ShimmerListBinding.inflate(parent.getLayoutInflater(), parent, false)
                ShimmerViewHolder(binding.root, binding.shimmerLayout, null)
            }
            VIEW_TYPE_PAST_MEETING_TOGGLE -> PastMeetingToggleViewHolder.create(parent, callbacks)
            else -> throw IllegalArgumentException("Unknown viewType: $viewType")
        }
    }

    /**
     * One object implements the callbacks of all three holder types, so a single instance can be
     * handed to each factory.
     */
    interface AdapterCallbacks :
            ProgramViewHolder.HolderCallbacks,
            ScheduleBookedMeetingViewHolder.BookedMeetingCardCallbacks,
            PastMeetingToggleViewHolder.Callbacks

    private companion object {

        private const val VIEW_TYPE_PROGRAM = 0
        private const val VIEW_TYPE_SEPARATOR = 1
        private const val VIEW_TYPE_BOOKED_MEETING = 2
        private const val VIEW_TYPE_PAST_MEETING_TOGGLE = 3
        /**
         * Must differ from every other constant, because onCreateViewHolder picks the holder by
         * this value alone.
         */
        private const val VIEW_TYPE_HEADER = Int.MAX_VALUE
    }
}
