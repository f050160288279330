package com.dravono.apps.core.data.model

/**
 * Unset is treated as not bookmarked, the same as Set(false).
 */
fun Bookmark.BookmarkState.isBookmarked(): Boolean = when (this) {
    is Bookmark.BookmarkState.Set -> value
    Bookmark.BookmarkState.Unset -> false
}
