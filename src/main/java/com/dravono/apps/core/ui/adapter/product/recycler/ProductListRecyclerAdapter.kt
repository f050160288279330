/*
 * Drives a mixed product feed with sticky headers. Its entries can be products, headers, list or
 * grid placeholders, a see-more placeholder, a category row or a horizontal recommendation list.
 * `getItemViewType` maps each entry kind to a view type, using `gridLayout` to pick grid or list
 * variants. `onCreateViewHolder` builds the matching holder and `onBindViewHolder` dispatches by
 * entry kind. Product holders report to this adapter, which turns their clicks into list-level
 * events, while the category and horizontal rows get the outer callbacks directly.
 */
package com.dravono.apps.core.ui.adapter.product.recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapters.ShimmerViewHolder
import com.dravono.apps.core.ui.utils.inflateLayout
import app.resources2.ResourceIds
import sticky.header.HeaderViewHolder
import sticky.header.StickyHeaderAdapter

class ProductListRecyclerAdapter(
    private val callbacks: Callbacks,
    private val useSimpleCardLayout: Boolean = false,
): StickyHeaderAdapter<ProductListItem, RecyclerView.ViewHolder>(), ProductItemCallbacks {
    /**
     * Combines both nested rows' callbacks, so one object can be passed to their `create` methods.
     */
    interface Callbacks: CategoriesViewHolder.Callbacks, HorizontalListViewHolder.Callbacks

    /**
     * The holder class and the placeholder layout follow this flag through the view type.
     * Changing it triggers a full rebind.
     */
    var gridLayout: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                // Existing positions change view type when this flips, so every holder has to be
                // replaced, and per-item change notices would not do that.
                notifyDataSetChanged()
            }
        }

    /**
     * A `when` expression with no `else` must cover every `ProductListItem` kind, so a new kind
     * won't compile until it gets a view type here.
     */
    override fun getItemViewType(position: Int): Int =
        when (val item = items[position]) {
            is Product -> if (gridLayout) VIEW_TYPE_GRID_ITEM else VIEW_TYPE_ITEM
            is HeaderItem -> VIEW_TYPE_HEADER
            is ProductListPlaceholder -> if (gridLayout) VIEW_TYPE_GRID_PLACEHOLDER else VIEW_TYPE_PLACEHOLDER
            is SeeMoreItem -> VIEW_TYPE_SEE_MORE_PLACEHOLDER
            is CategoryList -> VIEW_TYPE_CATEGORY
            is HorizontalProductList -> VIEW_TYPE_HORIZONTAL_LIST
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when {
            // `SeeMoreItem` is matched by equality, not by type; both placeholder kinds only
            // receive the coloring.
            item is ProductListPlaceholder || item == SeeMoreItem ->
                (holder as ShimmerViewHolder).bind(coloring)
            // Product rows may be any of three holder classes, depending on `useSimpleCardLayout`
            // and `gridLayout`; a holder of another class is left unbound.
            item is Product ->
                when (holder) {
                    is ProductCardItemViewHolder -> holder.bind(item, coloring)
                    is ProductItemWithSeparatorViewHolder -> holder.bind(item, coloring)
                    is ProductItemViewHolder -> holder.bind(item, coloring)
                }
            item is HeaderItem -> (holder as HeaderViewHolder).bind(item, coloring)
            item is CategoryList -> (holder as CategoriesViewHolder).bind(item, coloring)
            item is HorizontalProductList -> (holder as HorizontalListViewHolder).bind(item, coloring)
            else -> Unit
        }
    }

    /**
     * Two horizontal lists always count as the same content, whatever products they hold, so
     * changes inside that row are not reported as content changes.
     */
    override fun isSameContent(oldItem: ProductListItem, newItem: ProductListItem): Boolean {
        if (oldItem is HorizontalProductList && newItem is HorizontalProductList) {
            return true
        }
        return super.isSameContent(oldItem, newItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            VIEW_TYPE_ITEM, VIEW_TYPE_GRID_ITEM -> {
                // `useSimpleCardLayout` takes priority over `gridLayout`: with both set, list and
                // grid types alike get `ProductCardItemViewHolder`.
                if (useSimpleCardLayout) {
                    ProductCardItemViewHolder.create(
                        parent = parent,
                        callbacks = this,
                        useSimpleCardLayout = useSimpleCardLayout,
                    )
                } else if (viewType == VIEW_TYPE_GRID_ITEM) {
                    // Passing `this` routes product clicks through `onProductClicked` below, which
                    // adds the index among products.
                    ProductItemViewHolder.create(
                        parent = parent,
                        callbacks = this,
                    )
                } else {
                    ProductItemWithSeparatorViewHolder.create(
                        parent = parent,
                        callbacks = this,
                    )
                }
            }
            VIEW_TYPE_HEADER -> HeaderViewHolder.create(parent)
            VIEW_TYPE_SEE_MORE_PLACEHOLDER ->
                ShimmerViewHolder(parent.inflateLayout(ResourceIds.SEE_MORE_PLACEHOLDER))
            VIEW_TYPE_PLACEHOLDER, VIEW_TYPE_GRID_PLACEHOLDER -> {
                // One holder class serves both placeholders; only the inflated layout differs by
                // view type.
                val layoutId = if (viewType == VIEW_TYPE_GRID_PLACEHOLDER) ResourceIds.GRID_PLACEHOLDER else ResourceIds.LIST_PLACEHOLDER
                ShimmerViewHolder(parent.inflateLayout(layoutId))
            }
            // The nested rows take the outer callbacks, so their clicks bypass this adapter's
            // `onProductClicked`.
            VIEW_TYPE_CATEGORY -> CategoriesViewHolder.create(parent, callbacks)
            VIEW_TYPE_HORIZONTAL_LIST -> HorizontalListViewHolder.create(parent, callbacks)
            else -> throw IllegalArgumentException("Unsupported viewType=$viewType")
        }

    override fun onProductBookmarkClicked(product: Product) {
        callbacks.onProductBookmarkClicked(product)
    }

    override fun onProductClicked(product: Product) {
        // The index counts products only. For [Header, A, B], tapping B gives the list [A, B] and
        // index 1, not adapter position 2.
        val products = items.filterIsInstance<Product>()
        val indexOfProduct = products.indexOf(product)
        // A product that is no longer in the list, for example after the items were replaced, is
        // ignored.
        if (indexOfProduct < 0) return
        callbacks.onProductFromListClicked(
            product = product,
            allProducts = products,
            index = indexOfProduct,
            type = ProductItemType.NORMAL,
        )
    }

    /**
     * Every value must be distinct, because `onCreateViewHolder` picks the holder from the type
     * alone; both item types share the same branch there.
     */
    private companion object {
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_SEE_MORE_PLACEHOLDER = -1
        private const val VIEW_TYPE_PLACEHOLDER = -2
        private const val VIEW_TYPE_GRID_ITEM = 1
        private const val VIEW_TYPE_GRID_PLACEHOLDER = -3
        private const val VIEW_TYPE_HEADER = Int.MAX_VALUE
        private const val VIEW_TYPE_CATEGORY = 2
        private const val VIEW_TYPE_HORIZONTAL_LIST = 3
    }
}
