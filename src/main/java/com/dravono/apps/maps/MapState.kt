/*
 * Screen-level map state: idle, loading, failed, or a loaded map carrying title, bounds, search,
 * floor, selection, route and button state. Optional fields default to null or
 * SearchState.IdleState, so a loaded state needs only title, bounds, the search-bar flag and the
 * button state.
 */
package com.dravono.apps.maps

import com.quadarix.core.models.MPLatLngBounds

sealed class MapState {

    object IdleState : MapState()

    object LoadingState : MapState()

    data class MapWithBoundaries(
        val toolbarTitle: String,
        val viewBounds: MPLatLngBounds?,
        val showSearchBar: Boolean,
        val selectedFloor: Int? = null,
        val selectionDetails: MapPlaceState? = null,
        val routeController: RouteController? = null,
        val searchState: SearchState = SearchState.IdleState,
        val locationButtonState: LocationButtonState
    ) : MapState()

    object FailedState: MapState()

}
