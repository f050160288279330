package com.dravono.apps.core.data.repository

import app.event2.BookmarkContext
import app.event2.ProductBookmarkState
import javax.inject.Inject

/**
 * Delegate class responsible for handling product bookmark operations.
 * This class encapsulates the logic for bookmarking products in different contexts.
 */
class ProductBookmarkDelegate @Inject constructor(
    private val productRepository: ProductRepository,
) {
    /**
     * Updates the bookmark state of the specified product.
     *
     * @param productId The ID of the product to bookmark/unbookmark.
     * @param bookmarkContext The context in which the bookmark should be applied (community or event).
     * @return The [ProductBookmarkState] object.
     */
    suspend fun updateBookmark(
        productId: String,
        bookmarkContext: BookmarkContext,
    ): ProductBookmarkState {
        // Exhaustive over BookmarkContext, so a new subtype must be routed here before it
        // compiles.
        return when (bookmarkContext) {
            is BookmarkContext.Event -> productRepository.toggleEventBookmark(productId, bookmarkContext.eventId)
            // With no event, the community-wide bookmark is toggled. A second call undoes the
            // first.
            BookmarkContext.Unspecified -> productRepository.toggleCommunityBookmark(productId)
        }
    }
}
