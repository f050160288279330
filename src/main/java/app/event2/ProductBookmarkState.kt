/*
 * Bookmark flag for one product, with the context it was set in.
 */
package app.event2

data class ProductBookmarkState(
    val productId: String,
    val bookmarked: Boolean,
    val bookmarkContext: BookmarkContext
)
