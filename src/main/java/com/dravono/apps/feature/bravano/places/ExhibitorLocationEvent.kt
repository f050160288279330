/*
 * One-shot navigation events the view model emits; the only one opens the map focused on a
 * location.
 */
package com.dravono.apps.feature.bravano.places

sealed class ExhibitorLocationEvent {

    data class OpenMapWithFocusedLocation(
        val mapVenueId: String,
        val mapApiKey: String,
        val exhibitorId: String,
        val locationId: String,
        val eventId: String
    ) : ExhibitorLocationEvent()
}
