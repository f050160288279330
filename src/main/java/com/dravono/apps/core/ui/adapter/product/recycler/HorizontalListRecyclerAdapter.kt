/*
 * Feeds a horizontal row of product cards that can end with one extra "see more" cell. That cell
 * has no backing item: `getItemCount` adds one while `seeMoreVisible` is set, and any position
 * past the last item gets `VIEW_TYPE_SEE_MORE`. Cards report clicks to this adapter, which
 * implements `ProductItemCallbacks`. The adapter forwards them to the outer `Callbacks` with the
 * product's index, tagged `RECOMMENDED`.
 */
package com.dravono.apps.core.ui.adapter.product.recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapters.BaseListAdapter

class HorizontalListRecyclerAdapter(
    private val callbacks: Callbacks,
): BaseListAdapter<Product, RecyclerView.ViewHolder>(), ProductItemCallbacks {
    interface Callbacks: SeeMoreViewHolder.Callbacks, ProductListCallbacks

    /**
     * Change this only through `setSeeMoreVisible`, which tells the list about the inserted or
     * removed cell.
     */
    private var seeMoreVisible: Boolean = false

    override fun getItemCount(): Int {
        return if (seeMoreVisible) {
            super.getItemCount() + 1
        } else {
            super.getItemCount()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Example: 3 items with see-more on give a count of 4, and position 3 > 2 maps to the
        // see-more cell; other positions use the base type, which must equal `VIEW_TYPE_ITEM` or
        // creation throws.
        return if (position > items.size - 1) {
            VIEW_TYPE_SEE_MORE
        } else {
            super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The see-more holder is bound with a fixed 0 and never reads `items`, so the extra
        // position can't index past the list.
        when (holder) {
            is SeeMoreViewHolder -> holder.bind(0, coloring)
            is ProductCardItemViewHolder -> holder.bind(items[position], coloring)
            else -> throw IllegalArgumentException("Unknown holder=$holder")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            VIEW_TYPE_ITEM -> {
                // Passing `this` routes card clicks through `onProductClicked` below, which adds
                // the index.
                ProductCardItemViewHolder.create(
                    parent = parent,
                    callbacks = this,
                )
            }
            // The see-more cell talks to the outer callbacks directly.
            VIEW_TYPE_SEE_MORE -> SeeMoreViewHolder.create(parent, callbacks)
            else -> throw IllegalArgumentException("Unknown viewType=$viewType")
        }

    override fun onProductBookmarkClicked(product: Product) {
        callbacks.onProductBookmarkClicked(product)
    }

    override fun onProductClicked(product: Product) {
        // `indexOf` matches by equality and returns the first match among duplicates; it gives -1
        // when the product is no longer in `items`, and then the click is ignored.
        val indexOfProduct = items.indexOf(product)
        if (indexOfProduct < 0) return
        callbacks.onProductFromListClicked(product, items, indexOfProduct, ProductItemType.RECOMMENDED)
    }

    fun setSeeMoreVisible(value: Boolean) {
        if (seeMoreVisible == value) return
        seeMoreVisible = value
        if (value) {
            // The flag is already updated, so `itemCount` counts the new cell: with 3 items the
            // insert is at 3. On removal `itemCount` is back to 3, which is the removed cell's
            // position.
            notifyItemInserted(itemCount - 1)
        } else {
            notifyItemRemoved(itemCount)
        }
    }

    private companion object {
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_SEE_MORE = 1
    }
}
