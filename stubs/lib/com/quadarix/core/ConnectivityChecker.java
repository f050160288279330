// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.annotation.Nullable;

/**
 * Whether the device has a network and the SDK may use it (online mode). Without a context
 * the SDK's application context is used.
 */
final class ConnectivityChecker {
    private static volatile boolean onlineModeEnabled = true;

    private ConnectivityChecker() {
    }

    static boolean isOnlineModeEnabled() {
        return onlineModeEnabled;
    }

    static void setOnlineModeEnabled(boolean enabled) {
        onlineModeEnabled = enabled;
    }

    /** Network available and online mode on. */
    static boolean isConnected(@Nullable Context context) {
        return onlineModeEnabled && isNetworkAvailable(context);
    }

    static boolean isNetworkAvailable(@Nullable Context context) {
        Context c = context != null ? context : QuadaRix.getAppContext();
        if (c == null) return false;
        ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
