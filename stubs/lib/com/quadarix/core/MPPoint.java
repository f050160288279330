// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import com.quadarix.core.models.MPLatLng;

import java.util.Locale;

/**
 * A GeoJSON point: coordinates are [lng, lat, floorIndex]. A point made without a floor has
 * floor index Integer.MAX_VALUE (any floor).
 */
public class MPPoint extends MPGeometry {
    @NonNull
    @SerializedName("coordinates")
    public double[] coordinates;

    public MPPoint() {
        this(0.0, 0.0);
    }

    public MPPoint(double lat, double lng) {
        this(lat, lng, Integer.MAX_VALUE);
    }

    public MPPoint(double lat, double lng, double floorIndex) {
        typeId = TYPE_POINT;
        type = "Point";
        coordinates = new double[]{lng, lat, floorIndex};
    }

    public MPPoint(@NonNull MPLatLng latLng) {
        this(latLng.getLat(), latLng.getLng());
    }

    public MPPoint(@NonNull MPLatLng latLng, double floorIndex) {
        this(latLng.getLat(), latLng.getLng(), floorIndex);
    }

    public double getLat() {
        return coordinates[1];
    }

    public double getLng() {
        return coordinates[0];
    }

    public double getZ() {
        return coordinates.length > 2 ? coordinates[2] : Integer.MAX_VALUE;
    }

    public int getFloorIndex() {
        return (int) getZ();
    }

    public void setFloorIndex(double floorIndex) {
        coordinates = new double[]{coordinates[0], coordinates[1], floorIndex};
    }

    public boolean hasFloor() {
        return getFloorIndex() != Integer.MAX_VALUE;
    }

    public void setLat(double lat) {
        coordinates[1] = lat;
    }

    public void setLng(double lng) {
        coordinates[0] = lng;
    }

    @NonNull
    public MPLatLng getLatLng() {
        return new MPLatLng(getLat(), getLng());
    }

    @NonNull
    @Override
    public MPPoint getPosition() {
        return this;
    }

    @Override
    public float getArea() {
        return 0f;
    }

    @Override
    public boolean isInside(@NonNull MPLatLng latLng) {
        return latLng.getLat() == getLat() && latLng.getLng() == getLng();
    }

    /** Distance in metres to another point (great circle, floors ignored). */
    public double distanceTo(@NonNull MPPoint other) {
        return MPPoint.distance(getLat(), getLng(), other.getLat(), other.getLng());
    }

    /** Initial great-circle heading in degrees (clockwise from north) from this point to another. */
    public double angleBetween(@NonNull MPPoint other) {
        double lat1 = Math.toRadians(getLat());
        double lat2 = Math.toRadians(other.getLat());
        double dLng = Math.toRadians(other.getLng() - getLng());
        double y = Math.sin(dLng) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLng);
        return (Math.toDegrees(Math.atan2(y, x)) + 360.0) % 360.0;
    }

    /** Haversine distance in metres. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        final double r = 6371008.8;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** "lat,lng,floor" as the routing and distance-matrix services take it. */
    @NonNull
    public String toQueryValue() {
        return String.format(Locale.ROOT, "%.8f,%.8f,%d", getLat(), getLng(), getFloorIndex());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MPPoint)) return false;
        MPPoint other = (MPPoint) o;
        return getLat() == other.getLat() && getLng() == other.getLng() && getZ() == other.getZ();
    }

    @Override
    public int hashCode() {
        return 31 * (31 * Double.hashCode(getLat()) + Double.hashCode(getLng())) + Double.hashCode(getZ());
    }

    @NonNull
    @Override
    public String toString() {
        return "MPPoint(" + getLat() + ", " + getLng() + ", " + getFloorIndex() + ")";
    }
}
