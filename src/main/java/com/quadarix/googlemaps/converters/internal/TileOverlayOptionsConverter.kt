/*
 * Builds Google Maps TileOverlayOptions from MPTileOverlayOptions, copying fade-in, visibility,
 * transparency and z-index unchanged.
 */
package com.quadarix.googlemaps.converters.internal

import com.google.android.gms.maps.model.TileOverlayOptions
import com.quadarix.core.models.MPTileOverlayOptions
import com.quadarix.googlemaps.internal.TileProvider

import kotlin.jvm.JvmStatic

internal object TileOverlayOptionsConverter {

    /**
     * The core tile provider is wrapped in a new internal TileProvider on each call, since Google
     * Maps accepts only its own provider type.
     */
    @JvmStatic
    fun toTileOverlayOptions(mpTileOverlayOptions: MPTileOverlayOptions): TileOverlayOptions =
        TileOverlayOptions()
            .fadeIn(mpTileOverlayOptions.fadeIn)
            .visible(mpTileOverlayOptions.isVisible)
            .tileProvider(TileProvider(mpTileOverlayOptions.tileProvider))
            .transparency(mpTileOverlayOptions.transparency)
            .zIndex(mpTileOverlayOptions.zIndex)
}
