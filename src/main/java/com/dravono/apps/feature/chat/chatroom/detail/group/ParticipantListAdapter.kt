/*
 * Feeds GroupChatMember items to a RecyclerView, choosing for each item between a participant row
 * and a shimmer placeholder shown while loading. The adapter's coloring is passed into every bind.
 */
package com.dravono.apps.feature.chat.chatroom.detail.group

import adapters.BaseListAdapter
import adapters.ShimmerViewHolder
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ShimmerPlaceholderWithSeparatorBinding
import com.dravono.apps.core.ui.utils.getLayoutInflater

class ParticipantListAdapter(
    private val callbacks: ParticipantExtendedViewHolder.Callbacks
) : BaseListAdapter<GroupChatMember, RecyclerView.ViewHolder>() {

    companion object {
        /**
         * View type ids: getItemViewType and onCreateViewHolder must agree on these, since any
         * other value throws.
         */
        private const val LOADING_VIEW_TYPE = -10
        private const val PARTICIPANT_VIEW_TYPE = 0
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is ParticipantExtended -> PARTICIPANT_VIEW_TYPE
            is LoadingMember -> LOADING_VIEW_TYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        when (item) {
            is ParticipantExtended -> (holder as? ParticipantExtendedViewHolder)?.bind(
                item,
                coloring
            )
            is LoadingMember -> (holder as? ShimmerViewHolder)?.bind(coloring)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            PARTICIPANT_VIEW_TYPE -> ParticipantExtendedViewHolder.create(parent, callbacks)
            LOADING_VIEW_TYPE -> {
                val binding =
                    ShimmerPlaceholderWithSeparatorBinding.inflate(parent.getLayoutInflater(), parent, false)
                // The shimmer holder gets the inflated root, its shimmer frame and the root view
                // of the separator.
                ShimmerViewHolder(binding.root, binding.shimmerFrameLayout, binding.separator.root)
            }
            else -> throw IllegalArgumentException("Not known view type: $viewType")
        }
    }
}
