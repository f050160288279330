/*
 * Copies a core MPTile's width, height and byte data into a Google Maps Tile.
 */
package com.quadarix.googlemaps.converters.internal

import com.google.android.gms.maps.model.Tile
import com.quadarix.core.models.MPTile

import kotlin.jvm.JvmStatic

internal object TileConverter {

    @JvmStatic
    fun toTile(mpTile: MPTile) = Tile(
        mpTile.width,
        mpTile.height,
        mpTile.data
    )
}
