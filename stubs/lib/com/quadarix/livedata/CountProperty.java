// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.livedata;

import androidx.annotation.NonNull;

/** A live value of a location, with the live update it came in. */
public class CountProperty {
    /** Number of people counted. */
    private final int count;
    @NonNull private final LiveUpdate liveUpdate;

    CountProperty(int count, @NonNull LiveUpdate liveUpdate) {
        this.count = count;
        this.liveUpdate = liveUpdate;
    }

    public int getCount() {
        return count;
    }

    @NonNull
    public LiveUpdate getLiveUpdate() {
        return liveUpdate;
    }
}
