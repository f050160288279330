/*
 * Bottom list states: nothing shown, no matches, or a list of items.
 */
package com.dravono.apps.maps.route

sealed class RouteState {
    object Idle : RouteState()
    object Empty : RouteState()
    data class Results(
        val results: List<DirectionsListItem>
    ) : RouteState()
}
