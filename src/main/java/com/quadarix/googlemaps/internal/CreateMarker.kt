package com.quadarix.googlemaps.internal

import com.google.android.gms.maps.GoogleMap
import n5.i

private class CreateMarker(
    private val viewState: ViewState,
    private val map: GoogleMap,
    private val markerOptions: i
){
    suspend operator fun invoke() {
        viewState.groundOverlay = map.b(markerOptions)
        // Skipped when map.b returns null, leaving groundOverlay null too.
        viewState.groundOverlay?.c(viewState.id)
    }
}
