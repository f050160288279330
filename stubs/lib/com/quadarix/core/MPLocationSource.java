// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;

import java.util.List;

/** A source of locations (the solution data, live data, or the app's own). */
public interface MPLocationSource {
    @NonNull List<MPLocation> getLocations();

    void addLocationsObserver(@NonNull MPLocationsObserver observer);

    void removeLocationsObserver(@NonNull MPLocationsObserver observer);

    @NonNull MPLocationSourceStatus getStatus();

    int getSourceId();

    default void clearCache() {
    }

    default void terminate() {
    }
}
