/*
 * Receives a measured request round trip, in milliseconds, from NetworkClient.measureSync.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;

interface MeasureCallback {
    void onMeasured(@NonNull final int ms);
}
