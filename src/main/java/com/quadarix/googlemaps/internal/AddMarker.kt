/*
 * Adds a polygon built from the given options to the map and records it in the view state's
 * polygons.
 */
package com.quadarix.googlemaps.internal

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.PolygonOptions

private class AddMarker(
    private val viewState: ViewState,
    private val map: GoogleMap,
    private val options: PolygonOptions

) {
    suspend operator fun invoke() {
        viewState.polygons.add(map.addPolygon(options))
    }
}
