package com.dravono.apps.core.data.model

import javax.inject.Inject

class BookmarkStateMapper @Inject constructor() {
    /**
     * A null from the API means Unset, which is kept apart from an explicit false.
     */
    fun toBookmarkState(bookmarkApiValue: Boolean?): Bookmark.BookmarkState =
        if (bookmarkApiValue == null) Bookmark.BookmarkState.Unset else Bookmark.BookmarkState.Set(bookmarkApiValue)
}
