package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Wrapper around an array of {@link GraphData}.
 */
class GraphList {
    @SerializedName("graphs")
    private final GraphData[] graphs;

    /**
     * Creates an instance with the specified array of graph data
     *
     * @param graphs to be packed in the wrapper
     */
    GraphList(@NonNull GraphData[] graphs) {
        this.graphs = graphs;
    }

    /**
     * Gets the array of graph data
     *
     * @return array of graph data
     */
    @Nullable
    GraphData[] getGraphs() {
        return graphs;
    }

    /**
     * Finds and returns the graph data having the specified "graphId"
     *
     * @param graphId The graph id to search for
     * @return The graph found or null
     */
    @Nullable
    GraphData findGraph(@NonNull String graphId) {
        // Matching ignores case. With duplicate ids, the first graph in array order is returned.
        for(GraphData graph : graphs) {
            if (graph.getGraphId().equalsIgnoreCase(graphId)) {
                return graph;
            }
        }
        return null;
    }
}
