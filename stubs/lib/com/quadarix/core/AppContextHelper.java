// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import android.content.Context;

import androidx.annotation.NonNull;

/** Holds the application context of the SDK. */
final class AppContextHelper {
    @NonNull private final Context appContext;

    AppContextHelper(@NonNull Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @NonNull
    Context getAppContext() {
        return appContext;
    }
}
