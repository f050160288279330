/*
 * Removes the renderer's selection polygon, if one is set.
 */
package com.quadarix.googlemaps.internal

private class DisposeRenderer(
    private val renderer: MapRenderer
) {
    suspend fun invoke() {
        renderer.selectionPolygon?.remove()
    }
}
