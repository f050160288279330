// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.livedata;

import androidx.annotation.NonNull;

/** A live value of a location, with the live update it came in. */
public class OccupancyProperty {
    /** People present. */
    private final int nrOfPeople;
    /** People the location holds. */
    private final int capacity;
    @NonNull private final LiveUpdate liveUpdate;

    OccupancyProperty(int nrOfPeople, int capacity, @NonNull LiveUpdate liveUpdate) {
        this.nrOfPeople = nrOfPeople;
        this.capacity = capacity;
        this.liveUpdate = liveUpdate;
    }

    public int getNrOfPeople() {
        return nrOfPeople;
    }

    public int getCapacity() {
        return capacity;
    }

    @NonNull
    public LiveUpdate getLiveUpdate() {
        return liveUpdate;
    }
}
