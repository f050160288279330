// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;

/** How much of a data set is kept offline: BASIC the data, DETAILED also images, FULL also map tiles. */
public enum MPDataSetCacheScope {
    BASIC, DETAILED, FULL;

    /** Whether resources of this type are downloaded in this scope. */
    boolean typeIsIncluded(@NonNull MPUrlResourceGroupType type) {
        switch (type) {
            case TYPE_JSON:
                return true;
            case TYPE_IMAGES:
            case TYPE_EXT_IMAGES:
                return this != BASIC;
            case TYPE_TILES:
                return this == FULL;
            default:
                return false;
        }
    }

    boolean hasTiles() {
        return this == FULL;
    }
}
