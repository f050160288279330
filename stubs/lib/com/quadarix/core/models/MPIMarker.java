// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core.models;

import androidx.annotation.Nullable;

/** A marker on the map; its id is the location id it shows. */
public interface MPIMarker {
    @Nullable String getId();
}
