// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/** A location category: its key and its (translated) name. */
public class MPCategory {
    @Nullable @SerializedName("key") String key;
    @Nullable @SerializedName("value") String value;
    /** Index of the category in the location service groups. */
    transient int groupIndex;

    @Nullable public String getKey() { return key; }
    @Nullable public String getValue() { return value; }
}
