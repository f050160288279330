// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/** Told when a location source adds, changes or removes locations, or changes status. */
public interface MPLocationsObserver {
    void onLocationsUpdated(@Nullable List<MPLocation> locations, @NonNull MPLocationSource source);

    void onLocationsDeleted(@Nullable List<MPLocation> locations, @NonNull MPLocationSource source);

    void onStatusChanged(@NonNull MPLocationSourceStatus status, @NonNull MPLocationSource source);
}
