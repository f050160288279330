// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import java.util.List;

/** What MapControl lends its managers: locations, floor selector, padding and camera-target state. */
interface MapViewProvider {
    List<MPLocation> getLocations();

    MPFloorSelectorInterface getFloorSelector();

    PaddingManager getPaddingManager();

    CameraTargetState getMapState();
}
