package com.quadarix.livedata;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quadarix.core.MPDebugLog;
import com.quadarix.core.MPLocation;
import com.quadarix.core.MPQuadaRixLocationSource;
import com.quadarix.core.QuadaRix;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Location source for QuadaRix location data which applies {@link LiveUpdate} objects
 * to the matching {@link MPLocation} objects and passes those on as updated locations.
 */
public class MPQuadaRixLiveLocationSource extends MPQuadaRixLocationSource {

    /**
     * Constructor
     *  @param appContextWeakReference the apps application context weak reference within it
     */
    public MPQuadaRixLiveLocationSource(@NonNull WeakReference<Context> appContextWeakReference) {
        super(appContextWeakReference);
    }

    /**
     * Updates whose id matches no location are dropped. updateLocations is called even when the
     * list ends up empty.
     */
    void applyLiveUpdates(List<LiveUpdate> liveUpdates) {

        // Updates received before QuadaRix is ready are discarded, not queued for later.
        if (!QuadaRix.isReady()) {
            // Trying to use LiveData before QuadaRix has been initialized. Discard liveData
            MPDebugLog.LogW(MPQuadaRixLiveLocationSource.class.getSimpleName(), "Message received before QuadaRix is ready - skipping it");
            return;
        }

        final ArrayList<MPLocation> updateLocations = new ArrayList<>(liveUpdates.size());

        // Now apply the live updates
        for (LiveUpdate liveUpdate : liveUpdates) {

            MPLocation location = QuadaRix.getLocationById(liveUpdate.getId());

            if (location != null) {
                // The location object itself is changed before it is passed on.
                location.setLiveUpdate(liveUpdate);
                updateLocations.add(location);
            }
        }

        super.updateLocations(updateLocations);
    }
}
