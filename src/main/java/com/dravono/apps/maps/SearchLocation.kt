package com.dravono.apps.maps

/**
 * This class represents a location to render in a search result
 *
 */
data class SearchLocation (
    val id: String,
    val name: String,
    val floorAndTypeText: String?,
)
