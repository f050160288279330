package com.quadarix.core;

import androidx.annotation.Nullable;

import com.quadarix.core.errors.MIError;

import java.util.List;

/**
 * Callback listener for location data updates.
 * See {@link OnResultReadyListener} for details about expectations on what is returned.
 */
public interface OnLocationsReadyListener {

    /**
     * Callback method for when location objects you've requested from the QuadaRix service have returned.
     * @param results List of MPLocation objects
     * @param loadingError If an error occurs during loading, details about it are available here.
     *                     A variety of errors may occur but most are related to network connection problems. <br/>
     *                     Note that the error object is <b>not</b> null if offline.
     */
    void onLocationsReady(@Nullable List<MPLocation> results, @Nullable MIError loadingError);
}
