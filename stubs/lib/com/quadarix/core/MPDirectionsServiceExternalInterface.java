// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;

/** An outdoor directions service of the map engine (Google Directions in googlemaps). */
public interface MPDirectionsServiceExternalInterface {
    void query(@NonNull MPPoint origin, @NonNull MPPoint destination, @NonNull MPDirectionsConfig config,
               @NonNull OnRouteResultListener listener);
}
