// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;

/** File name under which a downloaded url is cached: its last path segment, with unsafe characters replaced. */
final class CacheFileNames {
    private CacheFileNames() {
    }

    @NonNull
    static String toCacheName(@NonNull String url) {
        String name = url;
        int slash = name.lastIndexOf('/');
        if (slash >= 0 && slash < name.length() - 1) name = name.substring(slash + 1);
        return name.replaceAll("[^A-Za-z0-9._?=&-]", "_");
    }
}
