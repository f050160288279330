/*
 * Remembers locations waiting for a map update, keyed by location ID, and reports them to the
 * will-update listener once an update list contains them. getInstance creates the single instance
 * lazily.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class PendingLocationUpdater{
    private static PendingLocationUpdater instance;

    private final HashMap<String, MPLocation> pendingLocations = new HashMap<>();
    private OnWillUpdateLocationsOnMap willUpdateListener;
    private PendingLocationUpdater()
    {

    }

    private void notifyLocationsUpdated(List<MPLocation> locations)
    {
        willUpdateListener.willUpdateLocationsOnMap(locations);
    }

    /**
     * Matched entries leave the pending map and are reported together on the main thread; pending
     * A and B with a list of A and C reports A and keeps B. Without a listener or with nothing
     * pending, nothing changes.
     */
    void updateLocations(@NonNull List<MPLocation> list)
    {
        if ( willUpdateListener == null )
        {
            return;
        }

        if ( pendingLocations.size() == 0 )
        {
            return;
        }

        final List<MPLocation> updatedLocations = new ArrayList<>(pendingLocations.size());
        for(MPLocation location : list )
        {
            if ( pendingLocations.containsKey(location.getLocationId()) )
            {
                updatedLocations.add(location);
                pendingLocations.remove(location.getLocationId());
            }
        }

        if ( updatedLocations.size() > 0 )
        {
            ThreadManager.postMain(()->{
                PendingLocationUpdater.this.notifyLocationsUpdated(updatedLocations);
            });

        }

    }
    static PendingLocationUpdater getInstance()
    {
        if ( instance == null)
        {
            instance = new PendingLocationUpdater();
        }

        return instance;
    }

    void setWillUpdateListener(OnWillUpdateLocationsOnMap willUpdateListener)
    {
        this.willUpdateListener = willUpdateListener;
    }

    void addPendingLocations(@NonNull List<MPLocation> locations)
    {
        for ( MPLocation location : locations )
        {
            // An ID already pending keeps its first location object.
            if ( !pendingLocations.containsKey(location.getLocationId()) )
            {
                pendingLocations.put(location.getLocationId(), location);
            }
        }
    }
}
