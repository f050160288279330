package com.quadarix.core;

import androidx.annotation.Nullable;

import com.quadarix.core.errors.MIError;

/**
 * Callback listener for generic loading processes. Always fired on the main thread.
 */
public interface OnLoadingDataReadyListener {
    /**
     * Callback method for when objects you've requested from the QuadaRix service have returned.
     * @param loadingError An error object if a loading error occurred, null otherwise
     */
    void onLoadingDataReady(@Nullable MIError loadingError);
}
