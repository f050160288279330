package com.quadarix.core;

import androidx.annotation.Nullable;

/**
 * An interface for managing the selected location.
 */
public interface OnLocationSelectedListener {

    /**
     * Notifies listeners that a location has been selected.
     * @param selectedLocation The selected location, null if the selected location has been
     *                         deselected
     * @return true if the selection is consumed, otherwise false
     */
    boolean onLocationSelected(@Nullable MPLocation selectedLocation);

}
