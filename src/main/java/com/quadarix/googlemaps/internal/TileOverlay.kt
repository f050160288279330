/*
 * Wraps a Google Maps tile overlay behind MPITileOverlay, forwarding visibility, cache clearing
 * and removal directly to it.
 */
package com.quadarix.googlemaps.internal

import com.quadarix.core.models.MPITileOverlay

internal class TileOverlay(
    private val tileOverlay: com.google.android.gms.maps.model.TileOverlay,
) : MPITileOverlay {

    override fun clearTileCache() {
        tileOverlay.clearTileCache()
    }

    /**
     * Equality and hashCode both follow the wrapped overlay, so they agree.
     */
    override fun equals(other: Any?): Boolean {
        return other is TileOverlay && tileOverlay == other.tileOverlay
    }

    override fun hashCode(): Int {
        return tileOverlay.hashCode()
    }

    override fun isVisible(): Boolean {
        return tileOverlay.isVisible
    }

    override fun remove() {
        tileOverlay.remove()
    }

    override fun setVisible(visible: Boolean) {
        tileOverlay.isVisible = visible
    }
}
