// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import com.quadarix.core.models.MPLatLng;

/** A point of a route or routing graph: lat, lng and floor index (zLevel). */
public class MPRouteCoordinate {
    @SerializedName("lat") public double latitude;
    @SerializedName("lng") public double longitude;
    @SerializedName("zLevel") int floorIndex;
    @Nullable @SerializedName("floor_name") String floorName;

    public MPRouteCoordinate() {
    }

    public MPRouteCoordinate(double lat, double lng, int floorIndex) {
        this.latitude = lat;
        this.longitude = lng;
        this.floorIndex = floorIndex;
    }

    public double getLat() { return latitude; }
    public double getLng() { return longitude; }
    public int getFloorIndex() { return floorIndex; }
    @Nullable public String getFloorName() { return floorName; }
    public void setLat(double lat) { this.latitude = lat; }
    public void setLng(double lng) { this.longitude = lng; }
    public void setFloorIndex(int floorIndex) { this.floorIndex = floorIndex; }

    @NonNull
    public MPLatLng getLatLng() {
        return new MPLatLng(latitude, longitude);
    }

    @NonNull
    public MPPoint getPoint() {
        return new MPPoint(latitude, longitude, floorIndex);
    }
}
