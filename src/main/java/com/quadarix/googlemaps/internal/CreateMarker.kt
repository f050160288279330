/*
 * Adds a ground overlay from the given options to the map, keeps it on the view state and tags it
 * with the state's id.
 */
package com.quadarix.googlemaps.internal

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.GroundOverlayOptions

private class CreateMarker(
    private val viewState: ViewState,
    private val map: GoogleMap,
    private val markerOptions: GroundOverlayOptions
){
    suspend operator fun invoke() {
        viewState.groundOverlay = map.addGroundOverlay(markerOptions)
        viewState.groundOverlay?.tag = viewState.id
    }
}
