// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;

import java.io.File;

/** Cache file names of the app config and user roles. */
final class DataPaths {
    private DataPaths() {
    }

    @NonNull
    static String appConfig(@NonNull String baseDir, @NonNull String key) {
        return baseDir + File.separator + "appconfig_" + key + ".json";
    }

    @NonNull
    static String userRoles(@NonNull String baseDir, @NonNull String key) {
        return baseDir + File.separator + "userroles_" + key + ".json";
    }
}
