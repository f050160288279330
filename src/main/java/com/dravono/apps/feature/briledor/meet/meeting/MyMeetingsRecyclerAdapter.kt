/*
 * Renders a meetings list on a sticky-header adapter, mapping each MeetingListItem subtype to a
 * view type and a view holder. getItemViewType picks the type from the item's class,
 * onCreateViewHolder builds the matching holder and wires it to the single AdapterCallbacks
 * object, and onBindViewHolder casts the holder back by the item's class, so these three mappings
 * must stay in step. Items and coloring come from the base adapter, and booked meetings and empty
 * slots hide their separator when the row above is a header.
 */
package com.dravono.apps.feature.briledor.meet.meeting

import adapters.ShimmerViewHolder
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.briledor.ui.ButtonTextBinding
import app.briledor.ui.CardBinding
import app.briledor.ui.ShimmerBinding
import com.dravono.apps.core.ui.adapter.vh.meeting.ScheduleBookedMeetingViewHolder
import com.dravono.apps.core.ui.utils.getLayoutInflater
import sticky.header.StickyHeaderAdapter

class MyMeetingsRecyclerAdapter(private val callbacks: AdapterCallbacks) : StickyHeaderAdapter<MeetingListItem, RecyclerView.ViewHolder>() {

    /**
     * One object serves every holder: booked-meeting cards, team meetings and the empty-slot
     * switch receive it directly, while slot and day toggles reach it through lambdas.
     */
    interface AdapterCallbacks: ScheduleBookedMeetingViewHolder.BookedMeetingCardCallbacks, TeamMeetingViewHolder.Callbacks, DisplayEmptySlotsViewHolder.Callbacks {
        fun onDayAvailabilityToggle(day: DayHeader)
        fun onMeetingSlotToggle(slot: EmptyMeetingSlot)
    }

    private companion object {
        private const val BOOKED_MEETING = 0
        private const val SHIMMER = 1
        private const val MEETING_SLOT = 2
        private const val TEAM_MEETING = 3
        private const val DISPLAY_EMPTY_SLOTS = 4
        /**
         * Day headers use Int.MAX_VALUE rather than the next number; only equality against these
         * constants matters in this adapter.
         */
        private const val DAY_HEADER = Int.MAX_VALUE
    }

    /**
     * There is no else branch, so adding a MeetingListItem subtype stops this when from compiling
     * until the subtype is mapped to a view type.
     */
    override fun getItemViewType(position: Int): Int = when(items[position]){
        is MeetingWrapper -> BOOKED_MEETING
        is PlaceholderMeetingItem -> SHIMMER
        is EmptyMeetingSlot -> MEETING_SLOT
        is DayHeader -> DAY_HEADER
        is TeamMeetings -> TEAM_MEETING
        is DisplayEmptySlots -> DISPLAY_EMPTY_SLOTS
    }

    /**
     * Any code that getItemViewType does not return falls to the else branch and throws
     * IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when(viewType){
        BOOKED_MEETING -> ScheduleBookedMeetingViewHolder.create(parent, callbacks)
        SHIMMER -> {
            val binding = ShimmerBinding.inflate(parent.getLayoutInflater(), parent, false)
            ShimmerViewHolder(binding.root, binding.shimmer, null)
        }
        // Slot and day holders take a lambda that forwards the toggled item to the matching
        // callback.
        MEETING_SLOT -> MeetingSlotViewHolder(CardBinding.inflate(parent.getLayoutInflater(), parent, false)) { this.callbacks.onMeetingSlotToggle(it)}
        DAY_HEADER -> DayHeaderViewHolder(ButtonTextBinding.inflate(parent.getLayoutInflater(), parent, false)) {this.callbacks.onDayAvailabilityToggle(it)}
        TEAM_MEETING -> TeamMeetingViewHolder.create(parent, callbacks)
        DISPLAY_EMPTY_SLOTS -> DisplayEmptySlotsViewHolder.create(parent, callbacks)
        else -> throw IllegalArgumentException("Unknown viewType: $viewType")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts assume the holder was created for this item's view type; a holder of another
        // class throws ClassCastException.
        when(val item = items[position]) {
            is MeetingWrapper -> with(holder as ScheduleBookedMeetingViewHolder) {
                bind(item.meeting, coloring)

                // a visible separator is hidden when the previous item is a header
                binding.separatorIncluded.root.isVisible = binding.separatorIncluded.root.isVisible && !isHeader(position - 1)
            }

            is EmptyMeetingSlot -> with (holder as MeetingSlotViewHolder){
                bind(item, coloring)
                // Same separator rule as booked meetings, applied to the slot card's separator
                // view.
                separatorView.isVisible = separatorView.isVisible && !isHeader(position - 1)
            }

            is DayHeader -> with (holder as DayHeaderViewHolder){
                bind(item, coloring)
            }

            is PlaceholderMeetingItem -> with (holder as ShimmerViewHolder) {
                bind(coloring)
            }

            is DisplayEmptySlots -> with (holder as DisplayEmptySlotsViewHolder) {
                bind(item.display, coloring)
            }

            is TeamMeetings -> with (holder as TeamMeetingViewHolder) {
                bind(item)
            }
        }
    }

}
