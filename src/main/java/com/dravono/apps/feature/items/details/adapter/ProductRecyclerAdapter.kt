/*
 * Renders the product details screen as a list of Section items, with one view holder kind per
 * Section subtype. getItemViewType maps each item to a constant, and onCreateViewHolder builds the
 * matching holder with the shared callbacks. onBindViewHolder casts the holder back according to
 * the item's type, so all three whens must stay in step.
 */
package com.dravono.apps.feature.items.details.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapters.BaseListAdapter
import adapters.ShimmerViewHolder
import app.feature.sections.BravanoSection
import app.feature.sections.InfoItem
import app.feature.sections.Placeholder
import app.feature.sections.Section
import app.feature.sections.SimilarProductsSection
import app.feature.sections.SummaryItem
import app.resources.ids.LayoutRes
import com.dravono.apps.core.ui.adapter.product.ProductCardViewHolder
import com.dravono.apps.core.ui.utils.inflateLayout
import com.dravono.apps.feature.bravano.details.recycler.LinkedBravanoSectionViewHolder

class ProductRecyclerAdapter(
    private val callbacks: Callbacks,
) : BaseListAdapter<Section, RecyclerView.ViewHolder>() {

    /**
     * A single callbacks object serves every holder kind, so it has to implement all four holder
     * interfaces.
     */
    interface Callbacks :
        SummaryViewHolder.Callbacks,
        InfoViewHolder.Callbacks,
        LinkedBravanoSectionViewHolder.Callbacks,
        ProductCardViewHolder.Callbacks

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so it must cover every Section subtype; a new subtype stops
        // compilation here until it gets a view type.
        return when (items[position]) {
            is SummaryItem -> VIEW_TYPE_SUMMARY
            is InfoItem -> VIEW_TYPE_INFO
            is BravanoSection -> VIEW_TYPE_BRAVANO
            is SimilarProductsSection -> VIEW_TYPE_SIMILAR
            is Placeholder -> VIEW_TYPE_PLACEHOLDER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on getItemViewType having chosen that holder for this position; the
        // wrapper sections hand their wrapped value to the shared holders.
        when (val item = items[position]) {
            is SummaryItem -> (holder as SummaryViewHolder).bind(item, coloring)
            is InfoItem -> (holder as InfoViewHolder).bind(item, coloring)
            is BravanoSection -> (holder as LinkedBravanoSectionViewHolder).bind(item.wrapped, coloring)
            is SimilarProductsSection -> (holder as ProductCardViewHolder).bind(item.wrapped, coloring)
            is Placeholder -> (holder as ShimmerViewHolder).bind(coloring)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_SUMMARY -> SummaryViewHolder.create(parent, callbacks)
            VIEW_TYPE_INFO -> InfoViewHolder.create(parent, callbacks)
            VIEW_TYPE_BRAVANO -> LinkedBravanoSectionViewHolder.create(parent, callbacks)
            // showHeaderCount = false is passed only for the similar-products carousel.
            VIEW_TYPE_SIMILAR -> ProductCardViewHolder.create(parent, callbacks, showHeaderCount = false)
            VIEW_TYPE_PLACEHOLDER -> ShimmerViewHolder(parent.inflateLayout(LayoutRes.item_placeholder))
            else -> throw IllegalArgumentException("Unknown viewType=$viewType")
        }
    }

    companion object {
        /**
         * INVALID_TYPE is -1, so the placeholder type cannot clash with the values 0 to 3 below.
         */
        private const val VIEW_TYPE_PLACEHOLDER = RecyclerView.INVALID_TYPE

        private const val VIEW_TYPE_SUMMARY = 0
        private const val VIEW_TYPE_INFO = 1
        private const val VIEW_TYPE_BRAVANO = 2
        private const val VIEW_TYPE_SIMILAR = 3
    }
}
