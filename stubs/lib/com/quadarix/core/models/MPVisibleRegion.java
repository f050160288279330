// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core.models;

import androidx.annotation.NonNull;

/** The four corners of the visible map and their bounds (far corners first). */
public class MPVisibleRegion {
    private final MPLatLng farLeft;
    private final MPLatLng farRight;
    private final MPLatLng nearLeft;
    private final MPLatLng nearRight;
    @NonNull public final MPLatLngBounds latLngBounds;

    public MPVisibleRegion(@NonNull MPLatLng farLeft, @NonNull MPLatLng farRight, @NonNull MPLatLng nearLeft,
                           @NonNull MPLatLng nearRight, @NonNull MPLatLngBounds latLngBounds) {
        this.farLeft = farLeft;
        this.farRight = farRight;
        this.nearLeft = nearLeft;
        this.nearRight = nearRight;
        this.latLngBounds = latLngBounds;
    }

    @NonNull public MPLatLng getFarLeft() { return farLeft; }
    @NonNull public MPLatLng getFarRight() { return farRight; }
    @NonNull public MPLatLng getNearLeft() { return nearLeft; }
    @NonNull public MPLatLng getNearRight() { return nearRight; }
    @NonNull public MPLatLngBounds getLatLngBounds() { return latLngBounds; }
}
