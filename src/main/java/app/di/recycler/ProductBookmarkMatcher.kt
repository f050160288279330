/*
 * Decides whether a product counts as bookmarked under a given bookmark state. A match needs both
 * the same product id and a compatible context, as checked by matchesContext.
 */
package app.di.recycler

import app.event2.BookmarkContext
import app.event2.ProductBookmarkState
import app.product.BookmarkTarget
import com.dravono.apps.core.ui.adapter.product.recycler.Product

object ProductBookmarkMatcher {

    // Community products match only an unspecified context; event products need the same event id.
    private fun matchesContext(productContext: BookmarkTarget, productBookmarkContext: BookmarkContext): Boolean =
        when (productContext) {
            is BookmarkTarget.Community -> productBookmarkContext is BookmarkContext.Unspecified
            is BookmarkTarget.Event -> productBookmarkContext is BookmarkContext.Event && productContext.eventId == productBookmarkContext.eventId
        }

    /**
     * The id check runs first, so contexts are compared only for the same product; the same id
     * under another event's context returns false.
     */
    fun isBookmarked(product: Product, bookmarkState: ProductBookmarkState): Boolean =
        product.id == bookmarkState.productId && matchesContext(product.context, bookmarkState.bookmarkContext)
}
