/*
 * Callback interface that reports lists of locations that were updated or removed, and changes of
 * source status, each call carrying an int index.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;

import java.util.List;

interface LocationSourceListener {
    void onLocationsUpdated(@NonNull List<MPLocation> locations, int index);
    void onLocationsRemoved(@NonNull List<MPLocation> locations, int index);
    void onStatusChanged(@NonNull MPLocationSourceStatus status, int index);
    }
