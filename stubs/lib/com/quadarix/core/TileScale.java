// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

/** Scale of a tile size code relative to 256 px tiles. */
final class TileScale {
    private TileScale() {
    }

    static int scaleFactor(int tileSize) {
        return Math.max(1, TileDimensions.toPixels(tileSize) / 256);
    }
}
