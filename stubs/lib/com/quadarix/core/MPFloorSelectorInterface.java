// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/** A floor selector view the map shows for the current building (the app may supply its own). */
public interface MPFloorSelectorInterface {
    /** The selector's view (added to the map's view group), or null when it has none. */
    @Nullable View getView();

    /** The floors of the current building, or null to clear. */
    void setList(@Nullable List<MPFloor> floors);

    void setSelectedFloor(@NonNull MPFloor floor);

    void setSelectedFloorByZIndex(int floorIndex);

    void setOnFloorSelectionChangedListener(@Nullable OnFloorSelectionChangedListener listener);

    /** Shows or hides the selector, animated or not. */
    void show(boolean show, boolean animated);

    /** Marks the floor the user is on. */
    void setUserPositionFloor(int floorIndex);

    void zoomLevelChanged(float newZoomLevel);

    /** Whether the floor follows the camera automatically. */
    boolean isAutoFloorChangeEnabled();
}
