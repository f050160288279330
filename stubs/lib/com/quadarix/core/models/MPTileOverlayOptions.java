// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core.models;

import androidx.annotation.NonNull;

import com.quadarix.core.MPTileProvider;

/** Options of a floor-plan tile overlay. */
public class MPTileOverlayOptions {
    @NonNull private final MPTileProvider tileProvider;
    private boolean fadeIn = true;
    private boolean visible = true;
    private float transparency;
    private float zIndex;

    public MPTileOverlayOptions(@NonNull MPTileProvider tileProvider) {
        this.tileProvider = tileProvider;
    }

    @NonNull public MPTileProvider getTileProvider() { return tileProvider; }
    public boolean getFadeIn() { return fadeIn; }
    public boolean isVisible() { return visible; }
    public float getTransparency() { return transparency; }
    public float getZIndex() { return zIndex; }

    @NonNull public MPTileOverlayOptions fadeIn(boolean fadeIn) { this.fadeIn = fadeIn; return this; }
    @NonNull public MPTileOverlayOptions visible(boolean visible) { this.visible = visible; return this; }
    @NonNull public MPTileOverlayOptions transparency(float transparency) { this.transparency = transparency; return this; }
    @NonNull public MPTileOverlayOptions zIndex(float zIndex) { this.zIndex = zIndex; return this; }
}
