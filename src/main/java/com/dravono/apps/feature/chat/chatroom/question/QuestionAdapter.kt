/*
 * Maps each list item to one of two row kinds, question rows and shimmer loading placeholders.
 * getItemViewType turns the item's class into a type number, onCreateViewHolder builds the holder
 * for that number, and onBindViewHolder casts the holder by the item's class again. These three
 * mappings must stay in step, or a bind will fail on a wrong cast.
 */
package com.dravono.apps.feature.chat.chatroom.question

import adapters.BaseListAdapter
import adapters.ShimmerViewHolder
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.core.ui.utils.getLayoutInflater
import chat.binding.ShimmerBinding

internal class QuestionAdapter(
    private val callbacks: QuestionViewHolder.Callbacks
) : BaseListAdapter<ListItemBase, RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is Question -> 0
            is LoadingPlaceholderItem -> -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (item) {
            is Question -> (holder as QuestionViewHolder).bind(item.wrapped, coloring)
            is LoadingPlaceholderItem -> (holder as ShimmerViewHolder).bind(coloring)
        }
    }

    /**
     * Only 0 and -1 come from getItemViewType, so any other type number here throws
     * IllegalArgumentException instead of returning a wrong holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        0 -> QuestionViewHolder.create(parent, callbacks)
        -1 -> {
            val binding = ShimmerBinding.inflate(
                parent.getLayoutInflater(), parent, false
            )
            ShimmerViewHolder(
                binding.root,
                binding.shimmerLayout,
                binding.placeholderAvatar
            )
        }

        else -> throw IllegalArgumentException("Unsupported viewType=$viewType")
    }

    private companion object
}
