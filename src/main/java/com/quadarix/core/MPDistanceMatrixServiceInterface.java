/*
 * Declares a distance-matrix request from source to destination points that delivers its results
 * to a listener.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;

import java.util.List;

public interface MPDistanceMatrixServiceInterface {
    void getMatrix(@NonNull List<MPPoint> src, @NonNull List<MPPoint> dest, @NonNull OnDistanceMatrixResultListener listener, boolean resolve);
}
