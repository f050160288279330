// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/** An obstacle on a route: the route layer that blocks it. */
public class MPRouteObstacle {
    @NonNull private final RouteLayer layer;

    MPRouteObstacle(@NonNull RouteLayer layer) {
        this.layer = layer;
    }

    @Nullable public String getId() { return layer.getId(); }
    @Nullable public String getName() { return layer.getName(); }
    @NonNull public List<String> getObstacleIds() { return layer.getObstacleIds(); }
}
