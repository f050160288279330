// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core.models;

import androidx.annotation.Nullable;

/** One map tile: its size in pixels and its image bytes (null data means no tile). */
public class MPTile {
    private final int width;
    private final int height;
    @Nullable private final byte[] data;

    public MPTile() {
        this(0, 0, null);
    }

    public MPTile(int width, int height, @Nullable byte[] data) {
        this.width = width;
        this.height = height;
        this.data = data;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Nullable
    public byte[] getData() {
        return data;
    }
}
