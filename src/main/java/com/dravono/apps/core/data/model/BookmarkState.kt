package com.dravono.apps.core.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Whether an item can be bookmarked and, if it can, whether it is: Set carries the known value,
 * Unset means the value is not known (the API gave none), Unavailable hides the bookmark.
 * Parcelable: screens pass it inside their arguments (InfoSection, BookmarkTarget).
 */
sealed class BookmarkState : Parcelable {

    sealed class Available : BookmarkState() {
        @Parcelize
        data class Set(val value: Boolean) : Available()

        @Parcelize
        object Unset : Available()
    }

    @Parcelize
    object Unavailable : BookmarkState()
}
