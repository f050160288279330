/*
 * Couples a map point with a display name for it.
 */
package com.dravono.apps.maps.route

import com.quadarix.core.MPPoint

data class PointWithName(
    val point: MPPoint,
    val name: String
)
