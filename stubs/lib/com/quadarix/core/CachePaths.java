// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.List;

/** Cache file names of the data loaders (under a data set's directory). */
final class CachePaths {
    private CachePaths() {
    }

    @NonNull
    static String buildPath(@NonNull String dir, @NonNull String fileName) {
        return dir + File.separator + fileName;
    }

    /** Locations file of a cache key; the user roles, when given, make it a file of its own. */
    @NonNull
    static String buildFileName(@NonNull String baseDir, @NonNull String cacheKey, @Nullable List<MPUserRole> userRoles) {
        StringBuilder sb = new StringBuilder(baseDir).append(File.separator).append("locations_").append(cacheKey);
        if (userRoles != null) {
            for (MPUserRole role : userRoles) sb.append('_').append(role.getKey());
        }
        return sb.append(".json").toString();
    }

    @NonNull
    static String getFilePath(@NonNull String baseDir, @NonNull String cacheKey) {
        return baseDir + File.separator + "buildings_" + cacheKey + ".json";
    }

    @NonNull
    static String routeLayersFile(@NonNull String baseDir, @NonNull String cacheKey) {
        return baseDir + File.separator + "routelayers_" + cacheKey + ".json";
    }
}
