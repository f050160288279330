// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core.models;

import androidx.annotation.NonNull;

/** Receives taps on (or the closing of) a marker's info window. */
public interface MPOnInfoWindowClickListener {
    void onInfoWindowClick(@NonNull MPIMarker marker);
}
