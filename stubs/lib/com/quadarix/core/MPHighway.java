// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.Nullable;

import java.util.Locale;

/** Walking speed (m/s) on a kind of way of the routing graph. */
final class MPHighway {
    private MPHighway() {
    }

    static double toSpeed(@Nullable String highwayType) {
        if (highwayType == null) return 1.4;
        switch (highwayType.toLowerCase(Locale.ROOT)) {
            case "steps":
            case "ladder":
                return 0.5;
            case "elevator":
            case "wheelchairlift":
                return 0.3;
            case "escalator":
            case "travelator":
                return 1.0;
            default:
                return 1.4;
        }
    }
}
