/*
 * Builds a floor label from the localized floor word followed by the floor name, or the floor
 * number when the name is null.
 */
package com.dravono.apps.maps.logic

import com.dravono.apps.core.common.ResourceWrapper
import com.dravono.apps.maps.MapStrings
import javax.inject.Inject

class FloorTextCreator @Inject constructor(
    private val stringResourceProvider: ResourceWrapper,
) {
    fun createFloorText(floorName: String?, floor: Int): String {
        val floorSpecification = floorName ?: floor.toString()
        val floorText = stringResourceProvider.getString(MapStrings.FLOOR)
        return "$floorText $floorSpecification"
    }
}
