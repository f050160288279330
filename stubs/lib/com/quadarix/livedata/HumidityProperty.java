// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.livedata;

import androidx.annotation.NonNull;

/** A live value of a location, with the live update it came in. */
public class HumidityProperty {
    /** Relative humidity in percent. */
    private final double relativeHumidity;
    @NonNull private final LiveUpdate liveUpdate;

    HumidityProperty(double relativeHumidity, @NonNull LiveUpdate liveUpdate) {
        this.relativeHumidity = relativeHumidity;
        this.liveUpdate = liveUpdate;
    }

    public double getRelativeHumidity() {
        return relativeHumidity;
    }

    @NonNull
    public LiveUpdate getLiveUpdate() {
        return liveUpdate;
    }
}
