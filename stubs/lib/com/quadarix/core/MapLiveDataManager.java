// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Live data of one MapControl: the enabled domains and their update listeners. Live updates come
 * from the vendor's MQTT broker, which is not reachable here, so no update arrives (stand-in);
 * refresh redraws the map with the current data.
 */
final class MapLiveDataManager {
    private final DataProvider provider;
    private final MapView mapView;
    private final ControlView controlView;
    private final WeakReference<Context> contextRef;
    private final Map<String, OnLiveLocationUpdateListener> domains = new HashMap<>();

    MapLiveDataManager(DataProvider provider, MapView mapView, ControlView controlView, WeakReference<Context> contextRef) {
        this.provider = provider;
        this.mapView = mapView;
        this.controlView = controlView;
        this.contextRef = contextRef;
    }

    void enable(@NonNull String domain, @Nullable OnLiveLocationUpdateListener listener) {
        domains.put(domain, listener);
    }

    void disable(@Nullable String domain) {
        domains.remove(domain);
    }

    void refresh() {
        if (!domains.isEmpty()) {
            mapView.updateMap(false);
        }
    }
}
