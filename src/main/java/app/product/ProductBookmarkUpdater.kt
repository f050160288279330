/*
 * Returns a copy of a bookmark target whose state is replaced by a set state for the given flag.
 */
package app.product

import com.dravono.apps.core.data.model.BookmarkState
import javax.inject.Inject

class ProductBookmarkUpdater @Inject constructor() {
    fun updateBookmarkState(bookmarked: Boolean, context: BookmarkTarget): BookmarkTarget {
        val bookmarkState = BookmarkState.Available.Set(bookmarked)
        // Each subclass is matched so that its own data-class copy can be called, and the input
        // target stays unchanged.
        return when (context) {
            is BookmarkTarget.Community -> context.copy(bookmark = bookmarkState)
            is BookmarkTarget.Event -> context.copy(bookmark = bookmarkState)
        }
    }
}
