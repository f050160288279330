package com.quadarix.livedata;

import androidx.annotation.Nullable;

/**
 * It has a single abstract method, so it can be implemented as a lambda.
 */
public interface OnActiveLiveDataResultListener {
    /**
     * Called when live update data has been received
     *
     * @param activeLiveDataModel - The received data, may be null
     */
    void onDataReceived(@Nullable ActiveLiveDataModel activeLiveDataModel);
}
