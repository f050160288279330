/*
 * Closed set of events the map screen can emit, so a `when` over them can be exhaustive. Data
 * classes carry each action's payload, and the objects carry none.
 */
package com.dravono.apps.maps

import androidx.annotation.StringRes
import com.quadarix.core.MPLocation
import com.quadarix.core.models.MPLatLng
import com.quadarix.core.models.MPLatLngBounds

sealed class MapEvent {
    /**
     * Holds a string resource id rather than text, so the receiver resolves it.
     */
    data class ShowToastEvent(@StringRes val message: Int) : MapEvent()
    data class SelectPlaceEvent(val isPlaceFromSearch: Boolean, val location: MPLocation) : MapEvent()
    data class MoveMapEvent(val viewBounds: MPLatLngBounds) : MapEvent()
    data class FocusPositionEvent(val position: MPLatLng, val floorIndex: Int) : MapEvent()
    data class OpenDirectionsScreenEvent(val destinationPlaceId: String, val venueId: String) :
        MapEvent()

    data class StartExhibitorScreenEvent(val exhibitorId: String, val eventId: String) : MapEvent()
    object CloseEvent : MapEvent()
    object ClearEvent : MapEvent()
    object BackEvent : MapEvent()
}
