package com.quadarix.core;

import androidx.annotation.NonNull;

/**
 * Listener invoked when a new location update has been received.
 * Use {@link QuadaRix#setLocationProvider(MPLocationProvider)} and
 * {@link QuadaRix#registerLiveLocationUpdateListener(OnLiveLocationUpdateListener)} to activate
 * receiving location updates.
 */
public interface OnLiveLocationUpdateListener {
    /**
     * Convenience callback for when {@link MapControl} has received and processed a new
     * location update. <b>This is not an on-the-fly change notification! It is only fired once a
     * client has supplied new location input to QuadaRix.</b>
     * @param location The new location update received by the QuadaRix client
     */
    void onLocationReceivedLiveUpdate(@NonNull MPLocation location);
}
