// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.Nullable;

/** A node of the shortest-path search: cost so far, visited, and how it was reached. */
class SearchNode {
    int index;
    double cost = Double.MAX_VALUE;
    boolean visited;
    @Nullable MPNodeData node;
    @Nullable MPNodeData previousNode;
    @Nullable RouteSegment viaEdge;
}
