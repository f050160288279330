// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;

import com.quadarix.core.models.MPGeoCodeResult;

/** Receives the locations found at a point. */
public interface OnGeoCodeResultReadyListener {
    void onGeoCodeResultReady(@NonNull MPGeoCodeResult result);
}
