/*
 * Describes where a bookmark happened: inside a given event, or unspecified.
 */
package app.event2

sealed class BookmarkContext {
    data class Event(
        val eventId: String
    ): BookmarkContext()

    object Unspecified: BookmarkContext()
}
