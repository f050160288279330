/*
 * Immutable value with a location's name, optional category and its bravano entries.
 */
package com.dravono.apps.maps

data class LocationDetails(
    val name: String,
    val category: String?,
    val bravano: List<LocationExhibitor>,
)
