// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/** A custom field of a location, venue or type: its text value and display name. */
public class MPDataField {
    @Nullable @SerializedName("text") String text;
    @Nullable @SerializedName("value") String value;
    @Nullable @SerializedName("type") String type;

    public MPDataField() {
    }

    public MPDataField(@Nullable String text, @Nullable String value, @Nullable String type) {
        this.text = text;
        this.value = value;
        this.type = type;
    }

    @Nullable public String getText() { return text; }
    @Nullable public String getValue() { return value; }
    @Nullable public String getType() { return type; }
}
