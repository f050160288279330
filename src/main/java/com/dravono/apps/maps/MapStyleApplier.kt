/*
 * Loads the raw map_style resource and sets it on the given GoogleMap. A missing resource is
 * caught, so the map keeps its default style instead of crashing.
 */
package com.dravono.apps.maps

import android.content.Context
import android.content.res.Resources
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MapStyleOptions

object MapStyleApplier {

    fun applyMapStyle(context: Context, googleMap: GoogleMap) {
        try {
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style))
        } catch (e: Resources.NotFoundException) {
            // Missing style resource: the map keeps its default style.
        }
    }
}
