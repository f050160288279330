package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.quadarix.core.models.MPLatLng;

import java.util.List;

/**
 * Callbacks arrive off the main thread, so UI work must be posted back to it.
 */
public interface MPOnMapClickListener
{
    /**
     * Listener for notifications when the user clicks on the map.
     * Invoked on a Worker thread.
     *
     * @param clickPoint The lat/long value of the clicked point.
     * @param hits The MPLocations that were clicked
     * @return true when the click event has been handled
     */
    @WorkerThread
    boolean onMapClick(@NonNull MPLatLng clickPoint, @NonNull List< MPLocation > hits );
}
