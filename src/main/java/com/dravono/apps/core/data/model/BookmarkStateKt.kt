package com.dravono.apps.core.data.model

/**
 * Unset is treated as not bookmarked, the same as Set(false).
 */
fun BookmarkState.isBookmarked(): Boolean = when (this) {
    is BookmarkState.Available.Set -> value
    BookmarkState.Available.Unset -> false
    BookmarkState.Unavailable -> false
}

/**
 * A session can be rated by those who bookmarked it.
 */
fun BookmarkState.isRatable(): Boolean = isBookmarked()
