// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadarix.core.models.MPLatLngBounds;

/** Something the camera can go to: a point or an area with bounds. */
public interface MPEntity {
    @NonNull MPPoint getPosition();

    boolean isPoint();

    @Nullable MPLatLngBounds getBounds();
}
