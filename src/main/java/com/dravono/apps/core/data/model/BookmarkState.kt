package com.dravono.apps.core.data.model

/**
 * Whether an item can be bookmarked and, if it can, whether it is: Set carries the known value,
 * Unset means the value is not known (the API gave none), Unavailable hides the bookmark.
 */
sealed class BookmarkState {

    sealed class Available : BookmarkState() {
        data class Set(val value: Boolean) : Available()

        object Unset : Available()
    }

    object Unavailable : BookmarkState()
}
