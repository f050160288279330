// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;

/** The map padding of a MapControl, and whether a tapped location shows its info window. */
final class PaddingManager {
    @NonNull private final MapControl mapControl;
    @NonNull private MapPadding padding = new MapPadding(0, 0, 0, 0);
    private boolean infoWindowOnClick = true;

    PaddingManager(@NonNull MapControl mapControl) {
        this.mapControl = mapControl;
    }

    @NonNull
    MapPadding getPadding() {
        return padding;
    }

    void setPadding(@NonNull MapPadding padding) {
        this.padding = padding;
    }

    boolean isInfoWindowOnClick() {
        return infoWindowOnClick;
    }

    void setInfoWindowOnClick(boolean show) {
        infoWindowOnClick = show;
    }
}
