// Replacement for com.mapspeople.micommon (the native search and routing core of the indoor-map SDK),
// which no registry serves; written for this project as a plain stand-in with only the members its
// code calls.
// A filter: floor, map extent (lat/lng box) and the number of results.
package com.mapspeople.micommon;

public class MIFilter {
    /** Floor the location must be on; null for any floor. */
    public final Integer floorIndex;
    /** South-west and north-east corners; null for no area limit. */
    public final MICoordinateBounds bounds;
    /** Most results returned; 0 or less for no limit. */
    public final int take;

    public MIFilter() {
        this(null, null, 0);
    }

    public MIFilter(Integer floorIndex, MICoordinateBounds bounds, int take) {
        this.floorIndex = floorIndex;
        this.bounds = bounds;
        this.take = take;
    }

    boolean matches(MILocation location) {
        if (floorIndex != null && location.floorIndex != floorIndex) return false;
        if (bounds != null) {
            MICoordinate ne = bounds.getNortheast();
            MICoordinate sw = bounds.getSouthwest();
            if (location.lat < sw.getLat() || location.lat > ne.getLat() || location.lng < sw.getLng() || location.lng > ne.getLng()) {
                return false;
            }
        }
        return true;
    }
}
