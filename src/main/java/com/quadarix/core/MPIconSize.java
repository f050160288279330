package com.quadarix.core;

import androidx.annotation.IntRange;

import com.google.gson.annotations.SerializedName;

/**
 * Gson reads and writes these fields under the JSON names "width" and "height".
 */
public class MPIconSize {

    @SerializedName("width")
    private final int width;
    @SerializedName("height")
    private final int height;

    /**
     * Class constructor
     *
     * @param width The width of the item on the map
     * @param height The height of the item on the map
     */
    public MPIconSize(@IntRange(from = 0) int width, @IntRange(from = 0) int height) {
        // @IntRange is a lint annotation only; negative values are stored as given at runtime.
        this.width = width;
        this.height = height;
    }

    /**
     * Gets the height of this item.
     *
     * @return Item height
     */
    public int getHeight() {
        return height;
    }

    /**
     * Gets the width of this item.
     *
     * @return Item width
     */
    public int getWidth() {
        return width;
    }
}
