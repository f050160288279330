/*
 * Wraps a Google Maps Marker and reports the marker's tag, cast to a nullable String, as its id.
 */
package com.quadarix.googlemaps

import com.quadarix.core.models.MPIMarker

import com.google.android.gms.maps.model.Marker

class MPMarker(private val marker: Marker) : MPIMarker {

    override fun getId(): String? {
        return marker.tag as String?
    }

}
