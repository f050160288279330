package com.quadarix.core;

import com.google.gson.annotations.SerializedName;

/**
 * Helper class used to deserialize a list of property names and rows of their values
 */
class PropertyValues {
    /**
     * Gson fills these fields from the JSON keys "properties" and "values".
     */
    @SerializedName("properties")
    private String[] properties;
    @SerializedName("values")
    private String[][] values;

    public String[] getProperties() {
        return this.properties;
    }

    /**
     * i must lie within the row count. An out-of-range index throws.
     */
    public String[] getValueRow(int i) {
        return values[i];
    }
}
