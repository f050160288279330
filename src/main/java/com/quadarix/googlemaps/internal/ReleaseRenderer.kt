/*
 * Removes the renderer's selection polygon when one is present.
 */
package com.quadarix.googlemaps.internal

private class ReleaseRenderer(
    private val renderer: MapRenderer
) {
    suspend fun invoke() {
        renderer.selectionPolygon?.remove()
    }
}
