// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;

/** Starts a log message to append to. */
public final class LogMessageBuilder {
    private LogMessageBuilder() {
    }

    @NonNull
    public static StringBuilder create(@NonNull String start) {
        return new StringBuilder(start);
    }

    @NonNull
    public static StringBuilder start(@NonNull String start) {
        return new StringBuilder(start);
    }

    @NonNull
    public static StringBuilder of(@NonNull String start) {
        return new StringBuilder(start);
    }
}
