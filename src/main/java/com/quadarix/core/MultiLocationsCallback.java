/*
 * Callback delivering a location result, its data set, combined names and an optional error, each
 * of which may be null.
 */
package com.quadarix.core;

import androidx.annotation.Nullable;

import com.quadarix.core.errors.MIError;

import java.util.List;

interface MultiLocationsCallback {
    void onLocationsResult(@Nullable List<MPLocation> result, @Nullable List<MPLocation> dataSet, @Nullable List<String> combinedNames, @Nullable MIError error);
}
