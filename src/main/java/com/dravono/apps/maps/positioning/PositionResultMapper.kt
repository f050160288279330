/*
 * Builds a position result from an IndoorAtlas fix: coordinates, accuracy and the supplied
 * bearing, plus the Android location and a converted floor index.
 */
package com.dravono.apps.maps.positioning

import com.indooratlas.android.sdk.IALocation
import com.quadarix.core.MPPoint
import com.quadarix.core.MPPositionResult

internal class PositionResultMapper(
    private val floorConverter: FloorConverter,
) {

    fun toPositionResult(atlasLocation: IALocation, bearing: Float): MPPositionResult =
        MPPositionResult(
            MPPoint(atlasLocation.latitude, atlasLocation.longitude),
            atlasLocation.accuracy,
            bearing,
        ).apply {
            androidLocation = atlasLocation.toLocation()
            // The floor index is 0 when the fix has no level or the mapping returns null.
            floorIndex = floorConverter.toFloorIndex(atlasLocation)
        }
}
