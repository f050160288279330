package com.quadarix.core;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Listener that allows clients to add or remove {@link MPLocation}s dynamically based on what
 * they think should be on the Map at any given time.
 */
public interface OnWillUpdateLocationsOnMap {
    /**
     * Callback method for when locations are about to be visualized on the map, allowing for extra
     * actions.
     * @param locations List of <code>&lt;MPLocationList&gt;</code> that will be visualized on the
     *                  map.
     */
    void willUpdateLocationsOnMap(@NonNull List<MPLocation> locations);
}
