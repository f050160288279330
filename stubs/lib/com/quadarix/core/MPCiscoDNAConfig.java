// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/** Cisco DNA positioning settings of the solution (server data). */
public class MPCiscoDNAConfig {
    @Nullable @SerializedName("tenantId") private String tenantId;

    @Nullable
    public String getTenantId() {
        return tenantId;
    }
}
