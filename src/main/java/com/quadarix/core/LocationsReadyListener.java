/*
 * Callback receiving lists of location lists and an optional error; either argument may be null.
 */
package com.quadarix.core;

import androidx.annotation.Nullable;

import com.quadarix.core.errors.MIError;

import java.util.List;

interface LocationsReadyListener {
    void onLocationsReady(@Nullable List<List<MPLocation>> locations, @Nullable MIError error);
}
