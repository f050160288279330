/*
 * Holds the directions picker's from and to text, stairs-avoidance flag and list state.
 */
package com.dravono.apps.maps.route

data class DirectionsPickerState(
    val fromText: String,
    val toText: String,
    val avoidStairs: Boolean,
    val bottomListState: RouteState
)
