// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import com.quadarix.core.errors.MIError;
import com.quadarix.core.models.MPCameraEventListener;

/** The listener side of MapControl, as its managers reach it. */
interface ControlView {
    OnLocationSelectedListener getLocationSelectedListener();

    void createListeners();

    OnFloorSelectedListener getFloorSelectedListener();

    void onError(MIError error);

    void addCameraEventListener(MPCameraEventListener listener);

    void setWillUpdateListener(OnWillUpdateLocationsOnMap willUpdateLocationsOnMapListener);
}
