// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core.models;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Supplies the info window views of markers. */
public interface IInfoWindowAdapter {
    @Nullable View getInfoWindow(@NonNull MPIMarker marker);

    @Nullable View getInfoContents(@NonNull MPIMarker marker);
}
