// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.livedata;

import androidx.annotation.NonNull;

import com.quadarix.core.MPPoint;

/** A live position (e.g. of a tracked asset): floor and point, with the live update it came in. */
public class PositionProperty {
    private final int floorIndex;
    @NonNull private final MPPoint point;
    @NonNull private final LiveUpdate liveUpdate;

    PositionProperty(int floorIndex, @NonNull MPPoint point, @NonNull LiveUpdate liveUpdate) {
        this.floorIndex = floorIndex;
        this.point = point;
        this.liveUpdate = liveUpdate;
    }

    public int getFloorIndex() {
        return floorIndex;
    }

    @NonNull
    public MPPoint getPoint() {
        return point;
    }

    @NonNull
    public LiveUpdate getLiveUpdate() {
        return liveUpdate;
    }
}
