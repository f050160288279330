package com.quadarix.livedata;

import androidx.annotation.Nullable;

import com.quadarix.core.errors.MIError;

import java.util.List;

/**
 * LiveStateFetcher passes either a non-null list with a null error, or a null list with an error.
 */
interface LiveDataCallback {
    /**
     * The method called back when fetching state data from the QuadaRix servers
     *
     * @param liveUpdates list of {@link LiveUpdate} entries
     * @param quadaRixError an MIError instance if an error occurred or null if returned without an error
     */
    void onResult(@Nullable List<LiveUpdate> liveUpdates, @Nullable MIError quadaRixError);
}
