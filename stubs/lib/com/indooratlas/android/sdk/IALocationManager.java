// Replacement for the IndoorAtlas SDK (IALocationManager), which no registry serves; written for this
// project as a plain stand-in for the indoor positioning device: there is no positioning hardware or
// service here, so a request is answered with STATUS_OUT_OF_SERVICE and no fix or heading ever
// arrives.
package com.indooratlas.android.sdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class IALocationManager {
    public static final String EXTRA_API_KEY = "com.indooratlas.android.sdk.intent.extras.apiKey";
    public static final String EXTRA_API_SECRET = "com.indooratlas.android.sdk.intent.extras.apiSecret";

    public static final int STATUS_OUT_OF_SERVICE = 0;
    public static final int STATUS_TEMPORARILY_UNAVAILABLE = 1;
    public static final int STATUS_AVAILABLE = 2;
    public static final int STATUS_LIMITED = 10;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<IALocationListener> locationListeners = new ArrayList<>();
    private final List<IAOrientationListener> orientationListeners = new ArrayList<>();
    private boolean destroyed;

    private IALocationManager() {
    }

    public static IALocationManager create(Context context, Bundle extras) {
        return new IALocationManager();
    }

    public boolean requestLocationUpdates(IALocationRequest request, final IALocationListener listener) {
        if (destroyed) return false;
        locationListeners.add(listener);
        handler.post(() -> {
            if (locationListeners.contains(listener)) {
                listener.onStatusChanged("IndoorAtlas", STATUS_OUT_OF_SERVICE, null);
            }
        });
        return true;
    }

    public boolean removeLocationUpdates(IALocationListener listener) {
        return locationListeners.remove(listener);
    }

    public boolean registerOrientationListener(IAOrientationRequest request, IAOrientationListener listener) {
        if (destroyed) return false;
        return orientationListeners.add(listener);
    }

    public boolean unregisterOrientationListener(IAOrientationListener listener) {
        return orientationListeners.remove(listener);
    }

    public void lockIndoors(boolean lock) {
    }

    public void destroy() {
        destroyed = true;
        locationListeners.clear();
        orientationListeners.clear();
    }
}
