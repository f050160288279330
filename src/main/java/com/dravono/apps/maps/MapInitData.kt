package com.dravono.apps.maps

import app.map.MapFocusPlace

/**
 * Initial data for the map.
 */
data class MapInitData(
    val venueId: String,
    val focusPlace: MapFocusPlace?,
    val eventId: String,
    val title: String,
)
