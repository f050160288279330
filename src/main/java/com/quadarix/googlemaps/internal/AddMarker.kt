package com.quadarix.googlemaps.internal

import com.google.android.gms.maps.GoogleMap
import n5.q_2

private class AddMarker(
    private val viewState: ViewState,
    private val map: GoogleMap,
    private val options: q_2

) {
    suspend operator fun invoke() {
        // Adds to viewState.polygons without removing earlier entries.
        viewState.polygons.add(map.d(options))
    }
}
