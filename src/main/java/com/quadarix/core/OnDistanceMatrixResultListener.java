package com.quadarix.core;

import androidx.annotation.Nullable;

import com.quadarix.core.errors.MIError;

public interface OnDistanceMatrixResultListener {
    /**
     * Called when results from the distance matrix service are received.
     *
     * @param response MPDistanceMatrixResponse response object.
     * @param error MIError error object if an error occurred fetching the result.
     */
    void onDistanceMatrixResult(@Nullable MPDistanceMatrixResponse response, @Nullable MIError error);
}
