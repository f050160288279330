// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;

/** One analytics entry of a log package: domain, event, time and parameters. */
class AnalyticsEventBuilder {
    @SerializedName("domain") @NonNull private final String domain;
    @SerializedName("event") @NonNull private final String event;
    @SerializedName("timestamp") private final long timestamp = System.currentTimeMillis();
    @SerializedName("parameters") @NonNull private final LinkedHashMap<String, String> parameters = new LinkedHashMap<>();

    private AnalyticsEventBuilder(@NonNull LogDomain domain, @NonNull Event event) {
        this.domain = domain.name();
        this.event = event.name();
    }

    @NonNull
    static AnalyticsEventBuilder create(@NonNull LogDomain domain, @NonNull Event event) {
        return new AnalyticsEventBuilder(domain, event);
    }

    @NonNull
    static AnalyticsEventBuilder of(@NonNull LogDomain domain, @NonNull Event event) {
        return create(domain, event);
    }

    @NonNull
    AnalyticsEventBuilder put(@NonNull String key, @Nullable String value) {
        parameters.put(key, value);
        return this;
    }

    @NonNull
    AnalyticsEventBuilder addParameter(@NonNull String key, @Nullable String value) {
        return put(key, value);
    }
}
