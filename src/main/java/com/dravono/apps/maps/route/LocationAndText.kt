/*
 * Pairs entered text with an optional named point, defaulting to blank text and no point.
 */
package com.dravono.apps.maps.route

internal data class LocationAndText(
    val text: String = "",
    val location: PointWithName? = null
)
