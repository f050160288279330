// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/** A distance (metres) or duration (seconds) of a route part, with its text. */
public class MPRouteProperty {
    @Nullable @SerializedName("text") String text;
    @SerializedName("value") double value;

    public MPRouteProperty() {
    }

    public MPRouteProperty(double value) {
        this.value = value;
    }

    @Nullable public String getText() { return text; }
    public double getValue() { return value; }
}
