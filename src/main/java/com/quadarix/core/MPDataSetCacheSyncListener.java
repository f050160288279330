package com.quadarix.core;

import androidx.annotation.NonNull;

/**
 * This callback interface defines a listener for changes to the data set sync status.
 *
 * @see MPDataSetCacheManager
 * @see MPDataSetCache
 */
public interface MPDataSetCacheSyncListener {

    /**
     * Make sure to set the listener in {@link MPDataSetCacheManager} method {@link MPDataSetCacheManager#addMPDataSetCacheSyncListener}
     *
     * @param cache Information about a data sets.
     * @param status Status of the DataSetCache synchronization.
     */
    void onDataSetSyncStatusChanged(@NonNull MPDataSetCache cache, int status);
}
