/*
 * Adapts a Google Maps Projection to MPIProjection, converting points between MPLatLng and LatLng
 * through the converter extensions. Zoom and max zoom are fixed when the object is built, not read
 * from the projection, so they do not follow later camera moves; a new instance is needed for
 * those.
 */
package com.quadarix.googlemaps

import android.graphics.Point

import com.google.android.gms.maps.Projection
import com.quadarix.core.MPIProjection
import com.quadarix.core.models.MPLatLng
import com.quadarix.core.models.MPVisibleRegion
import com.quadarix.googlemaps.converters.toLatLng
import com.quadarix.googlemaps.converters.toMPLatLng
import com.quadarix.googlemaps.converters.toMPVisibleRegion

class MPProjection internal constructor(internal val projection: Projection, private val mZoom: Float, private val mMaxZoom: Float) : MPIProjection {
    override fun getZoom(): Float {
        return mZoom
    }

    override fun getMaxZoom(): Float {
        return mMaxZoom
    }

    /**
     * Returns the same stored zoom as getZoom, since no separate native scale is kept.
     */
    override fun getNativeZoom(): Float {
        return mZoom
    }

    override fun toScreenLocation(latLng: MPLatLng): Point {
        return projection.toScreenLocation(latLng.toLatLng())
    }

    override fun fromScreenLocation(point: Point): MPLatLng {
        return projection.fromScreenLocation(point).toMPLatLng()
    }

    override fun getVisibleRegion(): MPVisibleRegion {
        return projection.visibleRegion.toMPVisibleRegion()
    }
}
