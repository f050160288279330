/*
 * Models what a selected map place displays: loaded location or exhibitor details, a plain named
 * place, an exhibitor still loading, or a failed exhibitor load. Every variant carries its
 * placeId. The loaded and standard variants also say whether a route button is shown.
 */
package com.dravono.apps.maps

sealed class MapPlaceState {

    data class LoadedLocationWithBravano(
        val placeId: String,
        val locationDetails: LocationDetails,
        val showRouteButton: Boolean,
    ) : MapPlaceState()

    data class LoadedExhibitor(
        val placeId: String,
        val exhibitorDetails: ExhibitorDetails,
        val showRouteButton: Boolean,
    ) : MapPlaceState()

    data class StandardPlace(
        val name: String,
        val placeId: String,
        val additionalText: String?,
        val showRouteButton: Boolean,
    ) : MapPlaceState()

    data class ExhibitorLoading(
        val placeId: String,
    ) : MapPlaceState()

    data class ExhibitorLoadingError(
        val placeId: String,
        val type: PlaceType
    ) : MapPlaceState()
}
