// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Per-location marker size overrides; this solution data has none, so every location keeps its rule's size. */
class CompanySizeParser {
    @Nullable
    MPIconSize parse(@NonNull String locationId) {
        return null;
    }
}
