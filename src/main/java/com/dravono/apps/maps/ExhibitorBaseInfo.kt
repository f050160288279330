package com.dravono.apps.maps

/**
 * This class represents the basic information required for an exhibitor
 */
data class ExhibitorBaseInfo(
    val exhibitorId: String,
    val eventId: String
)
