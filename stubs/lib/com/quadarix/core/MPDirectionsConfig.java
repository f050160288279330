// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;

/** How an outdoor route is asked for: travel mode (WALKING, BICYCLING, DRIVING, TRANSIT) and a departure or arrival time. */
public class MPDirectionsConfig {
    @NonNull private final String travelMode;
    private final boolean departure;
    @Nullable private final Date time;

    public MPDirectionsConfig() {
        this("WALKING", true, null);
    }

    public MPDirectionsConfig(@NonNull String travelMode, boolean isDeparture, @Nullable Date time) {
        this.travelMode = travelMode;
        this.departure = isDeparture;
        this.time = time;
    }

    @NonNull public String getTravelMode() { return travelMode; }
    /** Whether time is the departure time (else the arrival time). */
    public boolean isDeparture() { return departure; }
    @Nullable public Date getTime() { return time; }
}
