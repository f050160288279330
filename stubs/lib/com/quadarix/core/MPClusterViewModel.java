// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** The view model of a cluster: the cluster location with the adapter's image or its member count as label. */
public class MPClusterViewModel extends MPLocationViewModel {
    private final int count;

    public MPClusterViewModel(@NonNull MPLocation clusterLocation, @Nullable MPDisplayRule rule, @Nullable String source,
                              float zoom, int zoomOffset, @NonNull String sourceInfo, @Nullable Bitmap image) {
        super(clusterLocation, rule, source, zoom, zoomOffset, false, null);
        this.count = 0;
        propertyData.sourceInfo = sourceInfo;
        if (image != null) {
            mImage = image;
            mIconId = "cluster:" + clusterLocation.getLocationId();
            propertyData.iconOpacity = 1.0;
        }
    }

    public MPClusterViewModel(@NonNull MPLocation clusterLocation, @Nullable MPDisplayRule rule, @Nullable String source,
                              float zoom, int zoomOffset, @NonNull String sourceInfo, int count) {
        super(clusterLocation, rule, source, zoom, zoomOffset, false, null);
        this.count = count;
        propertyData.sourceInfo = sourceInfo;
        propertyData.label = String.valueOf(count);
    }

    /** Number of locations in the cluster (0 when an adapter image stands for it). */
    public int getCount() {
        return count;
    }
}
