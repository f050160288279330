// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import android.view.View;

import com.quadarix.core.errors.MIError;
import com.quadarix.core.models.MPCameraEvent;
import com.quadarix.core.models.MPCameraPosition;
import com.quadarix.core.models.MPOnMarkerClickListener;

import java.util.ArrayList;
import java.util.List;

/** The map side of MapControl (markers, camera, locations on the map), as its managers reach it. */
interface MapView {
    void onActiveChanged(boolean active);

    void clearMarkers();

    /** Redraws the map content; reset first drops the drawn markers. */
    void updateMap(boolean reset);

    boolean isMapReady();

    View getMapView();

    MPCameraPosition getCameraPosition();

    void onCameraEvent(MPCameraEvent cameraEvent);

    List<MPLocation> getLocations();

    ArrayList<MPLocation> getLocationList();

    MPOnMarkerClickListener getMarkerClickListener(String typeKey);

    boolean isFilterActive();

    void onError(MIError error);

    void setVenueListener(OnVenueFoundAtCameraTargetListener onVenueFoundAtCameraTargetListener);
}
