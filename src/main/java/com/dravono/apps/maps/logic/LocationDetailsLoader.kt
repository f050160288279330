package com.dravono.apps.maps.logic

import app.event2.LocationData
import com.dravono.apps.core.data.repository.EventLocationRepository
import com.dravono.apps.maps.ExhibitorBaseInfo
import com.dravono.apps.maps.LocationDetails
import com.dravono.apps.maps.LocationExhibitor
import kotlinx.coroutines.delay
import javax.inject.Inject

class LocationDetailsLoader @Inject constructor(
    private val locationsRepository: EventLocationRepository,
) {
    /**
     * Fetches the location, then waits 400 ms before building the details. Bravano are tagged
     * with the eventId passed in, not with one read from the location data.
     */
    suspend fun loadLocationDetails(locationId: String, eventId: String): LocationDetails {
        val locationData: LocationData = locationsRepository.getEventLocation(eventId, locationId)

        delay(400L)

        return LocationDetails(
            name = locationData.name,
            category = locationData.category,
            bravano = locationData.bravano.map {
                LocationExhibitor(
                    baseInfo = ExhibitorBaseInfo(it.id, eventId),
                    name = it.name,
                    imageUrl = it.logoUrl,
                    type = it.group,
                )
            }
        )
    }
}
