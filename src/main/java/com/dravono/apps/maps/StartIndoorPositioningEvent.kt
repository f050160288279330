/*
 * Carries the IndoorAtlas config used to start indoor positioning and whether a user action
 * triggered the start.
 */
package com.dravono.apps.maps

import com.dravono.apps.maps.positioning.IndoorAtlasConfig

data class StartIndoorPositioningEvent(
    val config: IndoorAtlasConfig,
    val userInteraction: Boolean
)
