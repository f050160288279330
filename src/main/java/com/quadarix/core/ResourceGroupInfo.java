/*
 * Gson model of a resource group listing: its UrlResourceGroup entries, an estimated total size
 * and a name, plus a lookup of an entry by type.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

class ResourceGroupInfo {
    @SerializedName("resources")
    private List<UrlResourceGroup> resources;

    @Expose
    @SerializedName("totalEstimatedSize")
    private long totalEstimatedSize;

    @SerializedName("Name")
    private String name;

    ResourceGroupInfo() {
    }

    @NonNull
    List<UrlResourceGroup> getResources() {
        return this.resources;
    }

    long getTotalEstimatedSize() {
        return totalEstimatedSize;
    }

    /**
     * Scans resources in list order and returns the first entry whose type equals targetType, or
     * null when none matches; the list must not be null.
     */
    @Nullable
    UrlResourceGroup findResourceByType(MPUrlResourceGroupType targetType) {
        for(UrlResourceGroup resource : resources) {
            if(resource.getType() == targetType) {
                return resource;
            }
        }

        return null;
    }
}
