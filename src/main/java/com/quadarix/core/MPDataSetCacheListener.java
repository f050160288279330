package com.quadarix.core;

import androidx.annotation.NonNull;

/**
 * This callback interface defines a listener for status changes for any dataset.
 *
 * @see MPDataSetCacheManager
 */
public interface MPDataSetCacheListener {

    /**
     * Called when the status for any dataset changes.
     *
     * @param dataSet the data set cache whose status changed
     * @param status  the new status of the data set cache
     */
    void onDataSetStatusChanged(@NonNull MPDataSetCache dataSet, int status);
}
