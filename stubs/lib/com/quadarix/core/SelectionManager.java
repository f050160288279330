// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadarix.core.models.MPIMapProvider;

/** Location and floor selection of a MapControl, with its floor selector controller. */
final class SelectionManager {
    private final DataProvider provider;
    private final MapView mapView;
    private final ControlView controlView;
    private final FloorSelectorController floorSelectorController;
    /** Keeps the camera-target state's venue current when the map finds a venue at the camera target. */
    private final OnVenueFoundAtCameraTargetListener venueFoundListener;

    SelectionManager(@NonNull DataProvider provider, @NonNull MapView mapView, @NonNull ControlView controlView) {
        this.provider = provider;
        this.mapView = mapView;
        this.controlView = controlView;
        this.floorSelectorController = new FloorSelectorController(provider.getCameraTargetState());
        this.venueFoundListener = venue -> provider.getCameraTargetState().setVenue(venue);
    }

    FloorSelectorController getFloorSelectorController() {
        return floorSelectorController;
    }

    OnVenueFoundAtCameraTargetListener getVenueFoundListener() {
        return venueFoundListener;
    }

    boolean isSelectable(@Nullable MPLocation location) {
        return location != null && !location.representsCluster;
    }

    /** Shows the floor and tells the control's floor listener (floor update listeners, redraw). */
    void selectFloor(int floorIndex) {
        floorSelectorController.setFloor(floorIndex, false);
        OnFloorSelectedListener listener = controlView.getFloorSelectedListener();
        if (listener != null) {
            listener.onFloorSelected(floorIndex);
        }
    }

    void selectLocationById(@Nullable String id, @NonNull MPSelectionBehavior selectionBehavior) {
        selectLocation(QuadaRix.getLocationById(id), selectionBehavior);
    }

    /** Null deselects. Changes floor and moves the camera as the behavior says, then redraws. */
    void selectLocation(@Nullable MPLocation location, @NonNull MPSelectionBehavior selectionBehavior) {
        if (location == null) {
            deselect();
            return;
        }
        if (!isSelectable(location)) {
            return;
        }
        CameraTargetState state = provider.getCameraTargetState();
        state.setLocation(location);
        if (selectionBehavior.isAllowFloorChange() && location.getFloorIndex() != state.getFloor()) {
            selectFloor(location.getFloorIndex());
        }
        MPIMapProvider mapProvider = state.getCameraHelper().getMapProvider();
        if (selectionBehavior.isMoveCamera() && mapProvider != null) {
            boolean animate = selectionBehavior.getAnimationDuration() > 0;
            if (selectionBehavior.isZoomToFit() && location.getBounds() != null) {
                CameraHelper.fitBounds(mapProvider, location.getBounds(), animate, 0);
            } else {
                CameraHelper.moveCamera2(mapProvider, mapView.getCameraPosition(), location.getPosition(), animate, 0,
                        selectionBehavior.getAnimationDuration(), null);
            }
        }
        mapView.updateMap(false);
    }

    void deselect() {
        CameraTargetState state = provider.getCameraTargetState();
        state.setLocation(null);
        MPIMapProvider mapProvider = state.getCameraHelper().getMapProvider();
        if (mapProvider != null) {
            mapProvider.deselectLocation();
        }
        mapView.updateMap(false);
    }
}
