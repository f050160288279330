package com.dravono.apps.maps.logic

import com.quadarix.core.MPFilter
import com.quadarix.core.MPLocation
import com.quadarix.core.MPLocationSourceStatus
import com.quadarix.core.MPMapExtend
import com.quadarix.core.MPQuery
import com.quadarix.core.MPVenue
import com.quadarix.core.QuadaRix
import com.quadarix.core.errors.MIError
import com.quadarix.core.models.MPLatLngBounds
import com.dravono.apps.maps.venueName
import com.dravono.apps.maps.positioning.IndoorAtlasConfig
import com.dravono.apps.maps.positioning.IndoorAtlasConfigMapper
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import javax.inject.Inject

class QuadaRixRepository @Inject constructor(
    private val configGenerator: IndoorAtlasConfigMapper,
) {
    /**
     * Wrapper for [QuadaRix] library, so we can wrap [MIError] to a Throwable and emit the result in SingleEmitter.
     *
     * @return List of [MPLocation] or error wrapped in [Single].
     */
    fun searchLocations(
        query: String,
        numberOfResults: Int,
        bounds: MPLatLngBounds?,
    ): Single<List<MPLocation>> {
        // setTake caps the number of results. A map extent is added only when bounds are given;
        // otherwise the search has no area limit.
        val filterBuilder = MPFilter.Builder()
            .setTake(numberOfResults)
        if (bounds != null) {
            filterBuilder.setMapExtend(MPMapExtend(bounds))
        }

        val mpQuery = MPQuery.Builder()
            .setQuery(query)
            .build()

        // Single.create defers the work, so the query runs only on subscription and runs again for
        // each subscriber.
        return Single.create { emitter ->
            runLocationsQuery(mpQuery, filterBuilder, emitter)
        }
    }

    private fun runLocationsQuery(
        mpQuery: MPQuery,
        mpFilterBuilder: MPFilter.Builder,
        emitter: SingleEmitter<List<MPLocation>>,
    ) {
        QuadaRix.getLocationsAsync(mpQuery, mpFilterBuilder.build()) { locations, error ->
            onLocationsResult(emitter, locations, error)
        }
    }

    private fun onLocationsResult(
        emitter: SingleEmitter<List<MPLocation>>,
        locations: List<MPLocation>?,
        error: MIError?,
    ) {
        // An error wins over any locations. A null list with no error is emitted as an empty list.
        error
            ?.let { emitter.onError(LocationLoadException(it)) }
            ?: emitter.onSuccess(locations.orEmpty())
    }

    /**
     * Null when no solution is loaded or the solution has no IndoorAtlas config.
     */
    fun getPositioningConfig(): IndoorAtlasConfig? {
        return QuadaRix.getSolution()
            ?.indoorAtlasConfig
            ?.let { configGenerator.toIndoorAtlasConfig(it) }
    }

    /**
     * Finds a [MPLocation] object by deterministically trying multiple external IDs.
     *
     * @param venueAdministrativeId The administrative ID of the venue that must contain the location.
     * @param externalIds A list of potential external IDs to search for.
     * The lookup will proceed in the order of this list.
     *
     * @return The first matching [MPLocation] found, or `null` if no match is found.
     */
    fun findLocationByExternalIds(venueAdministrativeId: String?, externalIds: List<String>): MPLocation? =
        externalIds.firstNotNullOfOrNull { externalId ->
            findLocationByExternalId(venueAdministrativeId, externalId)
        }

    /**
     * Scans every loaded location for each id. A match needs both the external id and the
     * getVenueName result to equal the given values, so a null venue id matches only locations
     * whose venue name is null.
     */
    private fun findLocationByExternalId(venueAdministrativeId: String?, externalId: String) =
        QuadaRix.getLocations().find { mpLocation ->
            mpLocation.externalId == externalId && mpLocation.venueName == venueAdministrativeId
        }

    fun getLocationById(locationId: String): MPLocation? = QuadaRix.getLocationById(locationId)

    /**
     * Null when QuadaRix has no venues collection.
     */
    fun getVenueById(venueId: String): MPVenue? = QuadaRix.getVenues()?.getVenueById(venueId)

    /**
     * True only when a location source exists and reports AVAILABLE. A missing source counts as
     * unavailable.
     */
    fun isLocationSourceAvailable(): Boolean {
        val locationSource = QuadaRix.getQuadaRixLocationSource()
        return locationSource?.status == MPLocationSourceStatus.AVAILABLE
    }
}
