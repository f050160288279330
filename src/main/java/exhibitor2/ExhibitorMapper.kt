/*
 * Turns API exhibitor fragments and ExhibitorData into Exhibitor items. The event paths go through
 * buildExhibitor, which copies the shared basic fields: mapWithEvent is called directly or through
 * mapEventInfo, and mapExhibitorInfo is the other path. These paths differ only in where booth and
 * bookmark come from. mapExhibitorData copies fields straight across and keeps the scope it is
 * given.
 */
package exhibitor2

import app.event2.BookmarkScope
import app.event2.ExhibitorData
import com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo
import com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo
import com.dravono.apps.android.coreapi.fragment.BasicExhibitorWithEvent
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.BookmarkStateMapper
import javax.inject.Inject

class ExhibitorMapper @Inject constructor(
    private val bookmarkApiToBookmarkStateConverter: BookmarkStateMapper
) {

    /**
     * Only the first listed booth is used, and it is null when there are none; the API bookmark
     * flag goes through the injected BookmarkStateMapper.
     */
    fun mapWithEvent(
        info: BasicEventExhibitorInfo,
        basicExhibitorWithEvent: BasicExhibitorWithEvent,
        eventId: String
    ): Exhibitor {
        return buildExhibitor(
            info = info.basicExhibitorInfo,
            booth = basicExhibitorWithEvent.booths.firstOrNull()?.name,
            context = BookmarkScope.Event(
                eventId = eventId,
                bookmark = bookmarkApiToBookmarkStateConverter.toBookmarkState(basicExhibitorWithEvent.isBookmarked)
            )
        )
    }

    fun mapEventInfo(
        info: BasicEventExhibitorInfo,
        eventId: String
    ): Exhibitor {
        // requireNotNull throws IllegalArgumentException when the fragment has no withEvent part,
        // so callers may pass only infos that carry event data.
        return mapWithEvent(info, requireNotNull(info.withEvent).basicExhibitorWithEvent, eventId)
    }

    fun mapExhibitorInfo(
        info: BasicExhibitorInfo,
        eventId: String
    ): Exhibitor {
        // There is no bookmark response here, so the event scope carries
        // BookmarkState.Unavailable and the booth stays null.
        return buildExhibitor(
            info = info,
            booth = null,
            context = BookmarkScope.Event(
                eventId = eventId,
                bookmark = BookmarkState.Unavailable
            )
        )
    }

    /**
     * group is taken from type, and groupBy from the name of groupBy, which is null when groupBy
     * is absent.
     */
    private fun buildExhibitor(
        info: BasicExhibitorInfo,
        booth: String?,
        context: BookmarkScope
    ): Exhibitor {
        return Exhibitor(
            id = info.id,
            name = info.name,
            description = info.description,
            booth = booth,
            group = info.type,
            image = info.logoUrl,
            groupBy = info.groupBy?.name,
            context = context
        )
    }

    /**
     * groupBy is filled from group, so both fields hold the same value here.
     */
    fun mapExhibitorData(exhibitorData: ExhibitorData): Exhibitor = Exhibitor(
        id = exhibitorData.id,
        name = exhibitorData.name,
        description = exhibitorData.description,
        booth = exhibitorData.booth,
        group = exhibitorData.group,
        image = exhibitorData.logoUrl,
        groupBy = exhibitorData.group,
        context = exhibitorData.context
    )
}
