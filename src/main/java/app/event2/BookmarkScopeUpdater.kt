/*
 * Rebuilds a bookmark scope with a new set bookmark state and leaves its ids unchanged.
 */
package app.event2

import com.dravono.apps.core.data.model.BookmarkState
import javax.inject.Inject

class BookmarkScopeUpdater @Inject constructor() {
    fun applyBookmark(
        bookmarked: Boolean,
        context: BookmarkScope
    ) =
        context.let {
            val newBookmark = BookmarkState.Available.Set(bookmarked)
            // Each branch copies its own subclass, so the result keeps the input's subtype.
            when(it) {
                is BookmarkScope.Community -> it.copy(bookmark = newBookmark)
                is BookmarkScope.Event -> it.copy(bookmark = newBookmark)
            }
        }

}
