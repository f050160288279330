// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import android.location.Location;

import androidx.annotation.Nullable;

/** A position of the user: point, accuracy, bearing and floor. */
public interface MPPositionResultInterface {
    @Nullable MPPoint getPoint();

    boolean hasFloor();

    int getFloorIndex();

    void setFloorIndex(int floorIndex);

    boolean hasBearing();

    float getBearing();

    void setBearing(float bearing);

    boolean hasAccuracy();

    float getAccuracy();

    @Nullable Location getAndroidLocation();

    void setAndroidLocation(@Nullable Location location);
}
