// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Finishes setting up a resolved gateway; the gateway needs nothing more here, so it reports success at once. */
final class GatewayInitializer {
    private GatewayInitializer() {
    }

    static void initialize(@NonNull Gateway gateway, @Nullable OnResultReadyListener listener) {
        if (listener != null) listener.onResultReady(null);
    }
}
