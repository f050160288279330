// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.livedata;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Live data of the SDK: set up with the API key; told when the app goes to the fore- or background. */
public final class LiveDataManager {
    @Nullable private static LiveDataManager instance;

    @NonNull private final Context appContext;
    @NonNull private final String apiKey;
    private boolean foreground;

    private LiveDataManager(@NonNull Context context, @NonNull String apiKey) {
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.apiKey = apiKey;
    }

    public static synchronized void initialize(@NonNull Context context, @NonNull String apiKey) {
        instance = new LiveDataManager(context, apiKey);
    }

    public static synchronized boolean isInitialized() {
        return instance != null;
    }

    /** Throws IllegalStateException before initialize. */
    @NonNull
    public static synchronized LiveDataManager getInstance() {
        if (instance == null) throw new IllegalStateException("LiveDataManager not initialized");
        return instance;
    }

    @NonNull
    public String getApiKey() {
        return apiKey;
    }

    public void onApplicationStateChanged(boolean foreground) {
        this.foreground = foreground;
    }

    public boolean isInForeground() {
        return foreground;
    }
}
