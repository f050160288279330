// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;

import com.quadarix.core.models.MPLatLng;

/** Great-circle distance in metres. */
final class GeoUtils {
    private GeoUtils() {
    }

    static double distance(@NonNull MPLatLng a, @NonNull MPLatLng b) {
        return MPPoint.distance(a.getLat(), a.getLng(), b.getLat(), b.getLng());
    }
}
