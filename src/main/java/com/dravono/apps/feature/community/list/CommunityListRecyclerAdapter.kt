/*
 * Turns each CommunityItem subtype into a row with its own view type and holder. getItemViewType
 * gives each subtype a number from 0 to 3, and onCreateViewHolder builds the holder for that
 * number. onBindViewHolder then casts the holder back based on the item's class, so all three must
 * stay in step. Callbacks merges the two holder callback interfaces, so one object, here the list
 * fragment, handles both community taps and organizing-events clicks.
 */
package com.dravono.apps.feature.community.list

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import adapters.BaseListAdapter
import adapters.ShimmerViewHolder
import com.dravono.apps.core.ui.utils.getLayoutInflater
import app.binding.videos.ShimmerPlaceholderBinding
import com.dravono.apps.feature.community.details.adapter.EmptyStateViewHolder
import com.dravono.apps.feature.community.details.adapter.OrganizingEventViewHolder
import app.community.ui.Community
import app.community.ui.CommunityError
import app.community.ui.CommunityItem
import app.community.ui.CommunityLoading
import app.community.ui.CommunityPlaceholder

@StabilityInferred(parameters = 0)
class CommunityListRecyclerAdapter constructor(private val callbacks: CommunityListRecyclerAdapter.Callbacks) :
    BaseListAdapter<CommunityItem, RecyclerView.ViewHolder>() {

    private companion object

    interface Callbacks : CommunityViewHolder.Callbacks,
        OrganizingEventViewHolder.Callbacks

    /**
     * There is no else branch, so the compiler checks this against every CommunityItem subtype,
     * and a new subtype forces a new branch here. For example, a Community at position 5 yields 1,
     * which creates a CommunityViewHolder.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {

        is CommunityError -> 0
        is Community -> 1
        is CommunityPlaceholder -> 2
        is CommunityLoading -> 3
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {

        // Each cast depends on the holder having been created for the view type that
        // getItemViewType gave this item's class; if the two mappings disagree, the cast throws
        // ClassCastException.
        when (val item = items[position]) {

            is CommunityError -> (holder as ShimmerViewHolder).bind(coloring = coloring)
            is Community -> (holder as CommunityViewHolder).bind(
                item = item,
                coloring = coloring
            )

            is CommunityPlaceholder -> (holder as EmptyStateViewHolder).bind(coloring = coloring)
            is CommunityLoading -> (holder as OrganizingEventViewHolder).bindClickListeners()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {

        0 -> {
            // Error items are shown as a shimmer placeholder row inflated without attaching to the
            // parent; the holder's third argument is null.
            val binding = ShimmerPlaceholderBinding.inflate(parent.getLayoutInflater(),
                parent,
                false)
            ShimmerViewHolder(binding.root, binding.shimmer, null)
        }

        1 -> CommunityViewHolder.create(parent = parent, callbacks = callbacks)
        2 -> EmptyStateViewHolder.create(parent = parent)
        // CommunityLoading rows use the organizing-events holder, which is bound only with its
        // click listeners and no item data.
        3 -> OrganizingEventViewHolder.create(parent = parent, callbacks = callbacks)
        else -> throw IllegalArgumentException("Unknown view type: $viewType")
    }
}
