// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/** A geometry derived for a location (e.g. a wall or an extrusion), keyed by the location. */
public class MPDerivedGeometry {
    @Nullable @SerializedName("key") String key;
    @Nullable @SerializedName("type") String type;
    @Nullable @SerializedName("geometry") MPGeometry geometry;

    @Nullable public String getKey() { return key; }
    @Nullable public String getType() { return type; }
    @Nullable public MPGeometry getGeometry() { return geometry; }
}
