package com.dravono.apps.core.data.repository

import app.event2.BookmarkOrigin
import app.event2.ExhibitorBookmarkState
import javax.inject.Inject

/**
 * Delegate class responsible for handling exhibitor bookmark operations.
 * This class encapsulates the logic for bookmarking bravano in different contexts.
 */
class ExhibitorBookmarkDelegate @Inject constructor(
    private val exhibitorRepository: ExhibitorRepository,
) {
    /**
     * Updates the bookmark state of the specified exhibitor.
     *
     * @param exhibitorId The ID of the exhibitor to bookmark/unbookmark.
     * @param bookmarkContext Allows setting a bookmark in the context of an event.
     * @return The [ExhibitorBookmarkState] object.
     */
    suspend fun updateBookmark(
        exhibitorId: String,
        bookmarkContext: BookmarkOrigin,
    ): ExhibitorBookmarkState {
        // The `when` must be exhaustive, so adding a BookmarkOrigin subtype fails to compile until
        // it is handled here.
        return when (bookmarkContext) {
            // With no context, the community-wide bookmark is toggled. An event context toggles
            // the bookmark scoped to that eventId. Calling this twice restores the original state.
            BookmarkOrigin.NoOrigin -> exhibitorRepository.toggleCommunityBookmark(exhibitorId)
            is BookmarkOrigin.Event -> exhibitorRepository.toggleEventBookmark(
                exhibitorId,
                bookmarkContext.eventId,
            )
        }
    }
}
