// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

/** The kind of a location, read from its "locationType" property. */
public enum MPLocationBaseType {
    VENUE, BUILDING, FLOOR, AREA, ROOM, POI;

    /** ROOM when the name matches no kind. */
    @NonNull
    public static MPLocationBaseType fromName(@Nullable String name) {
        if (name != null) {
            try {
                return valueOf(name.toUpperCase(Locale.ROOT));
            } catch (IllegalArgumentException ignored) {
                // not one of ours
            }
        }
        return POI;
    }
}
