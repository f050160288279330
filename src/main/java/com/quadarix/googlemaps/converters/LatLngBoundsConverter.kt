/*
 * Converts bounds in both directions by converting the south-west and north-east corners one at a
 * time.
 */
package com.quadarix.googlemaps.converters

import com.google.android.gms.maps.model.LatLngBounds
import com.quadarix.core.models.MPLatLngBounds

internal object LatLngBoundsConverter {
    @JvmStatic
    fun toLatLngBounds(latLngBounds: MPLatLngBounds): LatLngBounds {
        // The Google LatLngBounds constructor throws IllegalArgumentException if the south-west
        // latitude is above the north-east one.
        return LatLngBounds(latLngBounds.southWest.toLatLng(), latLngBounds.northEast.toLatLng())
    }

    @JvmStatic
    fun toMPLatLngBounds(latLngBounds: LatLngBounds): MPLatLngBounds {
        return MPLatLngBounds(latLngBounds.southwest.toMPLatLng(), latLngBounds.northeast.toMPLatLng())
    }
}
