package bookmark

import com.dravono.apps.core.data.model.BookmarkState

/**
 * Resolves the bookmark state a toggle starts from: an available state stays as it is, an
 * unavailable one counts as not bookmarked.
 */
object BookmarkStateResolver {

    fun resolveAvailable(state: BookmarkState): BookmarkState.Available =
        state as? BookmarkState.Available ?: BookmarkState.Available.Unset

    fun resolveState(state: BookmarkState.Available): BookmarkState = state

    fun toBookmarkState(state: BookmarkState.Available): BookmarkState = resolveState(state)
}
