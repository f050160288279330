// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** The resource groups (tiles, images, json ...) a data set offers for download. */
public class UrlResourceCollection {
    @Nullable @SerializedName("resources") private List<UrlResourceGroup> resources;

    @NonNull
    public List<UrlResourceGroup> getResources() {
        return resources != null ? resources : new ArrayList<>();
    }

    @NonNull
    public List<UrlResourceGroup> getGroups() {
        return getResources();
    }

    @Nullable
    public UrlResourceGroup findResourceByType(@NonNull MPUrlResourceGroupType type) {
        for (UrlResourceGroup g : getResources()) {
            if (g.getType() == type) return g;
        }
        return null;
    }

    /** Sum of the groups' estimated sizes (bytes). */
    public long getTotalEstimatedSize() {
        long total = 0;
        for (UrlResourceGroup g : getResources()) total += g.getEstimatedSize();
        return total;
    }
}
