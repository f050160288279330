// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

/** Selection actions of MapControl, as its managers call them. */
interface ControlCallbacks {
    void selectLocationById(String id, MPSelectionBehavior selectionBehavior);

    void selectLocation(MPLocation location, MPSelectionBehavior selectionBehavior);

    void deselect();

    /** The app's veto on a selection (its OnLocationSelectedListener); true when none is set. */
    boolean onLocationSelected(MPLocation location);

    boolean isSelectable(MPLocation location);

    OnVenueFoundAtCameraTargetListener getVenueFoundListener();

    FloorSelectorController getFloorSelectorController();
}
