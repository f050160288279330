package exhibitor2

import app.event2.BookmarkOrigin
import app.event2.BookmarkScope
import app.event2.ExhibitorBookmarkState

/**
 * Matches bravano against bookmark states.
 */
object ExhibitorBookmarkMatcher {
    
    /**
     * Check if an exhibitor matches a bookmark state by id and context.
     */
    fun isBookmarked(exhibitor: Exhibitor, bookmarkState: ExhibitorBookmarkState): Boolean {
        // Both the id and the scope must match. The same exhibitor id bookmarked under another
        // event, or in the community rather than this event, does not count as bookmarked here.
        // The when below has no else, so a new scope kind must be handled before it compiles.
        return exhibitor.id == bookmarkState.exhibitorId && 
               matchesContext(exhibitor.context, bookmarkState.bookmarkContext)
    }
    
    /**
     * Context matching logic
     */
    private fun matchesContext(
        exhibitorContext: BookmarkScope,
        exhibitorBookmarkContext: BookmarkOrigin
    ): Boolean = when (exhibitorContext) {
        is BookmarkScope.Community -> {
            // Community bravano match bookmarks without an event origin
            exhibitorBookmarkContext is BookmarkOrigin.NoOrigin
        }
        is BookmarkScope.Event -> {
            // Event bravano match bookmarks of the same event
            exhibitorBookmarkContext is BookmarkOrigin.Event && exhibitorContext.eventId == exhibitorBookmarkContext.eventId
        }
    }
}
