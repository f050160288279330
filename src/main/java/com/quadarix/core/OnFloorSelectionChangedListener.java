package com.quadarix.core;

import androidx.annotation.NonNull;

/**
 * Interface definition for a callback to be invoked when the selected floor is changed on the {@link MPFloorSelectorInterface} .
 *
 */
public interface OnFloorSelectionChangedListener {

    /**
     * Notify of a change in the {@link MPFloor} selected on an {@link MPFloorSelectorInterface} instance.
     * @param floor The floor selected as part of the change.
     */
    void onFloorSelectionChanged( @NonNull MPFloor floor );
}
