// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The locations of the last render pass. */
final class LocationRenderRegistry {
    private static final LocationRenderRegistry INSTANCE = new LocationRenderRegistry();
    private List<MPLocation> rendered = Collections.emptyList();

    private LocationRenderRegistry() {
    }

    @NonNull
    static LocationRenderRegistry getInstance() {
        return INSTANCE;
    }

    synchronized void register(@NonNull List<MPLocation> locations) {
        rendered = new ArrayList<>(locations);
    }

    @NonNull
    synchronized List<MPLocation> getRendered() {
        return rendered;
    }
}
