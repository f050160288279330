/*
 * Display-ready route strings that DirectionsBinder writes to separate text views unchanged.
 */
package com.dravono.apps.maps

data class RouteDetailsTexts(
    val fromText: String,
    val toText: String,
    val distanceText: String,
    val durationText: String,
)
