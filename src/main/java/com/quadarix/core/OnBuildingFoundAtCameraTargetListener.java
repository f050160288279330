package com.quadarix.core;

import androidx.annotation.Nullable;

/**
 * Set on a map through MapControl.setOnCurrentBuildingChangedListener; null means outside any
 * building.
 */
public interface OnBuildingFoundAtCameraTargetListener
{
    /**
     * Called when user moves maps, when center of the map has entered or is leaving a building.
     * Called with null whenever center of the map is not inside a building.
     *
     * @param building Current building under the center of the map. Null if it is not above a building
     */
    void onBuildingFoundAtCameraTargetListener(@Nullable MPBuilding building);
}
