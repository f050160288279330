package com.dravono.apps.feature.items.list

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.dravono.apps.core.ui.adapter.product.recycler.CategoryList
import com.dravono.apps.core.ui.adapter.product.recycler.HeaderItem
import com.dravono.apps.core.ui.adapter.product.recycler.HorizontalProductList
import com.dravono.apps.core.ui.adapter.product.recycler.ProductListItem
import com.dravono.apps.core.ui.adapter.product.recycler.ProductListRecyclerAdapter
import com.dravono.apps.core.ui.adapter.product.recycler.SeeMoreItem

/**
 * Two-column grid for the product list; full-width item types span both columns.
 */
class ProductsLayoutManager(context: Context, private val adapter: ProductListRecyclerAdapter) :
    GridLayoutManager(context, 2) {

    init {
        spanSizeLookup = ProductSpanSizeLookup()
    }

    private inner class ProductSpanSizeLookup : SpanSizeLookup() {
        
        /**
         * All types in this list should take up the full screen with in any layout.
         */
        private val fullWidthTypes: List<Class<out ProductListItem>> = listOf(
            SeeMoreItem::class.java,
            HeaderItem::class.java,
            HorizontalProductList::class.java,
            CategoryList::class.java,
        )

        /**
         * In grid mode, ordinary items take one of the two columns and listed types take both. In
         * list mode every item takes both columns. The match is on the exact class, so subclasses
         * of listed types count as ordinary. The position must index the adapter's current items.
         */
        override fun getSpanSize(position: Int): Int {
            return if (adapter.gridLayout && !fullWidthTypes.contains(adapter.items[position].javaClass)) 1 else 2
        }
    }
}
