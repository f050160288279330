// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.livedata;

import androidx.annotation.NonNull;

/** A live value of a location, with the live update it came in. */
public class CO2Property {
    /** CO2 level in ppm. */
    private final double co2Level;
    @NonNull private final LiveUpdate liveUpdate;

    CO2Property(double co2Level, @NonNull LiveUpdate liveUpdate) {
        this.co2Level = co2Level;
        this.liveUpdate = liveUpdate;
    }

    public double getCo2Level() {
        return co2Level;
    }

    @NonNull
    public LiveUpdate getLiveUpdate() {
        return liveUpdate;
    }
}
