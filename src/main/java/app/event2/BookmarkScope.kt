/*
 * Pairs a bookmark state with where it lives: an event, or a community with an optional event id.
 */
package app.event2

import com.dravono.apps.core.data.model.BookmarkState

sealed class BookmarkScope {
    abstract val bookmark: BookmarkState
    data class Event(
        val eventId: String,
        override val bookmark: BookmarkState,
    ) : BookmarkScope()

    data class Community(
        val eventId: String? = null,
        override val bookmark: BookmarkState,
        val communityId: String
    ) : BookmarkScope()
}
