// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core.models;

import androidx.annotation.NonNull;

/** Receives marker taps; true consumes the tap. */
public interface MPOnMarkerClickListener {
    boolean onMarkerClick(@NonNull MPIMarker marker);
}
