package com.quadarix.googlemaps.internal

import com.quadarix.core.models.MPITileOverlay

/**
 * Wraps a tile overlay. Every member forwards to the wrapped object, including equals and
 * hashCode.
 */
internal class TileOverlay(
    private val tileOverlay: n5.d0_2,
) : MPITileOverlay {

    override fun clearTileCache() {
        tileOverlay.a()
    }

    override fun equals(other: Any?): Boolean {
        return tileOverlay.equals(other)
    }

    override fun hashCode(): Int {
        return tileOverlay.hashCode()
    }

    override fun isVisible(): Boolean {
        return tileOverlay.b()
    }

    override fun remove() {
        tileOverlay.c()
    }

    override fun setVisible(visible: Boolean) {
        tileOverlay.d(visible)
    }
}
