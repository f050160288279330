/*
 * Converts an IndoorAtlas floor level to a floor index through the mapping, using 0 when either is
 * missing.
 */
package com.dravono.apps.maps.positioning

import com.indooratlas.android.sdk.IALocation

internal class FloorConverter(
    private val floorMapping: (Int) -> Int?,
) {

    fun toFloorIndex(atlasLocation: IALocation): Int = if (atlasLocation.hasFloorLevel()) {
        floorMapping(atlasLocation.floorLevel) ?: 0
    } else {
        0
    }
}
