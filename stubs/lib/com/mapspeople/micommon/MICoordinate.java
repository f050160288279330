// Replacement for com.mapspeople.micommon (the native search and routing core of the indoor-map SDK),
// which no registry serves; written for this project as a plain stand-in with only the members its
// code calls.
package com.mapspeople.micommon;

public class MICoordinate {
    private final double lat;
    private final double lng;

    public MICoordinate(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
