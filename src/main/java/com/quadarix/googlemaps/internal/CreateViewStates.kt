/*
 * Builds view states into the supplied map for models the renderer does not track yet and that
 * have a marker, polygon or 2D model.
 */
package com.quadarix.googlemaps.internal

import com.quadarix.core.MPViewModel

internal class CreateViewStates(
    private val models: List<MPViewModel>,
    private val renderer: MapRenderer,
    private val viewStates: MutableMap<String, ViewState>
) {
    suspend operator fun invoke() {
        var stateCount = 0
        for (model in models) {
            if (!renderer.viewStates.containsKey(model.id)) {
                if (model.propertyData.hasMarker() || model.propertyData.hasPolygon() || model.propertyData.has2DModel()) {
                    // A duplicate id in the models overwrites the earlier entry here, yet still
                    // adds to the count.
                    viewStates[model.id] = ViewState(model)
                    stateCount++
                    // at most 100 new view states per call
                    if (stateCount >= 100) {
                        break
                    }
                }
            }
        }
    }
}
