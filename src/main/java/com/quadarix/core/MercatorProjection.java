/*
 * Projects latitude and longitude onto a square Mercator plane whose side is scale. x grows
 * eastward from 0 at longitude -180, and y grows southward.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;

import com.quadarix.core.models.MPLatLng;

/**
 * Mercator projection
 */
class MercatorProjection
{
    /** Scale of the projected world */
    final double scale;
    final double inverseScale;

    MercatorProjection( double scale ) throws IllegalArgumentException
    {
        if( (scale == 0) && MPDebugLog.isDeveloperMode() )
            throw new IllegalArgumentException( "Error: parameter can't be zero" );

        this.scale   = scale;
        this.inverseScale = 1.0d / scale;
    }

    @NonNull
    ProjectedPoint project( @NonNull final MPLatLng latLng )
    {
        // Longitude 90 gives 0.75 and longitude -180 gives 0, before scaling.
        final double x2 = latLng.getLng()*0.002777777777777778 + 0.5d;  // lng / 360
        final double sinY      = Math.sin( Math.toRadians(latLng.getLat()) );
        // Latitude 0 makes sinY 0 and y 0.5; northern latitudes give y below 0.5.
        final double y = 0.5d + (0.5d * Math.log((1 + sinY) / (1 - sinY)) * -1.0d / (2d*Math.PI) );
        final ProjectedPoint worldgeom = new ProjectedPoint( (x2*scale), y*scale );
        return worldgeom;
    }
}
