package com.dravono.apps.maps.logic

import com.quadarix.core.models.MPLatLngBounds
import com.dravono.apps.maps.SearchLocation
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class LocationSearch @Inject constructor(
    private val quadaRixRepository: QuadaRixRepository,
    private val locationTextGenerator: LocationTextGenerator,
) {

    /**
     * Maps each QuadaRix result to a SearchLocation, with aliases joined into one string or
     * null when absent or empty. Repository errors pass through unchanged.
     */
    fun getDataSingle(query: String, numberOfResults: Int, bounds: MPLatLngBounds?): Single<List<SearchLocation>> {
        return quadaRixRepository
            .searchLocations(query, numberOfResults, bounds)
            .map { locations ->
                locations.map {
                    SearchLocation(
                        id = it.locationId,
                        name = it.name,
                        floorAndTypeText = locationTextGenerator.joinAliases(it.aliases?.toTypedArray()),
                    )
                }
            }
    }
}
