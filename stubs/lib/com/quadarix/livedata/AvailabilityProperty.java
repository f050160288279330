// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.livedata;

import androidx.annotation.NonNull;

/** A live value of a location, with the live update it came in. */
public class AvailabilityProperty {
    /** Whether the location is available (e.g. not booked). */
    private final boolean available;
    @NonNull private final LiveUpdate liveUpdate;

    AvailabilityProperty(boolean available, @NonNull LiveUpdate liveUpdate) {
        this.available = available;
        this.liveUpdate = liveUpdate;
    }

    public boolean getAvailable() {
        return available;
    }

    @NonNull
    public LiveUpdate getLiveUpdate() {
        return liveUpdate;
    }
}
