// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import android.graphics.Point;

import androidx.annotation.NonNull;

import com.quadarix.core.models.MPLatLng;
import com.quadarix.core.models.MPVisibleRegion;

/** Screen/map projection of a map at one camera position. */
public interface MPIProjection {
    float getZoom();

    float getMaxZoom();

    float getNativeZoom();

    @NonNull Point toScreenLocation(@NonNull MPLatLng latLng);

    @NonNull MPLatLng fromScreenLocation(@NonNull Point point);

    @NonNull MPVisibleRegion getVisibleRegion();
}
