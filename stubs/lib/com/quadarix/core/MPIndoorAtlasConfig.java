// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/** IndoorAtlas positioning settings of the solution (server data): key, secret and floor mapping. */
public class MPIndoorAtlasConfig {
    @Nullable @SerializedName("key") private String key;
    @Nullable @SerializedName("secret") private String secret;
    /** IndoorAtlas floor level (as text) to the solution's floor index. */
    @Nullable @SerializedName("floorMapping") private Map<String, Integer> floorMapping;

    @Nullable
    public String getKey() {
        return key;
    }

    @Nullable
    public String getSecret() {
        return secret;
    }

    /** The floor index for an IndoorAtlas floor level, or null when it is not mapped. */
    @Nullable
    public Integer getMappedFloorIndex(int floorLevel) {
        return floorMapping != null ? floorMapping.get(String.valueOf(floorLevel)) : null;
    }
}
