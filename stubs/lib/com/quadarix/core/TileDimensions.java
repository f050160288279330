// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

/** Tile size in pixels for a tile size code of the tile set (0 = 256 px, 1 = 512 px). */
final class TileDimensions {
    private TileDimensions() {
    }

    static int toPixels(int tileSize) {
        return tileSize <= 0 ? 256 : (tileSize == 1 ? 512 : tileSize);
    }
}
