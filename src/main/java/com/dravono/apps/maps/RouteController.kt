/*
 * Immutable route state that DirectionsBinder reads, where currentStep is treated as 1-based.
 */
package com.dravono.apps.maps

import com.quadarix.core.MPRoute

data class RouteController(
    val route: MPRoute,
    val currentStep: Int,
    val header: RouteHeader,
    val details: RouteDetailsTexts,
)
