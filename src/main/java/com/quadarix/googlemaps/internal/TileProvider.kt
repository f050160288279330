/*
 * Adapts an MPTileProvider to the Google Maps tile provider interface, forwarding each x, y and
 * zoom request and converting the result with TileConverter.
 */
package com.quadarix.googlemaps.internal

import com.quadarix.core.MPTileProvider
import com.quadarix.googlemaps.converters.internal.TileConverter

import com.google.android.gms.maps.model.Tile

internal class TileProvider(
    private val mpTileProvider: MPTileProvider,
) : com.google.android.gms.maps.model.TileProvider {

    override fun getTile(x: Int, y: Int, zoom: Int): Tile {
        return TileConverter.toTile(mpTileProvider.getTile(x, y, zoom))
    }
}
