/*
 * Holds an exhibitor shown at a location, with an optional image URL and type.
 */
package com.dravono.apps.maps

data class LocationExhibitor(
    val baseInfo: ExhibitorBaseInfo,
    val name: String,
    val imageUrl: String?,
    val type: String?
)
