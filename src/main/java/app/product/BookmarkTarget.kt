/*
 * Identifies what a bookmark belongs to, an event or a community, by id, along with that target's
 * bookmark state, and is Parcelable through @Parcelize.
 */
package app.product

import android.os.Parcelable
import com.dravono.apps.core.data.model.BookmarkState
import kotlinx.parcelize.Parcelize

sealed class BookmarkTarget : Parcelable {
    @Parcelize
    data class Event(val eventId: String, override val bookmark: BookmarkState) : BookmarkTarget()

    @Parcelize
    data class Community(val communityId: String, override val bookmark: BookmarkState) :
        BookmarkTarget()

    /**
     * Abstract so that callers holding only the base type can read the state, which each subclass
     * supplies through its constructor.
     */
    abstract val bookmark: BookmarkState
}
