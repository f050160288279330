package com.quadarix.core;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadarix.core.models.MPLatLng;

import java.util.List;

/**
 * This listener interface notifies the client that a cluster has been clicked.
 */
public interface OnLocationClusterClickListener {
    /**
     * Called when a cluster has been clicked.
     * @param latLng The center of the cluster in WGS84 coordinates.
     * @param locations A list of nearby locations.
     * @return true if the click is consumed, otherwise false
     */
    @MainThread
    boolean onLocationClusterClick(@NonNull MPLatLng latLng, @Nullable final List<MPLocation> locations);
}
