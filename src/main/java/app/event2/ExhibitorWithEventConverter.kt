/*
 * Assembles ExhibitorEventData for one exhibitor from its event fragment and the optional query
 * event. Custom fields pass through CustomFieldConverter, which keeps only non-null results, and
 * bookmarks pass through BookmarkStateMapper. Map data comes from MapDataGenerator. With no event,
 * map data and attendance stay null, but the exhibitor's own fields are still filled.
 */
package app.event2

import app.customfields.CustomFieldConverter
import app.bravano.ExhibitorEventData
import maps.MapDataGenerator
import com.dravono.apps.android.coreapi.ExhibitorQuery
import com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent
import com.dravono.apps.core.data.model.BookmarkStateMapper
import javax.inject.Inject

class ExhibitorWithEventConverter @Inject constructor(
    private val mapDataGenerator: MapDataGenerator,
    private val bookmarkApiToBookmarkStateConverter: BookmarkStateMapper,
    private val fieldDomainConverter: CustomFieldConverter,
) {
    fun convert(
        exhibitor: ExhibitorWithEvent,
        event: ExhibitorQuery.Event?,
    ): ExhibitorEventData {
        // Map data is generated only when the event has content views; each view passes on its
        // maps view, which is null for a null entry.
        val mapData = event?.contents?.views?.let { views ->
            mapDataGenerator.generate(views.map { it?.mapsEventView })
        }
        return ExhibitorEventData(
            customFields = exhibitor.fields.mapNotNull { fieldDomainConverter.convert(it.fieldUnion) },
            documents = exhibitor.documents.map { it.document },
            linkedBravano = exhibitor.linkedBravano.map { it.basicEventExhibitorInfo },
            advertisements = exhibitor.advertisements,
            locations = exhibitor.locations.map { SimpleLocationData(it.id, it.name) },
            canTalkTo = exhibitor.canTalkTo,
            userIsAttendingTheEvent = event?.userStatus?.isAttending,
            mapData = mapData,
            bookmarked = bookmarkApiToBookmarkStateConverter.toBookmarkState(exhibitor.isBookmarked),
        )
    }
}
