/*
 * Carries the destination location and venue identifiers for the directions picker.
 */
package com.dravono.apps.maps.route

data class DirectionsInitData(
    val destinationLocationId: String,
    val venueId: String,
)
