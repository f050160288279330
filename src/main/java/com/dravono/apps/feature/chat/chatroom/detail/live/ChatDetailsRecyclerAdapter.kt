/*
 * Displays a chat channel's detail sections in a RecyclerView and picks a row layout for each kind
 * of item. The items live in the base list adapter. getItemViewType maps each ChatItem kind to a
 * number, onCreateViewHolder builds the matching holder for that number, and onBindViewHolder
 * casts the holder back and binds it with the shared coloring. Program rows forward their clicks
 * to the Callbacks passed to the constructor.
 */
package com.dravono.apps.feature.chat.chatroom.detail.live

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapters.BaseListAdapter
import adapters.BaseViewHolder
import adapters.ShimmerViewHolder
import app.chat.model.ChatItem
import app.chat.model.DescriptionSection
import app.chat.model.LoadingItem
import app.chat.model.ProgramsSection
import app.di.core.AppColoring
import app.binding.ShimmerListBinding
import chat.binding.ExpandableMessageBinding
import com.dravono.apps.core.ui.adapter.program.ProgramSectionViewHolder
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.setTextOrHide

class ChatDetailsRecyclerAdapter(
    private val callbacks: Callbacks,
) : BaseListAdapter<ChatItem, RecyclerView.ViewHolder>() {

    /**
     * This when has no else, so it compiles only while these three cases cover every ChatItem. The
     * numbers 0 for loading, 1 for description and 2 for programs must match onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is DescriptionSection -> 1
            is ProgramsSection -> 2
            is LoadingItem -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on both mappings agreeing: a ProgramsSection yields type 2, which creates
        // a ProgramSectionViewHolder, so the cast succeeds.
        when (val item = items[position]) {
            is DescriptionSection -> (holder as ItemViewHolder).bind(item, coloring)
            is ProgramsSection -> (holder as ProgramSectionViewHolder).bind(item.programCard, coloring)
            is LoadingItem -> (holder as ShimmerViewHolder).bind(coloring)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = ShimmerListBinding.inflate(parent.getLayoutInflater(), parent, false)
                ShimmerViewHolder(binding.root, binding.shimmerLayout, null)
            }
            1 -> ItemViewHolder(
                binding = ExpandableMessageBinding.inflate(parent.getLayoutInflater(), parent, false)
            )
            2 -> ProgramSectionViewHolder.create(parent, callbacks)
            else -> throw IllegalArgumentException("Not supported view type: $viewType")
        }
    }

    /*
     * UI
     */

    private inner class ItemViewHolder(
        binding: ExpandableMessageBinding,
    ) : BaseViewHolder<DescriptionSection>(binding.root) {

        /**
         * The channel name goes into the title view and the event title into the subtitle view.
         */
        private val channelName = binding.title
        private val eventTitle = binding.subtitle
        private val description = binding.expandableBody

        override fun bind(item: DescriptionSection, coloring: AppColoring) {
            super.bind(item, coloring)

            // Surrounding whitespace is trimmed from the description before display.
            description.text = item.description.trim()
            channelName.text = item.channelName
            eventTitle.setTextOrHide(item.eventTitle)
        }
    }

    /**
     * Adds no members, so any implementer of ProgramSectionViewHolder.Callbacks satisfies it.
     */
    interface Callbacks : ProgramSectionViewHolder.Callbacks

    private companion object
}
