// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import com.quadarix.core.models.MPLatLng;

/** Base of the GeoJSON geometries (Point, Polygon, MultiPolygon) of locations. */
public abstract class MPGeometry {
    public static final int TYPE_POINT = 1;
    public static final int TYPE_POLYGON = 3;
    public static final int TYPE_MULTIPOLYGON = 5;

    /** One of the TYPE_ values. */
    protected transient int typeId;
    /** The GeoJSON type name. */
    @Nullable
    @SerializedName("type")
    protected String type;

    public int getTypeId() {
        return typeId;
    }

    @Nullable
    public String getType() {
        return type;
    }

    /** Area in square metres (0 for a point). */
    public abstract float getArea();

    public abstract boolean isInside(@NonNull MPLatLng latLng);

    /** The geometry's position: the point itself, or a polygon's centre. */
    @Nullable
    public abstract MPPoint getPosition();

    @NonNull
    protected Gson getGson() {
        return new Gson();
    }

    /** GeoJSON text of this geometry. */
    @NonNull
    public String toJson() {
        return getGson().toJson(this);
    }

    /** Clears derived values kept from the coordinates. */
    void invalidateCache() {
    }
}
