// Replacement for com.mapspeople.micommon (the native search and routing core of the indoor-map SDK),
// which no registry serves; written for this project as a plain stand-in with only the members its
// code calls.
package com.mapspeople.micommon;

import java.util.ArrayList;

public interface MILocationSource {
    void addLocationsObserver(MILocationsObserver observer);

    void removeLocationsObserver(MILocationsObserver observer);

    int sourceId();

    MILocationSourceStatus status();

    ArrayList<MILocation> getLocations();
}
