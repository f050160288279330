// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/** Name, aliases and custom fields of a venue (in the current language). */
public class MPVenueInfo {
    @Nullable @SerializedName("name") String name;
    @Nullable @SerializedName("aliases") String[] aliases;
    @Nullable @SerializedName("fields") HashMap<String, MPDataField> fields;

    @Nullable public String getName() { return name; }
    @Nullable public String[] getAliases() { return aliases; }
    @Nullable public HashMap<String, MPDataField> getFields() { return fields; }
}
