// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** What one render pass uses: the projection, collision strategy, clustering and the selection's rule. */
public class MPMapRendererConfig {
    @NonNull private final MPIProjection projection;
    @NonNull private final MPCollisionHandling collisionHandling;
    private final boolean clusteringEnabled;
    @Nullable private final MPDisplayRule selectionDisplayRule;

    public MPMapRendererConfig(@NonNull MPIProjection projection, @NonNull MPCollisionHandling collisionHandling,
                               boolean clusteringEnabled, @Nullable MPDisplayRule selectionDisplayRule) {
        this.projection = projection;
        this.collisionHandling = collisionHandling;
        this.clusteringEnabled = clusteringEnabled;
        this.selectionDisplayRule = selectionDisplayRule;
    }

    @NonNull public MPIProjection getProjection() { return projection; }
    @NonNull public MPCollisionHandling getCollisionHandling() { return collisionHandling; }
    public boolean isClusteringEnabled() { return clusteringEnabled; }
    public MPDisplayRule getSelectionDisplayRule() { return selectionDisplayRule; }
}
