// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** A route layer of a venue: a named obstacle (e.g. a closed door) and the routing ids it blocks. */
public class RouteLayer {
    @Nullable @SerializedName("id") String id;
    @Nullable @SerializedName("name") String name;
    @Nullable @SerializedName("obstacleIds") List<String> obstacleIds;

    @Nullable public String getId() { return id; }
    @Nullable public String getName() { return name; }

    @NonNull
    public List<String> getObstacleIds() {
        return obstacleIds != null ? obstacleIds : new ArrayList<>();
    }
}
