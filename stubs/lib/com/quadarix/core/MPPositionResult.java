// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A user position: point, accuracy (m), bearing (degrees) and floor, as a position provider gives it. */
public class MPPositionResult implements MPPositionResultInterface {
    @Nullable private MPPoint point;
    private float accuracy;
    private float bearing;
    private boolean hasBearing;
    private int floorIndex = Integer.MAX_VALUE;
    @Nullable private Location androidLocation;

    public MPPositionResult(@NonNull MPPoint point, float accuracy) {
        this.point = point;
        this.accuracy = accuracy;
        if (point.hasFloor()) floorIndex = point.getFloorIndex();
    }

    public MPPositionResult(@NonNull MPPoint point, float accuracy, float bearing) {
        this(point, accuracy);
        setBearing(bearing);
    }

    @Nullable
    @Override
    public MPPoint getPoint() {
        return point;
    }

    public void setPoint(@Nullable MPPoint point) {
        this.point = point;
    }

    @Override
    public boolean hasFloor() {
        return floorIndex != Integer.MAX_VALUE;
    }

    @Override
    public int getFloorIndex() {
        return floorIndex;
    }

    @Override
    public void setFloorIndex(int floorIndex) {
        this.floorIndex = floorIndex;
    }

    @Override
    public boolean hasBearing() {
        return hasBearing;
    }

    @Override
    public float getBearing() {
        return bearing;
    }

    @Override
    public void setBearing(float bearing) {
        this.bearing = bearing;
        this.hasBearing = true;
    }

    @Override
    public boolean hasAccuracy() {
        return accuracy > 0f;
    }

    @Override
    public float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    @Nullable
    @Override
    public Location getAndroidLocation() {
        return androidLocation;
    }

    @Override
    public void setAndroidLocation(@Nullable Location location) {
        this.androidLocation = location;
    }
}
