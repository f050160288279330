// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core.models;

import androidx.annotation.NonNull;

/** A rectangle given by its south-west and north-east corners. */
public class MPLatLngBounds {
    private final MPLatLng southWest;
    private final MPLatLng northEast;

    public MPLatLngBounds(@NonNull MPLatLng southWest, @NonNull MPLatLng northEast) {
        this.southWest = southWest;
        this.northEast = northEast;
    }

    @NonNull
    public MPLatLng getSouthWest() {
        return southWest;
    }

    @NonNull
    public MPLatLng getNorthEast() {
        return northEast;
    }

    @NonNull
    public MPLatLng getCenter() {
        return new MPLatLng((southWest.getLat() + northEast.getLat()) / 2.0, (southWest.getLng() + northEast.getLng()) / 2.0);
    }

    public boolean contains(@NonNull MPLatLng point) {
        return point.getLat() >= southWest.getLat() && point.getLat() <= northEast.getLat()
                && point.getLng() >= southWest.getLng() && point.getLng() <= northEast.getLng();
    }

    public boolean intersects(@NonNull MPLatLngBounds other) {
        return !(other.northEast.getLat() < southWest.getLat() || other.southWest.getLat() > northEast.getLat()
                || other.northEast.getLng() < southWest.getLng() || other.southWest.getLng() > northEast.getLng());
    }

    @NonNull
    public MPLatLngBounds including(@NonNull MPLatLng point) {
        return new Builder().include(southWest).include(northEast).include(point).build();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MPLatLngBounds)) return false;
        MPLatLngBounds other = (MPLatLngBounds) o;
        return southWest.equals(other.southWest) && northEast.equals(other.northEast);
    }

    @Override
    public int hashCode() {
        return 31 * southWest.hashCode() + northEast.hashCode();
    }

    public static class Builder {
        private double minLat = Double.POSITIVE_INFINITY;
        private double minLng = Double.POSITIVE_INFINITY;
        private double maxLat = Double.NEGATIVE_INFINITY;
        private double maxLng = Double.NEGATIVE_INFINITY;

        public Builder() {
        }

        @NonNull
        public Builder include(@NonNull MPLatLng point) {
            minLat = Math.min(minLat, point.getLat());
            minLng = Math.min(minLng, point.getLng());
            maxLat = Math.max(maxLat, point.getLat());
            maxLng = Math.max(maxLng, point.getLng());
            return this;
        }

        /** Throws IllegalStateException when no point was included. */
        @NonNull
        public MPLatLngBounds build() {
            if (minLat > maxLat) throw new IllegalStateException("no included points");
            return new MPLatLngBounds(new MPLatLng(minLat, minLng), new MPLatLng(maxLat, maxLng));
        }
    }
}
