package com.dravono.apps.feature.community.event.details

import android.net.Uri
import app.event2.Coordinates
import app.event2.Address as LocationAddress

class MapIntentUriBuilder {

    /**
     * For latitude 48.85 and longitude 2.35 this gives "48.85,2.35".
     */
    private fun formatCoordinates(coordinates: Coordinates): String {
        return "${coordinates.latitude},${coordinates.longitude}"
    }

    // Falls back to a query-only geo URI when no coordinates are known
    fun toGeoUri(address: LocationAddress): String {
        val coordinates = address.coordinates
        return if (coordinates != null) {
            // The same pair centres the map and places the pin, with the address as its label,
            // e.g. "geo:48.85,2.35?q=48.85,2.35(Main%20St)".
            val formattedCoordinates = formatCoordinates(coordinates)
            "geo:${formattedCoordinates}?q=${formattedCoordinates}(${Uri.encode(address.address)})"
        } else {
            "geo:0,0?q=${Uri.encode(address.address)}"
        }
    }

    private companion object
}
