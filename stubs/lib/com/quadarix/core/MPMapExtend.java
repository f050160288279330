// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;

import com.mapspeople.micommon.MICoordinate;
import com.mapspeople.micommon.MICoordinateBounds;

import com.quadarix.core.models.MPLatLng;
import com.quadarix.core.models.MPLatLngBounds;

/** A lat/lng box; the two corners may be given in any order. */
public class MPMapExtend {
    private final double south;
    private final double west;
    private final double north;
    private final double east;

    public MPMapExtend(@NonNull MPLatLng corner1, @NonNull MPLatLng corner2) {
        south = Math.min(corner1.getLat(), corner2.getLat());
        north = Math.max(corner1.getLat(), corner2.getLat());
        west = Math.min(corner1.getLng(), corner2.getLng());
        east = Math.max(corner1.getLng(), corner2.getLng());
    }

    public MPMapExtend(@NonNull MPLatLngBounds bounds) {
        this(bounds.getSouthWest(), bounds.getNorthEast());
    }

    @NonNull
    public MPLatLngBounds toLatLngBounds() {
        return new MPLatLngBounds(new MPLatLng(south, west), new MPLatLng(north, east));
    }

    /** North-east corner first, as the location service takes it. */
    @NonNull
    MICoordinateBounds toCoordinateBounds() {
        return new MICoordinateBounds(new MICoordinate(north, east), new MICoordinate(south, west));
    }

    /** Area in square metres. */
    public double area() {
        double midLat = (south + north) / 2.0;
        double height = MPPoint.distance(south, west, north, west);
        double width = MPPoint.distance(midLat, west, midLat, east);
        return width * height;
    }
}
