/*
 * Feeds a sticky-header list of headers, class keys and exhibitors, choosing holders by item type
 * and by whether loading placeholders are shown. getItemViewType pairs each content type with a
 * loading type, and onCreateViewHolder maps those types to exhibitor, shimmer or header holders.
 * Clicks and bookmark toggles come back through this adapter, which turns them into Callbacks
 * calls with the Exhibitor at that position. Clicks also carry all exhibitors and the item's index
 * among them.
 */
package com.dravono.apps.core.ui.adapter.exhibitor

import com.dravono.apps.core.ui.utils.getLayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ShimmerFrameBinding
import app.binding.ShimmerLoadingBinding
import adapters.ShimmerViewHolder
import exhibitor2.ClassKey
import exhibitor2.Exhibitor
import exhibitor2.HeaderItem
import exhibitor2.ListItem
import sticky.header.HeaderViewHolder
import sticky.header.StickyHeaderAdapter

class BravanoListRecyclerAdapter(
    private val callbacks: Callbacks,
    private val isBorderlessGrid: Boolean = false
) : StickyHeaderAdapter<ListItem, RecyclerView.ViewHolder>() {

    /**
     * The view type depends on this flag in getItemViewType, so a real change recreates the
     * holders. Assigning the same value does nothing.
     */
    var isLoading: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    /**
     * Starts as isBorderlessGrid; the layout manager reads it to choose span sizes.
     */
    var fullWidth = isBorderlessGrid
        private set

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is ClassKey -> if (isLoading) TYPE_CLASS_KEY_LOADING else TYPE_CLASS_KEY
            is Exhibitor -> if (isLoading) TYPE_EXHIBITOR_LOADING else TYPE_EXHIBITOR
            is HeaderItem -> TYPE_HEADER
        }
    }

    override fun notifyItemClicked(position: Int) {
        // The index passed to callbacks counts only exhibitors and skips headers and class keys.
        // For example, with items [header, A, header, B], a click at position 3 gives index 1 in
        // [A, B].
        val bravano = items.filterIsInstance(Exhibitor::class.java)
        val item = items[position] as? Exhibitor ?: return
        // indexOf compares by equality, so when exhibitors are equal the first match's index is
        // used.
        val index = bravano.indexOf(item)

        // Something went wrong!
        if (index < 0) return

        callbacks.onExhibitorClicked(item, bravano, index)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Shimmer holders take only the coloring and show no item data.
        if (holder is ShimmerViewHolder) {
            holder.bind(coloring)
            return
        }

        when (holder) {
            is ExhibitorViewHolder -> holder.bind(items[position] as Exhibitor, coloring)
            is HeaderViewHolder -> holder.bind(items[position] as HeaderItem, coloring)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when {
        viewType == TYPE_EXHIBITOR || viewType == TYPE_EXHIBITOR_LOADING -> when {
            // While loading, exhibitors always use the card holder, whatever isBorderlessGrid is.
            viewType == TYPE_EXHIBITOR_LOADING -> ExhibitorViewHolder.createCardViewHolder(parent, this)
            isBorderlessGrid -> ExhibitorViewHolder.createGridViewHolder(parent, this)
            else -> ExhibitorViewHolder.createCompactViewHolder(parent, this)
        }

        // Class keys get a shimmer holder in both states; only the inflated layout differs between
        // loading and not loading.
        viewType == TYPE_CLASS_KEY || viewType == TYPE_CLASS_KEY_LOADING -> if (viewType == TYPE_CLASS_KEY_LOADING) {
            val binding = ShimmerFrameBinding.inflate(parent.getLayoutInflater(), parent, false)
            val root = binding.root
            val layout = binding.shimmerLayout
            val included = binding.placeholderPanel.root
            ShimmerViewHolder(root, layout, included)
        } else {
            val binding = ShimmerLoadingBinding.inflate(parent.getLayoutInflater(), parent, false)
            val root = binding.root
            val layout = binding.shimmerLayout
            val included = binding.includedLayout.root
            ShimmerViewHolder(root, layout, included)
        }

        viewType == TYPE_HEADER -> HeaderViewHolder.create(parent)

        else -> throw IllegalArgumentException("Not supported view type: $viewType")
    }

    /**
     * Returning false means no old item is ever treated as the same item as a new one.
     */
    override fun isSameItem(oldItem: ListItem, newItem: ListItem) = false

    /**
     * Bravano count as equal content when their exhibitorId matches, whatever their other
     * fields are.
     */
    override fun isSameContent(oldItem: ListItem, newItem: ListItem) = when {
        // Pairs that are not both exhibitors fall back to the base comparison.
        oldItem is Exhibitor && newItem is Exhibitor -> {
            oldItem.id == newItem.id
        }

        else -> super.isSameContent(oldItem, newItem)
    }

    fun notifyBookmarked(position: Int, isBookmarked: Boolean) {
        // Out-of-range positions and items that are not exhibitors are ignored, so a stale
        // position from a holder produces no callback.
        if (!isValidPosition(position)) return

        val item = items[position] as? Exhibitor ?: return
        callbacks.onExhibitorBookmarked(item, isBookmarked)
    }

    interface Callbacks {
        fun onExhibitorClicked(exhibitor: Exhibitor, allBravano: List<Exhibitor>, index: Int)

        fun onExhibitorBookmarked(exhibitor: Exhibitor, isBookmarked: Boolean)
    }

    private companion object {
        private const val TYPE_CLASS_KEY = 0
        private const val TYPE_EXHIBITOR = 1
        private const val TYPE_CLASS_KEY_LOADING = 2
        private const val TYPE_EXHIBITOR_LOADING = 3
        /**
         * The header type only has to differ from the four other type constants.
         */
        private const val TYPE_HEADER = Int.MAX_VALUE
    }
}
