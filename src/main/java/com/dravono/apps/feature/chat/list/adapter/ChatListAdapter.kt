/*
 * Drives the chat list screen, showing chat rows or shimmer placeholders in one RecyclerView.
 * getItemViewType maps each item to a view type, onCreateViewHolder builds the matching holder for
 * that type, and onBindViewHolder casts the holder back by the item's kind. The two diff overrides
 * decide when two chats count as the same row.
 */
package com.dravono.apps.feature.chat.list.adapter

import adapters.BaseListAdapter
import adapters.ShimmerViewHolder
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import chat.binding.ShimmerPlaceholderBinding
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.feature.chat.list.Chat
import com.dravono.apps.feature.chat.list.ChatListEmpty
import com.dravono.apps.feature.chat.list.ChatListItem

internal class ChatListAdapter(
    private val callbacks: ChatViewHolder.Callbacks
) : BaseListAdapter<ChatListItem, RecyclerView.ViewHolder>() {

    /**
     * Placeholder entries map to the shimmer type and chats to the chat type, and
     * onCreateViewHolder uses the same mapping in reverse.
     */
    override fun getItemViewType(position: Int) = when (val item = items[position]) {
        is ChatListEmpty -> TYPE_SHIMMER
        is Chat -> TYPE_CHAT
    }

    /**
     * The casts hold because each holder was created for the view type that getItemViewType gave
     * this position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when (val item = items[position]) {
        is Chat -> (holder as ChatViewHolder).bind(item, coloring)
        is ChatListEmpty -> (holder as ShimmerViewHolder).bind()
    }

    /**
     * getItemViewType only ever returns the two constants, so the throwing branch marks a type
     * this adapter never produces.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        TYPE_CHAT -> ChatViewHolder.create(parent, callbacks)
        TYPE_SHIMMER -> {
            val binding = ShimmerPlaceholderBinding.inflate(parent.getLayoutInflater(), parent, false)

            ShimmerViewHolder(binding.root, binding.shimmer, binding.includedRow.root)
        }
        else -> throw IllegalArgumentException("Unknown viewType=$viewType")
    }

    /**
     * Two chats with equal ids are the same row even when other fields differ; any other pair
     * falls back to the base comparison.
     */
    override fun isSameItem(oldItem: ChatListItem, newItem: ChatListItem) = when {
        oldItem is Chat && newItem is Chat && oldItem.id == newItem.id -> true
        else -> super.isSameItem(oldItem, newItem)
    }

    /** The base compares only the ids of rows with an id; a chat's row is redrawn when any field changed. */
    override fun isSameContent(oldItem: ChatListItem, newItem: ChatListItem) = oldItem == newItem

    companion object {

        private const val TYPE_CHAT = 0

        private const val TYPE_SHIMMER = 1
    }
}
