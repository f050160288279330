/*
 * Converts an API location into LocationData. Each exhibitor with a booth there becomes
 * event-scoped ExhibitorData through BasicExhibitorConverter.convertWithEvent.
 */
package app.event2

import com.dravono.apps.android.coreapi.fragment.LocationFragment
import javax.inject.Inject

class LocationConverter @Inject constructor(
    private val exhibitorDataConverter: BasicExhibitorConverter,
) {
    fun convert(
        apiLocation: LocationFragment,
        eventId: String,
    ): LocationData {
        return LocationData(
            id = apiLocation.id,
            name = apiLocation.name,
            category = apiLocation.category,
            bravano = apiLocation.boothOfBravano.map {
                // Every booth exhibitor must carry event details; a missing withEvent throws
                // IllegalArgumentException and fails the whole location.
                exhibitorDataConverter.convertWithEvent(
                    info = it.basicEventExhibitorInfo.basicExhibitorInfo,
                    withEvent = requireNotNull(
                        it.basicEventExhibitorInfo.withEvent
                    ).basicExhibitorWithEvent,
                    eventId = eventId,
                )
            },
        )
    }
}
