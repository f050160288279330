// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;

/** Endpoints shared by the SDK modules (from the core BuildConfig). */
public final class MPSharedConfig {
    /** Live data REST api. */
    @NonNull public static final String liveDataApi = BuildConfig.liveDataApi;
    /** Live data MQTT broker. */
    @NonNull public static final String liveDataMqtt = BuildConfig.liveDataMqtt;

    private MPSharedConfig() {
    }
}
