// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** How a filter is shown on the map: whether locations need a geometry, clustering and marker/cluster modes. */
public class MPFilterBehavior {
    @NonNull public static final MPFilterBehavior DEFAULT = new MPFilterBehavior(false, true, 0, null, 0);

    private final boolean geomIsRequired;
    private final boolean useCluster;
    private final int markerBehavior;
    @Nullable private final MPFilter filterOptions;
    private final int clusterBehavior;

    public MPFilterBehavior(boolean geomIsRequired, boolean useCluster, int markerBehavior,
                            @Nullable MPFilter filterOptions, int clusterBehavior) {
        this.geomIsRequired = geomIsRequired;
        this.useCluster = useCluster;
        this.markerBehavior = markerBehavior;
        this.filterOptions = filterOptions;
        this.clusterBehavior = clusterBehavior;
    }

    public boolean getGeomIsRequired() { return geomIsRequired; }
    public boolean getUseCluster() { return useCluster; }
    public int getMarkerBehavior() { return markerBehavior; }
    @Nullable public MPFilter getFilterOptions() { return filterOptions; }
    public int getClusterBehavior() { return clusterBehavior; }
}
