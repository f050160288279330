// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Keeps the last configuration the app reported (e.g. for density and locale changes). */
final class ConfigurationChangeCallbacks implements ComponentCallbacks {
    @Nullable private Configuration lastConfiguration;

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        lastConfiguration = new Configuration(newConfig);
    }

    @Override
    public void onLowMemory() {
        IconLoader.clearAll();
    }

    @Nullable
    Configuration getLastConfiguration() {
        return lastConfiguration;
    }
}
