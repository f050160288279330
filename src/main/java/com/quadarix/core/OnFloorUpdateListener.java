package com.quadarix.core;

import androidx.annotation.Nullable;

/**
 * MapControl registers one of these to refresh live data on each floor change.
 */
public interface OnFloorUpdateListener {
    /**
     * Called when the active floor is updated
     *
     * @param building    Active building
     * @param floorNumber Active floor
     */
    void onFloorUpdate(@Nullable MPBuilding building, int floorNumber);
}
