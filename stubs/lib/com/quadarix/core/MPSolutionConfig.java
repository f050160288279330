// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/** Map settings of the solution: the main display rule, marker collisions and clustering. */
public class MPSolutionConfig {
    @Nullable @SerializedName("mainDisplayRule") private MPImmutableDisplayRule displayRulesConfig;
    @Nullable @SerializedName("collisionHandling") private MPCollisionHandling collisionHandling;
    @Nullable @SerializedName("enableClustering") private Boolean enableClustering;

    /** The solution's main display rule (an empty one when the data has none). */
    @NonNull
    public MPImmutableDisplayRule getDisplayRulesConfig() {
        return displayRulesConfig != null ? displayRulesConfig : new MPImmutableDisplayRule.Builder("").build();
    }

    @NonNull
    public MPCollisionHandling getCollisionHandling() {
        return collisionHandling != null ? collisionHandling : MPCollisionHandling.REMOVE_LABEL_FIRST;
    }

    public void setCollisionHandling(@NonNull MPCollisionHandling collisionHandling) {
        this.collisionHandling = collisionHandling;
    }

    public boolean getEnableClustering() {
        return enableClustering != null && enableClustering;
    }

    public void setEnableClustering(boolean enableClustering) {
        this.enableClustering = enableClustering;
    }
}
