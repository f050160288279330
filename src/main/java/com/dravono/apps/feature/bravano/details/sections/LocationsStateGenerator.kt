/*
 * Maps a location list to a Location state. Several locations give their count, one gives its name
 * and whether map data exists, and none gives NoLocation.
 */
package com.dravono.apps.feature.bravano.details.sections

import app.home.sections.Location
import app.event2.SimpleLocationData
import javax.inject.Inject
import maps.MapData

class LocationsStateGenerator @Inject constructor() {

    fun resolveLocationsState(locations: List<SimpleLocationData>, mapData: MapData?) = when {
        locations.size > 1 -> Location.MultipleLocations(locations.size)
        locations.size == 1 -> Location.OneLocation(locations.first().name, mapData != null)
        else -> Location.NoLocation
    }

}
