/*
 * Gson-mapped group of URLs that share a type, with an estimated size. The URL list is created on
 * first use by getUrls or addUrls, so callers never get null and can append to a group read from
 * JSON.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

class UrlResourceGroup {
    @SerializedName("type") private MPUrlResourceGroupType type;
    @SerializedName("urls") private List<String> urls;
    /**
     * Stays 0 when the JSON omits the key.
     */
    @SerializedName("estimatedSize") private long estimatedSize;

    @NonNull
    MPUrlResourceGroupType getType() {
        return type;
    }

    @NonNull
    List<String> getUrls() {
        if (this.urls == null) this.urls = new ArrayList<String>();
        return this.urls;
    }

    void addUrls(@NonNull List<String> urls){
        if (this.urls == null) this.urls = new ArrayList<String>();
        this.urls.addAll(urls);
    }

    public long getEstimatedSize() {
        return estimatedSize;
    }
}
