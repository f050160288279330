/*
 * Holds one exhibitor's bookmark flag and where that bookmark originated.
 */
package app.event2

data class ExhibitorBookmarkState(
    val exhibitorId: String,
    val isBookmarked: Boolean,
    val bookmarkContext: BookmarkOrigin
)
