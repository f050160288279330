// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.livedata;

import androidx.annotation.NonNull;

/** A live value of a location, with the live update it came in. */
public class TemperatureProperty {
    /** Temperature in degrees Celsius. */
    private final int temperature;
    @NonNull private final LiveUpdate liveUpdate;

    TemperatureProperty(int temperature, @NonNull LiveUpdate liveUpdate) {
        this.temperature = temperature;
        this.liveUpdate = liveUpdate;
    }

    public int getTemperature() {
        return temperature;
    }

    @NonNull
    public LiveUpdate getLiveUpdate() {
        return liveUpdate;
    }
}
