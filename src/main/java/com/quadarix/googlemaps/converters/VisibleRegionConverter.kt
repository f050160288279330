/*
 * Converts a visible region's four corners and its bounds in both directions, each part through
 * its own converter extension.
 */
package com.quadarix.googlemaps.converters

import com.google.android.gms.maps.model.VisibleRegion
import com.quadarix.core.models.MPVisibleRegion

internal object VisibleRegionConverter {
    @JvmStatic
    fun toMPVisibleRegion(visibleRegion: VisibleRegion): MPVisibleRegion {
        // Here the far corners are passed first, then the near corners, then the bounds.
        return MPVisibleRegion(
                visibleRegion.farLeft.toMPLatLng(),
                visibleRegion.farRight.toMPLatLng(),
                visibleRegion.nearLeft.toMPLatLng(),
                visibleRegion.nearRight.toMPLatLng(),
                visibleRegion.latLngBounds.toMPLatLngBounds()
        )
    }

    @JvmStatic
    fun toVisibleRegion(mpVisibleRegion: MPVisibleRegion): VisibleRegion {
        // The Google VisibleRegion constructor takes the near pair first, so this order is not the
        // same as in the method above.
        return VisibleRegion(
                mpVisibleRegion.nearLeft.toLatLng(),
                mpVisibleRegion.nearRight.toLatLng(),
                mpVisibleRegion.farLeft.toLatLng(),
                mpVisibleRegion.farRight.toLatLng(),
                mpVisibleRegion.latLngBounds.toLatLngBounds()
        )
    }
}
