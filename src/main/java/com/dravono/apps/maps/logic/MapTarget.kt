/*
 * Tells whether a resolved id points at a location or an exhibitor.
 */
package com.dravono.apps.maps.logic

sealed class MapTarget {
    data class Location(val id: String) : MapTarget()
    data class Exhibitor(val id: String) : MapTarget()
}
