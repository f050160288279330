/*
 * Maps API exhibitor fragments into app-side exhibitor models of three shapes: event-scoped
 * ExhibitorData with a booth and bookmark, the community-level ExhibitorBasic, and the per-event
 * ExhibitorEventBasic status. Bookmark flags go through the injected BookmarkStateMapper. The one
 * exception is convertWithoutEvent, which has no event fragment and marks the bookmark
 * Unavailable. Each method only copies fields and keeps no state, so calls may come in any order.
 */
package app.event2

import app.bravano.ExhibitorBasic
import app.bravano.ExhibitorEventBasic
import com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo
import com.dravono.apps.android.coreapi.fragment.BasicExhibitorWithEvent
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.BookmarkStateMapper
import javax.inject.Inject

class BasicExhibitorConverter @Inject constructor(
    private val bookmarkApiToBookmarkStateConverter: BookmarkStateMapper,
) {
    /**
     * The booth is the name of the first listed booth, so booths A and B show only A, and an empty
     * list gives null.
     */
    fun convertWithEvent(
        info: BasicExhibitorInfo,
        withEvent: BasicExhibitorWithEvent,
        eventId: String,
    ): ExhibitorData {
        return ExhibitorData(
            id = info.id,
            name = info.name,
            description = info.description,
            booth = withEvent.booths.firstOrNull()?.name,
            group = info.type,
            logoUrl = info.logoUrl,
            bannerUrl = info.banner?.imageUrl,
            context = BookmarkScope.Event(
                eventId = eventId,
                bookmark = bookmarkApiToBookmarkStateConverter.toBookmarkState(withEvent.isBookmarked),
            ),
        )
    }

    /**
     * Builds the same shape as convertWithEvent for an exhibitor with no event details: booth
     * stays null and the bookmark is Unavailable instead of being mapped.
     */
    fun convertWithoutEvent(
        info: BasicExhibitorInfo,
        eventId: String,
    ): ExhibitorData {
        return ExhibitorData(
            id = info.id,
            name = info.name,
            description = info.description,
            booth = null,
            group = info.type,
            logoUrl = info.logoUrl,
            bannerUrl = info.banner?.imageUrl,
            context = BookmarkScope.Event(
                eventId = eventId,
                bookmark = BookmarkState.Unavailable,
            ),
        )
    }

    /**
     * Builds the community-level view: communityId is read from info.community with no null check,
     * and groupBy keeps only its name.
     */
    fun convertCommunity(info: BasicExhibitorInfo): ExhibitorBasic {
        return ExhibitorBasic(
            id = info.id,
            name = info.name,
            description = info.description,
            group = info.type,
            logoUrl = info.logoUrl,
            bannerUrl = info.banner?.imageUrl,
            communityId = info.community.id,
            groupBy = info.groupBy?.name,
            bookmarkStateOnCommunityLevel = bookmarkApiToBookmarkStateConverter.toBookmarkState(
                info.isBookmarkedOnCommunityLevel
            ),
        )
    }

    /**
     * Holds only the event-dependent parts; ExhibitorInfoConverter pairs it with convertCommunity
     * to form a full event item.
     */
    fun convertEventStatus(
        info: BasicExhibitorWithEvent,
        eventId: String,
    ): ExhibitorEventBasic {
        return ExhibitorEventBasic(
            eventId = eventId,
            bookmark = bookmarkApiToBookmarkStateConverter.toBookmarkState(
                info.isBookmarked
            ),
            booth = info.booths.firstOrNull()?.name,
        )
    }
}
