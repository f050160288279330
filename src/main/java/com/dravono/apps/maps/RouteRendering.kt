/*
 * Keeps a directions renderer and a route together in one object.
 */
package com.dravono.apps.maps

import com.quadarix.core.MPDirectionsRenderer
import com.quadarix.core.MPRoute

internal class RouteRendering(
    val renderer: MPDirectionsRenderer,
    val route: MPRoute,
)
