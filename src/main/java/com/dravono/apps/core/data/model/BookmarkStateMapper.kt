/*
 * Maps the API's nullable bookmark flag: null becomes Unset, and true or false becomes Set with
 * that value.
 */
package com.dravono.apps.core.data.model

import javax.inject.Inject

class BookmarkStateMapper @Inject constructor() {
    fun toBookmarkState(bookmarkApiValue: Boolean?): BookmarkState =
        if (bookmarkApiValue == null) BookmarkState.Available.Unset else BookmarkState.Available.Set(bookmarkApiValue)
}
