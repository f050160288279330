/*
 * Renders an event's content sections in a RecyclerView, with one view holder type for each
 * ContentSection subtype. getItemViewType turns each item into an int constant, onCreateViewHolder
 * builds the matching holder from that int, and onBindViewHolder casts the holder back by the
 * item's subtype, so the three mappings must stay in step. Every holder except the shimmer one
 * receives the shared callbacks, and bound holders get the inherited coloring. A list or grid mode
 * is kept here and is pushed only into the config section's holder.
 */
package com.dravono.apps.feature.community.event.details

import adapters.BaseListAdapter
import adapters.ShimmerViewHolder
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.briledor.ui.ShimmerBinding
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.feature.community.details.adapter.EventDetailsCallbacks
import com.dravono.apps.feature.community.event.details.vh.EventMediaViewHolder
import com.dravono.apps.feature.community.event.details.vh.EventSectionsViewHolder
import com.dravono.apps.feature.community.event.details.viewholder.EventSponsorsViewHolder
import com.dravono.apps.feature.community.event.details.viewholder.EventTwitterViewHolder
import eventpage.ConfigSection
import eventpage.ContentSection
import eventpage.DetailsSection
import eventpage.EmptySection
import eventpage.SponsorSection
import eventpage.TwitterSection

/**
 * Shows event details,
 * content is filled with [ContentSection] item
 */
class EventDetailsAdapter(
    private val callback: EventDetailsCallbacks,
) : BaseListAdapter<ContentSection, RecyclerView.ViewHolder>() {
    /**
     * Starts as LIST; only the config section's holder reads it, on each bind.
     */
    private var viewMode = ViewMode.LIST

    /**
     * This when has no else branch, so a new ContentSection subtype will not compile until it gets
     * a constant here.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is EmptySection -> SHIMMER
        is ConfigSection -> CONFIG
        is SponsorSection -> SPONSOR
        is TwitterSection -> TWITTER
        is DetailsSection -> DETAILS
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on the holder having been built by onCreateViewHolder for the type that
        // this same item yields in getItemViewType.
        when (val item = items[position]) {
            is EmptySection -> (holder as ShimmerViewHolder).bind(coloring)
            is ConfigSection -> (holder as EventMediaViewHolder).run {
                bind(item, coloring)
                // Applied after bind, so every rebind also carries the current mode.
                setViewMode(viewMode)
            }
            is SponsorSection -> (holder as EventSponsorsViewHolder).bind(item, coloring)
            is TwitterSection -> (holder as EventTwitterViewHolder).bind(item, coloring)
            is DetailsSection -> (holder as EventSectionsViewHolder).bind(item, coloring)
        }
    }

    /**
     * Any view type outside the companion constants throws, so a new constant needs a branch here
     * as well.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        SHIMMER -> {
            val binding = ShimmerBinding.inflate(parent.getLayoutInflater(), parent, false)
            ShimmerViewHolder(binding.root, binding.shimmer, null)
        }
        CONFIG -> EventMediaViewHolder.create(parent, callback)
        SPONSOR -> EventSponsorsViewHolder.create(parent, callback)
        TWITTER -> EventTwitterViewHolder.create(parent, callback)
        DETAILS -> EventSectionsViewHolder.create(parent, callback)
        else -> throw IllegalArgumentException("viewType not supported: $viewType")
    }

    /**
     * Two items count as the same content when they are equal.
     */
    override fun isSameContent(
        oldItem: ContentSection,
        newItem: ContentSection,
    ): Boolean = oldItem == newItem

    fun setViewMode(value: ViewMode) {
        // Skipping an unchanged value avoids a full rebind; otherwise notifyDataSetChanged rebinds
        // every row, so the config holder picks up the new mode.
        if (value == viewMode) return
        viewMode = value
        notifyDataSetChanged()
    }

    /**
     * The values must stay distinct, since onCreateViewHolder routes on them alone.
     */
    private companion object {
        private const val SHIMMER = -1
        private const val CONFIG = 0
        private const val SPONSOR = 1
        private const val TWITTER = 2
        private const val DETAILS = 3
    }
}
