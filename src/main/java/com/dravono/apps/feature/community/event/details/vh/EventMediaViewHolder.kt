/*
 * Shows a ConfigSection as a media block: a thumbnail with a placeholder, an optional video player
 * and a nested list of event links drawn by EventDetailsAdapter. The nested list's layout manager,
 * spacing decoration, padding and the adapter's holder type all follow viewMode, and
 * updateLayoutManager applies them together at construction and on each setViewMode call. bind
 * then refreshes the image, the player and the links.
 */
package com.dravono.apps.feature.community.event.details.vh

import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.BaseViewHolder
import adapters.SpacingItemDecoration
import app.di.core.AppColoring
import com.dravono.apps.core.ui.utils.dpToPx
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.loadOptimizedImage
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.feature.community.details.adapter.EventDetailsCallbacks
import com.dravono.apps.feature.community.event.details.ViewMode
import com.dravono.apps.feature.videos.base.PlayerView
import app.binding.videos.PlayerListBinding
import eventpage.ConfigSection
import app.bravano.nav.DialogBadgeBinding

class EventMediaViewHolder private constructor(
    private val binding: PlayerListBinding,
    private val callbacks: EventDetailsCallbacks,
) : BaseViewHolder<ConfigSection>(binding.root) {

    private val defaultSpacing = 8f
    /**
     * The 8 dp spacing is converted to pixels once for the padding; the decoration receives the
     * raw 8f together with the context.
     */
    private val spacingPx = getViewHolderContext().dpToPx(defaultSpacing)

    private val spacingDecoration = SpacingItemDecoration(
        getViewHolderContext(),
        defaultSpacing,
        defaultSpacing,
        defaultSpacing,
        defaultSpacing
    )

    private val adapter = EventDetailsAdapter(callbacks)
    private val recyclerView: RecyclerView = binding.recyclerView
    private val thumbnailImage: ImageView = binding.thumbnailImage
    private val playerView: PlayerView = binding.playerView

    private var viewMode: ViewMode = ViewMode.LIST

    init {
        updateLayoutManager()
    }

    fun setViewMode(value: ViewMode) {
        viewMode = value
        updateLayoutManager()
    }

    private fun updateLayoutManager() {
        // LIST uses a single vertical column and GRID uses two columns.
        val layoutManager = when (viewMode) {
            ViewMode.LIST -> {
                LinearLayoutManager(getViewHolderContext())
            }
            ViewMode.GRID -> {
                GridLayoutManager(getViewHolderContext(), 2)
            }
        }

        recyclerView.layoutManager = layoutManager

        if (viewMode == ViewMode.GRID) {
            // Removing before adding keeps the decoration from being stacked twice when GRID is
            // applied more than once.
            recyclerView.removeItemDecoration(spacingDecoration)
            recyclerView.addItemDecoration(spacingDecoration)
            recyclerView.setPadding(spacingPx, spacingPx, spacingPx, spacingPx)
        } else {
            recyclerView.removeItemDecoration(spacingDecoration)
            // LIST has no decoration and no side padding: half the spacing on top through integer
            // division, the full spacing at the bottom.
            recyclerView.setPadding(0, spacingPx/2, 0, spacingPx)
        }

        // The adapter mode is set before the adapter is assigned, so when the list lays out again
        // onCreateViewHolder builds holders of the new type.
        adapter.setViewMode(viewMode)
        recyclerView.adapter = adapter
    }

    override fun bind(item: ConfigSection, coloring: AppColoring) {
        super.bind(item, coloring)

        thumbnailImage.loadOptimizedImage(item.imageUrl, DialogBadgeBinding.event_image_placeholder)

        // The player is shown only when there is a video banner. Without one it is hidden and
        // paused, so a recycled holder's earlier video does not keep playing.
        playerView.isVisible = item.videoBanner != null
        if (item.videoBanner != null) {
            playerView.loadVideo(item.videoBanner, useSimpleControls = true)
            playerView.colorize(coloring)
            playerView.resumePlayback()
        } else {
            playerView.pauseOnStop()
        }

        // The nested adapter receives this section's links on every bind.
        adapter.setItems(item.eventLinks)
    }

    companion object {
        fun create(parent: ViewGroup, callback: EventDetailsCallbacks): EventMediaViewHolder {
            val binding = PlayerListBinding.inflate(parent.getLayoutInflater(), parent, false)
            return EventMediaViewHolder(binding, callback)
        }
    }
}
