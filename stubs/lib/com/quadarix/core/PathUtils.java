// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;

/** Joins path parts onto a builder. */
final class PathUtils {
    private PathUtils() {
    }

    @NonNull
    static String join(@NonNull StringBuilder start, @NonNull String... parts) {
        for (String p : parts) start.append(p);
        return start.toString();
    }
}
