/*
 * Tells whether a bookmark came from a given event or nowhere.
 */
package app.event2

sealed class BookmarkOrigin {
    data class Event(val eventId: String) : BookmarkOrigin()
    object NoOrigin : BookmarkOrigin()
}
