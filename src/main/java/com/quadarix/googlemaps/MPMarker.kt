package com.quadarix.googlemaps

import com.quadarix.core.models.MPIMarker

import n5.l_2

/**
 * Exposes the wrapped marker's id as a nullable String.
 */
class MPMarker(private val marker: l_2) : MPIMarker {

    override fun getId(): String? {
        return marker.b() as String?
    }

}
