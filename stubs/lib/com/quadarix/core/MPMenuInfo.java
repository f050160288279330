// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/** An entry of an app menu of the solution config. */
public class MPMenuInfo {
    @Nullable @SerializedName("name") String name;
    @Nullable @SerializedName("categoryKey") String categoryKey;
    @Nullable @SerializedName("iconUrl") String iconUrl;

    @Nullable public String getName() { return name; }
    @Nullable public String getCategoryKey() { return categoryKey; }
    @Nullable public String getIconUrl() { return iconUrl; }
}
