// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/** A floor of a building: index, name and outline. */
public class MPFloor {
    @SerializedName("floorIndex") int floorIndex;
    @Nullable @SerializedName("name") String name;
    @Nullable @SerializedName("geometry") MPPolygonGeometry geometry;

    public MPFloor() {
    }

    public int getFloorIndex() { return floorIndex; }
    @Nullable public String getName() { return name; }

    @NonNull
    public MPGeometry getGeometry() {
        return geometry != null ? geometry : getPosition();
    }

    /** Centre of the outline on this floor. */
    @NonNull
    public MPPoint getPosition() {
        MPPoint p = geometry != null ? geometry.getPosition() : null;
        return p != null ? new MPPoint(p.getLat(), p.getLng(), floorIndex) : new MPPoint(0.0, 0.0, floorIndex);
    }
}
