/*
 * Shows one community row: banner image, logo and name, taken from a three-image-text layout. A
 * tap on the row is passed to Callbacks.onClick. Instances are made only through create, which
 * inflates the layout without attaching it. The views are looked up once, when the holder is
 * built. bind then refreshes them for whichever item the recycled row now shows.
 */
package com.dravono.apps.feature.community.list

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import adapters.BaseViewHolder
import app.di.core.AppColoring
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.loadOptimizedImage
import app.binding.videos.ThreeImageTextBinding
import app.community.ui.Community
import shared.R

@StabilityInferred(parameters = 0)
class CommunityViewHolder private constructor(
    binding: ThreeImageTextBinding,
    callbacks: Callbacks
) : BaseViewHolder<Community>(view = binding.root) {

    interface Callbacks {

        fun onClick(item: Community)
    }

    companion object {

        fun create(parent: ViewGroup, callbacks: Callbacks): CommunityViewHolder {

            val binding = ThreeImageTextBinding.inflate(parent.getLayoutInflater(),
                parent,
                false)

            return CommunityViewHolder(
                binding = binding,
                callbacks = callbacks
            )
        }
    }

    /**
     * The constructor parameter is kept in a field so the click listener set in bind can reach it.
     */
    private val callbacks: CommunityViewHolder.Callbacks = callbacks
    private val bannerImage = binding.imageOne
    private val logoImage = binding.imageTwo
    private val titleView = binding.text

    init {

        // Clipping to the outline makes each image follow the view's outline shape instead of
        // drawing past it.
        bannerImage.clipToOutline = true
        logoImage.clipToOutline = true
    }


    override fun bind(item: Community, coloring: AppColoring) {

        super.bind(item,
            coloring)

        // If the banner fails to load, the rounded-border drawable is shown in its place.
        bannerImage.loadOptimizedImage(url = item.bannerUrl, errorImage = R.drawable.round_border_background)
        logoImage.loadOptimizedImage(url = item.logoUrl)
        // The logo is removed from the layout when there is no URL. It is set on every bind
        // because a recycled holder may still carry the visibility from its previous item.
        logoImage.visibility = if (item.logoUrl == null) View.GONE else View.VISIBLE
        titleView.text = item.name
        // The listener is replaced on each bind and captures the current item, so a recycled row
        // reports the community it shows now.
        itemView.setOnClickListener { callbacks.onClick(item) }
    }
}
