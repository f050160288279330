// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadarix.core.models.MPIMapProvider;
import com.quadarix.core.models.MPMapStyle;

/**
 * Venue watcher of a MapControl: the venue in view, its map style, the shown floor and the tile
 * fade-in setting. The tiles themselves are drawn by the map provider (rendering stays a stand-in).
 */
final class FloorSelector {
    private final String apiKey;
    @Nullable private MPIMapProvider mapProvider;
    @Nullable private MPVenue venue;
    @Nullable private MPMapStyle style;
    private int selectedFloor = Integer.MAX_VALUE;
    private boolean tileFadeInEnabled = true;

    FloorSelector(String apiKey, @NonNull MPIMapProvider mapProvider) {
        this.apiKey = apiKey;
        this.mapProvider = mapProvider;
    }

    /** The style set for this map, else the default style of the venue in view. */
    @Nullable
    MPMapStyle getStyle() {
        if (style == null && venue != null) {
            return venue.getDefaultMapStyle();
        }
        return style;
    }

    /** Styles the venue does not offer are ignored. */
    void setMapStyle(@Nullable MPMapStyle style) {
        if (style == null || venue == null || venue.isMapStyleValid(style)) {
            this.style = style;
        }
    }

    void onVenueChanged(@NonNull MPVenue venue) {
        this.venue = venue;
    }

    void setSelectedFloor(int floorIndex) {
        selectedFloor = floorIndex;
    }

    void setTileFadeInEnabled(boolean enabled) {
        tileFadeInEnabled = enabled;
    }

    void release() {
        mapProvider = null;
        venue = null;
    }
}
