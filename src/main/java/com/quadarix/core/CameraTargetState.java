/*
 * Holds the state around the camera's current target: the targeted location, building and venue,
 * the current and previous floor, clusters keyed by id, the active, paused and camera-lock flags,
 * and the last position. setVenue and setBuilding select a default floor only while no floor has
 * been recorded, and call the registered found-listener only when the id changes. Positions go
 * from setPosition to notifyPosition, which posts applyPosition to the UI thread. applyPosition
 * selects the position's floor, or floor 0, and passes the position to the controller returned by
 * getInfoWindowManager.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class CameraTargetState {

    private MPLocation                  location;
    private MPBuilding                  building;
    private MPVenue                     venue;
    private final List<MPLocation>      locations;

    private final MapCameraState             cameraHelper;
    @Nullable
    private FloorSelector venueWatcher;

    /**
     * Clusters keyed by their cluster id; adding a cluster whose id is already present replaces
     * the earlier entry.
     */
    private final HashMap<String, LocationCluster> targetsByKey = new HashMap<>();

    /**
     * Integer.MAX_VALUE means no floor has been recorded yet; setVenue and setBuilding check for
     * it before selecting a default floor.
     */
    private int                         currentFloor = Integer.MAX_VALUE;
    private int                         previousFloor;

    private boolean                     active;
    private boolean                     paused;
    private final MapControl            mapControl;
    private boolean                     cameraLocked;
    private MPPositionResultInterface   lastPosition;

    CameraTargetState(@NonNull MapControl mapControl)
    {
        this.mapControl     = mapControl;
        this.locations      = new ArrayList<>();
        this.previousFloor  = Integer.MAX_VALUE;
        this.currentFloor   = Integer.MAX_VALUE;
        this.cameraHelper   = new MapCameraState(mapControl);
    }

    /**
     * Runs on the UI thread, posted by notifyPosition. A null result, or one without a floor,
     * selects floor 0 rather than leaving the current floor in place.
     */
    private void applyPosition( MPPositionResultInterface positionResult )
    {
        boolean doSelectFloor = false;
        int positionFloor = 0;

        if ( positionResult != null ) {
            doSelectFloor = positionResult.hasFloor();
            if ( doSelectFloor) {
                positionFloor = positionResult.getFloorIndex();
            }
        }

        final SelectionManager sm = mapControl.getSelectionManager();
        if ( doSelectFloor ) {
            sm.selectFloor(positionFloor);
        }
        else {
            sm.selectFloor(0);
        }

        // Notify InfoWindowManager about user position.
        PositionController infoWindowManager = mapControl.getInfoWindowManager();
        // The info window manager receives the raw position even when it is null.
        infoWindowManager.onPositionChanged(positionResult);
    }

    MPBuilding getBuilding() {
        return building;
    }

    int getFloor() { return currentFloor; }

    MPVenue getVenue() {
        return venue;
    }

    List<MPLocation> getLocations() {
        return locations;
    }

    boolean isPaused() {
        return paused;
    }

    MapCameraState getCameraHelper() {
        return cameraHelper;
    }

    int getPreviousFloor() { return previousFloor; }

    MPLocation getLocation() { return location; }

    boolean isCameraLocked() {
        return cameraLocked;
    }

    @Nullable
    FloorSelector getVenueWatcher() {
        return venueWatcher;
    }

    void clearTargets() {
        targetsByKey.clear();
    }

    void setPosition(MPPositionResultInterface position) {
        lastPosition = position;
        notifyPosition(position);
    }

    void addTarget(@NonNull LocationCluster target)
    {
        targetsByKey.put( target.getClusterId(), target);
    }

    @Nullable
    LocationCluster getTarget( String entityId )
    {
        return targetsByKey.get(entityId);
    }

    /**
     * Refreshing the info windows right away lets them reflect the new lock state without waiting
     * for another position update.
     */
    void setCameraLocked( boolean cameraLocked )
    {
        this.cameraLocked = cameraLocked;
        mapControl.getInfoWindowManager().refresh();
    }

    void setVenueWatcher( @Nullable FloorSelector watcher) {
        venueWatcher = watcher;
    }

    boolean isActive() {
        return active;
    }

    /**
     * previousFloor takes the value being replaced, so after the first call it still holds
     * Integer.MAX_VALUE.
     */
    void setFloor( int newFloor ) {
        previousFloor = currentFloor;
        currentFloor = newFloor;
    }

    void setPaused( boolean paused ) {
        this.paused = paused;
    }

    /**
     * A non-null location is stored and marked targeted; passing null unmarks the stored location
     * before clearing it.
     */
    void setLocation( MPLocation location )
    {
        if ( location != null ) {
            this.location = location;
            this.location.setTargeted(true, false);
        }
        else {
            if ( this.location != null) this.location.setTargeted(false, false);
            this.location = null;
        }
    }

    void setVenue( @Nullable MPVenue venue )
    {
        // A missing venue counts as a blank id for the change test below, so going from no venue
        // to a venue, or back, also notifies the listener.
        String newVenueId = venue != null ? venue.getId() : "";
        String oldVenueId = this.venue != null ? this.venue.getId() : "";
        // A default floor is chosen only while no floor has been recorded, so a later venue change
        // never overrides a floor that is already set.
        if ( ( currentFloor == Integer.MAX_VALUE ) && ( venue != null ) ) {
            mapControl.selectFloor(venue.getDefaultFloor());
        }
        if (venueWatcher!= null && venue != null) {
            // The watcher is called before this.venue is assigned, so during the callback getVenue
            // still returns the previous venue.
            venueWatcher.onVenueChanged(venue);
        }

        this.venue = venue;

        // If the new Venue has a different Id than the old one, then notify the client.
        if (!newVenueId.equals(oldVenueId)) {
            OnVenueFoundAtCameraTargetListener venueFoundListener = mapControl.getListenerRegistry().getVenueFoundListener();
            if (venueFoundListener != null) {
                // The listener can receive null when the venue is being cleared.
                venueFoundListener.onVenueFoundAtCameraTargetListener(venue);
            }
        }
    }

    void setBuilding( @Nullable MPBuilding building )
    {
        // Works like setVenue: a missing building counts as a blank id, and the default floor
        // index is used only while no floor is recorded.
        final String newBuildingId = building != null ? building.getId() : "";
        final String oldBuildingId = this.building != null ? this.building.getId() : "";

        if ( ( building != null ) && ( currentFloor == Integer.MAX_VALUE ) ) {
            mapControl.selectFloor(building.getDefaultFloorIndex());
        }

        this.building = building;

        if (!newBuildingId.equals(oldBuildingId)) {
            OnBuildingFoundAtCameraTargetListener buildingFoundListener = mapControl.getListenerRegistry().getBuildingFoundListener();
            if (buildingFoundListener != null) {
                buildingFoundListener.onBuildingFoundAtCameraTargetListener(building);
            }
        }
    }

    final void notifyPosition( @Nullable MPPositionResultInterface position ) {

        // Without a context or a map provider nothing is posted, but setPosition has already
        // stored the position in lastPosition.
        if ( ( mapControl.getContext() == null ) ||
            ( cameraHelper.getMapProvider() == null ) ) {
            return;
        }

        ThreadManager.postUi(() -> applyPosition(position));
    }

    void setLocations( @NonNull final List<MPLocation> locations)
    {
        // Copies the entries into the held list, so later changes to the caller's list do not
        // affect this state, and getLocations keeps returning the same list object.
        this.locations.clear();
        this.locations.addAll(locations);
    }

    void setActive( boolean active ) {
        this.active = active;
    }
}
