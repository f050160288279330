/*
 * Applies a bookmark state change to products that are already built. A section is rebuilt product
 * by product, and only products the matcher accepts for that state get a new context from the
 * updater, so lists can be refreshed without mapping domain data again.
 */
package com.dravono.apps.core.ui.adapter.product.recycler

import app.di.recycler.ProductBookmarkMatcher
import app.event2.ProductBookmarkState
import app.product.ProductBookmarkUpdater
import javax.inject.Inject

class ProductBookmarkMapper @Inject constructor(private val productContextEditor: ProductBookmarkUpdater) {

    fun updateSection(section: HorizontalProductList, productBookmarkState: ProductBookmarkState): HorizontalProductList {
        val products = section.products.map { updateProduct(it, productBookmarkState) }

        return section.copy(products = products)
    }

    fun updateProduct(product: Product, productBookmarkState: ProductBookmarkState): Product {
        return if (ProductBookmarkMatcher.isBookmarked(product, productBookmarkState)) {
            product.copy(
                context = productContextEditor.updateBookmarkState(
                    bookmarked = productBookmarkState.bookmarked,
                    context = product.context,
                )
            )
        } else {
            // Unmatched products are returned as the same instance, so only matched entries
            // change.
            product
        }
    }
}
