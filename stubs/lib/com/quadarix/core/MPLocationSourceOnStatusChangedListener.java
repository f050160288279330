// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;

/** Told when a location source (by its index) changes status. */
public interface MPLocationSourceOnStatusChangedListener {
    void onStatusChanged(@NonNull MPLocationSourceStatus status, int sourceId);
}
