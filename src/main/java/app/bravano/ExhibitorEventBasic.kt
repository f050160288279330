/*
 * Pairs an event id with a bookmark state and an optional booth.
 */
package app.bravano

import com.dravono.apps.core.data.model.BookmarkState

data class ExhibitorEventBasic(
    val eventId: String,
    val bookmark: BookmarkState,
    val booth: String?,
)
