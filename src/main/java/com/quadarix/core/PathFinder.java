/*
 * Finds least-cost routes over routing graphs with Dijkstra's algorithm. initialize must run
 * first. It turns each GraphData of a GraphList into shared static node and edge tables keyed by
 * graph id, links every node to its neighbours and to the edges reaching them, and records flagged
 * nodes separately. Each PathFinder instance then runs one search from a start node in its
 * constructor, weighting edges by travel time plus penalties. It keeps per-node results so
 * getPathTo and toEdgePath can walk back from a destination. Node and edge indices past the base
 * tables are looked up in per-graph override arrays.
 */
package com.quadarix.core;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.PriorityQueue;

/**
 * Implements the Dijkstra algorithm for finding the shortest path between two points in a graph
 */
final class PathFinder {

    /**
     * Graph source kept for the per-search lookups of distances, highway types, wait times and
     * access rules.
     */
    private static GraphList dataSource;
    /**
     * Per graph id, node objects indexed by node id, built by initialize; slots for nodes that no
     * edge touches stay null.
     */
    private static HashMap<String, MPNodeData[]> nodesByDataSet;
    private static HashMap<String, RouteSegment[]> edgesByDataSet;
    /**
     * Per graph id, the nodes whose hasFlags returned true, each listed once.
     */
    private static HashMap<String, List<MPNodeData>> specialNodesByDataSet;

    /**
     * Override tables hold nodes and edges whose indices start after the base arrays; getNodeData,
     * getEdgeData and the edge helpers switch to them for any index at or past the base count.
     */
    private static final HashMap<String, SparseArray<RouteSegment>> edgeOverrides = new HashMap<>();
    private static final HashMap<String, SparseArray<MPNodeData>> nodeOverrides = new HashMap<>();
    /**
     * Set only at the end of initialize; until then the constructor returns without searching.
     */
    private static boolean initialized = false;

    /**
     * Node used by the search algorithm
     */
    private SearchNode[] searchNodes = null;

    /**
     * Index of the start node
     */
    private int startIndex = -1;

    /**
     * Constructor executes the shortest path search for the given input
     *
     * @param startVertexIdx Index of the starting node
     * @param dataSetID      Graph ID
     * @param modes          List of traversal modes
     * @param avoid          List of features to avoid
     */
    PathFinder(int startVertexIdx, String dataSetID, List<String> modes, @Nullable List<String> avoid) {
        // Without initialize, with an unknown graph id or with no data source, the search is
        // skipped and searchNodes stays null, so getPathTo returns null.
        GraphList dataSource = PathFinder.dataSource;
        if (!initialized || !nodesByDataSet.containsKey(dataSetID) || dataSource == null) {
            return;
        }

        RouteSegment[] edges = edgesByDataSet.get(dataSetID);
        MPNodeData[] nodes = nodesByDataSet.get(dataSetID);
        SparseArray<RouteSegment> edgeOverride = edgeOverrides.get(dataSetID);
        SparseArray<MPNodeData> nodeOverride = nodeOverrides.get(dataSetID);

        int nodesCount = nodes.length;
        int edgesCount = edges.length;
        // Search slots cover the base nodes plus one per override entry; a slot at or past
        // nodesCount takes its node from the override with that key.
        int extraNodes = nodeOverride == null ? 0 : nodeOverride.size();
        int totalSize = nodesCount + extraNodes;
        SearchNode[] nodesSearch = new SearchNode[totalSize];
        GraphData graph = dataSource.findGraph(dataSetID);

        // Ordered by accumulated cost, cheapest first, with an initial capacity of 128.
        PriorityQueue<SearchNode> pq = new PriorityQueue<>(128, (a, b) -> Double.compare(a.cost, b.cost));

        searchNodes = nodesSearch;
        startIndex = startVertexIdx;

        // Initialize data needed for the Dijkstra search
        for (int nodeCounter = 0; nodeCounter < totalSize; nodeCounter++) {
            SearchNode searchNode = new SearchNode();
            nodesSearch[nodeCounter] = searchNode;
            searchNode.index = nodeCounter;
            searchNode.node = getNodeData(nodes, nodeOverride, nodesCount, nodeCounter);
        }

        // useSteps is true when modes holds any of these three exact strings; modes must not be
        // null, since contains is called on it directly.
        boolean useSteps = modes.contains("steps") || modes.contains("ladder") || modes.contains("escalator");
        SearchNode start = nodesSearch[startIndex];
        start.cost = 0;
        pq.add(start);
        // At most totalSize nodes are polled, and the loop ends early once the queue is empty.
        for (int i = 0; i < totalSize; i++) {
            if (pq.size() == 0)
                break;

            // Vertex with shortest distance (first iteration will return source).
            SearchNode u = pq.poll();
            int uIndex = (u != null) ? u.index : -1;
            // Polling a node whose cost is still Double.MAX_VALUE ends the whole search.
            if (uIndex < 0 || nodesSearch[uIndex].cost == Double.MAX_VALUE)
                return;

            SearchNode up = nodesSearch[uIndex];
            up.visited = true;

            MPNodeData ud = getNodeData(nodes, nodeOverride, nodesCount, uIndex);
            // Slots without node data, meaning ids untouched by any edge, have no outgoing edges
            // to relax.
            if (ud == null)
                continue;

            // Visit each edge exiting u
            int outBound = ud.toNodesIds.size();
            for (int e = 0; e < outBound; e++) {
                int v = ud.toNodesIds.get(e);
                int eID = ud.viaEdgesIds.get(e);
                SearchNode vp = nodesSearch[v];

                // A neighbour for which hasRestriction returns true is marked visited, so later
                // relaxations skip it and never lower its cost.
                if (hasRestriction(vp.index, avoid, graph, nodesCount)) {
                    vp.visited = true;
                }

                // Edges for which isEdgeBlocked returns true are not relaxed; override edges are
                // never checked.
                if (isEdgeBlocked(eID, avoid, graph, edgesCount))
                    continue;

                double len = getEdgeLength(eID, graph, edgesCount, edgeOverride);
                String etype = getEdgeType(eID, graph, edgesCount, edgeOverride);
                // Travel time is length divided by the speed MPHighway gives the edge's highway
                // type; for example, an edge of length 60 at speed 4 costs 15 before penalties.
                double speed = MPHighway.toSpeed(getEdgeType(eID, graph, edgesCount, edgeOverride)) * 1.0;
                double hours = len / speed;
                // The edge's wait time and the wait time of the node being entered are both added
                // as plain cost units.
                int waitTime = getEdgePenalty(eID, graph, edgesCount, edgeOverride) + getWaitTime(v, graph, nodesCount, nodeOverride);
                String vtype = getNodeType(v, graph, nodesCount);

                if (vtype.equals("gate")) {
                    hours += 2; // penalty for traversing a gate
                } else if (vtype.equals("gateElevator")) {
                    hours += 20; // penalty for traversing a gate with elevator
                }

                // A 300 addition outweighs both gate penalties. With useSteps, wheelchair lifts
                // and ramps take it; otherwise steps, ladders and escalators do.
                if (!useSteps && (etype.equals("steps") || etype.equals("ladder") || etype.equals("escalator"))) {
                    // Penalty for steps
                    hours += 300;
                }

                if (useSteps && (etype.equals("wheelchairlift") || etype.equals("wheelchairramp"))) {
                    // Penalty for lift/ramp
                    hours += 300;
                }

                if (waitTime > 0) {
                    hours += waitTime;
                }

                // Standard relaxation: with u at cost 10 and a step cost of 5, a neighbour at cost
                // 20 drops to 15 and records u as its previous node and this edge as its route.
                // The node is removed and re-added because a PriorityQueue does not reorder an
                // element whose key changes.
                if (!vp.visited && vp.cost > up.cost + hours) {
                    vp.cost = up.cost + hours;
                    vp.previousNode = getNodeData(nodes, nodeOverride, nodesCount, uIndex);
                    vp.viaEdge = getEdgeData(edges, edgeOverride, edgesCount, eID);

                    pq.remove(vp);
                    pq.add(vp);
                }
            }
        }
    }

    /**
     * Override edges supply their own waitTime; base edges take it from the graph.
     */
    private int getEdgePenalty(int edgeIndex, GraphData graph, int edgesCount, SparseArray<RouteSegment> override) {
        return (edgeIndex >= edgesCount) ?
                override.get(edgeIndex).waitTime :
                graph.getEdgeWaitTime(edgeIndex);
    }

    /**
     * Same split as getEdgePenalty, applied to the node being entered.
     */
    private int getWaitTime(int nodeIndex, GraphData graph, int nodesCount, SparseArray<MPNodeData> override) {
        return (nodeIndex >= nodesCount) ?
                override.get(nodeIndex).waitTime :
                graph.getNodeWaitTime(nodeIndex);
    }

    /**
     * Rebuilds all static tables from scratch, replacing any earlier initialization; a GraphList
     * without graphs leaves empty maps and still marks the class initialized.
     */
    public static void initialize(@NonNull GraphList graphs) {
        dataSource = graphs;

        GraphData[] arrayGraphData = graphs.getGraphs();
        int graphsCount = (arrayGraphData != null) ? arrayGraphData.length : 0;
        nodesByDataSet = new HashMap<>(graphsCount);
        edgesByDataSet = new HashMap<>(graphsCount);
        specialNodesByDataSet = new HashMap<>();

        if (arrayGraphData == null) {
            initialized = true;
            return;
        }

        List<GraphData> listGraphData = Collections.synchronizedList(Arrays.asList(arrayGraphData));
        for (GraphData graph : listGraphData) {
            int nodesCount = graph.getNodeData().length;
            MPNodeData[] nodeDataArray = new MPNodeData[nodesCount];
            RouteSegment[] routeSegmentArray = new RouteSegment[graph.getEdgeData().length];

            ArrayList<MPNodeData> skipNodes = new ArrayList<>();
            // Each edge is a chain of node ids. Every consecutive pair is linked in both
            // directions, so an edge with k nodes yields k-1 links. Each linked node records the
            // edge index in viaEdgesIds alongside the neighbour in toNodesIds.
            for (int edgeCounter = 0, n = graph.getEdgeData().length; edgeCounter < n; edgeCounter++) {
                final int[] edgeNodes = graph.getEdgeNodes(edgeCounter);
                // route.level holds the edge's own index.
                RouteSegment route = routeSegmentArray[edgeCounter] = new RouteSegment();
                route.nodes = new MPNodeData[edgeNodes.length];
                route.level = edgeCounter;
                route.context = graph.getEdgeContext(edgeCounter);

                List<String> edgeRestrictions = null;
                if (graph.edgeAccess != null) {
                    // The graph's restriction map is built on first use and cached on the graph,
                    // where later edges and later initializations reuse it.
                    if (graph.edgeRestrictionCache == null) {
                        graph.edgeRestrictionCache = graph.buildRestrictionMap(graph.edgeAccess);
                    }

                    if (graph.edgeRestrictionCache != null) {
                        edgeRestrictions = graph.edgeRestrictionCache.get(edgeCounter);
                    }
                }
                route.labels = edgeRestrictions;
                route.distance = graph.getEdgeDistance(edgeCounter);
                route.highwayType = graph.getEdgeHighway(edgeCounter);
                route.waitTime = graph.getEdgeWaitTime(edgeCounter);

                // Add all nodes from the edge to nodes array
                int nEnd = edgeNodes.length - 1;
                for (int n0 = 0; n0 < nEnd; n0++) {
                    final int nodeAIndex = edgeNodes[n0];
                    final int nodeBIndex = edgeNodes[n0 + 1];
                    // A pair with either node beyond the node table is skipped.
                    if (nodeAIndex > nodesCount - 1 || nodeBIndex > nodesCount - 1) {
                        continue;
                    }

                    MPNodeData nodeA = nodeDataArray[nodeAIndex];
                    if (nodeA == null) {
                        nodeA = nodeDataArray[nodeAIndex] = new MPNodeData();
                    }

                    // Node attributes are rewritten from the graph each time the node appears in a
                    // pair; only the neighbour, edge-id and edge lists accumulate.
                    nodeA.nodeId = nodeAIndex;
                    graph.getNodeBoundaryName(nodeAIndex);
                    nodeA.flags = graph.getNodeBoundary(nodeAIndex);
                    nodeA.restrictions = graph.getNodeRestrictions(nodeAIndex);
                    nodeA.waitTime = graph.getNodeWaitTime(nodeAIndex);
                    nodeA.coordinate = graph.getNodeCoordinate(nodeAIndex);
                    nodeA.allowPathOptimization = graph.isNodeBlocked(nodeAIndex);
                    nodeA.toNodesIds.add(nodeBIndex);
                    nodeA.viaEdgesIds.add(edgeCounter);
                    // Flagged nodes get their label map and are collected once per graph for
                    // getSpecialNodes.
                    if (nodeA.hasFlags()) {
                        nodeA.properties = graph.getNodeLabelMap(nodeAIndex);
                        if (!skipNodes.contains(nodeA)) {
                            skipNodes.add(nodeA);
                        }
                    }
                    route.nodes[n0] = nodeA;

                    MPNodeData nodeB = nodeDataArray[nodeBIndex];
                    if (nodeB == null) {
                        nodeB = nodeDataArray[nodeBIndex] = new MPNodeData();
                    }

                    nodeB.nodeId = nodeBIndex;
                    graph.getNodeBoundaryName(nodeBIndex);
                    nodeB.flags = graph.getNodeBoundary(nodeBIndex);
                    nodeB.restrictions = graph.getNodeRestrictions(nodeBIndex);
                    nodeB.waitTime = graph.getNodeWaitTime(nodeBIndex);
                    nodeB.coordinate = graph.getNodeCoordinate(nodeBIndex);
                    nodeB.allowPathOptimization = graph.isNodeBlocked(nodeBIndex);
                    nodeB.toNodesIds.add(nodeAIndex);
                    nodeB.viaEdgesIds.add(edgeCounter);
                    if (nodeB.hasFlags()) {
                        nodeB.properties = graph.getNodeLabelMap(nodeBIndex);
                        if (!skipNodes.contains(nodeB)) {
                            skipNodes.add(nodeB);
                        }
                    }

                    // Both ends keep a reference to the shared RouteSegment, so a node that
                    // appears in two pairs of one edge lists that segment twice.
                    routeSegmentArray[edgeCounter].nodes[n0 + 1] = nodeB;
                    nodeA.edgesList.add(routeSegmentArray[edgeCounter]);
                    nodeB.edgesList.add(routeSegmentArray[edgeCounter]);
                }
            }

            // Graph ids key all three maps, so a repeated id overwrites the earlier graph's
            // tables.
            specialNodesByDataSet.put(graph.getGraphId(), skipNodes);

            nodesByDataSet.put(graph.getGraphId(), nodeDataArray);
            edgesByDataSet.put(graph.getGraphId(), routeSegmentArray);
        }

        initialized = true;
    }

    private boolean hasRestriction(int nodeIndex, @Nullable List<String> avoid, @NonNull GraphData graph, int nodesCount) {
        // Override nodes, whose index is at or past nodesCount, are never treated as restricted.
        return (nodeIndex < nodesCount) && graph.isNodeAllowed(nodeIndex, avoid);
    }

    @NonNull
    static HashMap<String, MPNodeData[]> getNodesByDataSet() {
        return nodesByDataSet;
    }

    @Nullable
    static List<MPNodeData> getSpecialNodes(@NonNull String dataSetID) {
        return specialNodesByDataSet.get(dataSetID);
    }

    /**
     * @param nodes         Original array of nodes from the graph data
     * @param nodesOverride Sparse array of additional nodes. Positions start from initial nodes length
     * @param nodesCount    Initial size of nodes array
     * @param index         Requested node index
     * @return Node by specified index from the overall set of nodes including additional nodes
     */
    private MPNodeData getNodeData(MPNodeData[] nodes, SparseArray<MPNodeData> nodesOverride, int nodesCount, int index) {
        return (index >= nodesCount) ? nodesOverride.get(index) : nodes[index];
    }

    /**
     * @param edges         Original array of edges from the graph data
     * @param edgesOverride Sparse array of additional edges. Positions start from initial edges length
     * @param edgesCount    Initial size of edges array
     * @param index         Requested edges index
     * @return Edge by specified index from the overall set of edges including additional ones
     */
    private RouteSegment getEdgeData(RouteSegment[] edges, SparseArray<RouteSegment> edgesOverride, int edgesCount, int index) {
        return (index >= edgesCount) ? edgesOverride.get(index) : edges[index];
    }

    private String getNodeType(int nodeIndex, @NonNull GraphData graph, int nodesCount) {
        // Override nodes have no barrier type, so gate penalties apply only to base nodes.
        return (nodeIndex >= nodesCount) ? "" : graph.getNodeBarrier(nodeIndex);
    }

    private double getEdgeLength(int edgeIndex, @NonNull GraphData graph, int edgesCount, @NonNull SparseArray<RouteSegment> edgesOverride) {
        return (edgeIndex >= edgesCount) ? edgesOverride.get(edgeIndex).distance : graph.getEdgeDistance(edgeIndex);
    }

    private String getEdgeType(int edgeIndex, @NonNull GraphData graph, int edgesCount, @NonNull SparseArray<RouteSegment> edgesOverride) {
        return (edgeIndex >= edgesCount) ? edgesOverride.get(edgeIndex).highwayType : graph.getEdgeHighway(edgeIndex);
    }

    private boolean isEdgeBlocked(int edgeIndex, @Nullable List<String> avoid, @NonNull GraphData graph, int edgesCount) {
        return (edgeIndex < edgesCount) && graph.isEdgeAllowed(edgeIndex, avoid);
    }

    /**
     * @param nodesPath Shortest route in visited nodes representation
     * @return Shortest route in visited edges representation
     */
    List<RouteSegment> toEdgePath(List<MPNodeData> nodesPath) {
        // A path of n nodes becomes n-1 edges. Walking from the last node down to index 1, the
        // code prepends each node's viaEdge, the edge used to reach it. For example, nodes [S, A,
        // B] give [edge into A, edge into B]. An empty path gives an empty list.
        List<RouteSegment> path = (nodesPath.size() != 0) ? new ArrayList<>(nodesPath.size() - 1) : new ArrayList<>(0);
        final SearchNode[] searchNodes = this.searchNodes;

        // Transform from nodes representation to edges representation.
        if (nodesPath.size() != 0) {
            for (int n = nodesPath.size() - 1; n != 0; n--) {
                int index = nodesPath.get(n).nodeId;
                SearchNode sn = searchNodes[index];
                path.add(0, sn.viaEdge);
            }
        }

        return path;
    }

    /**
     * @param nodeIndex Index of destination node in {@link #searchNodes}
     * @return Shortest route from start to destination
     */
    List<MPNodeData> getPathTo(int nodeIndex) {
        // Travel backwards from the destination node to the source.
        // Add all intermediate nodes to a list
        ArrayList<MPNodeData> nodes = new ArrayList<>();
        SearchNode[] searchNodes = PathFinder.this.searchNodes;

        // Returns null when the constructor skipped the search.
        if (searchNodes == null) {
            return null;
        }

        SearchNode u = searchNodes[nodeIndex];
        MPNodeData prev = u.node;
        nodes.add(0, prev);
        // Follows previousNode links back toward the start. The destination was already added, and
        // the check against the last element stops it being added a second time on the first step.
        while (prev != null && prev.nodeId != PathFinder.this.startIndex && prev.nodeId >= 0) {
            u = searchNodes[prev.nodeId];
            if (nodes.size() == 0 || nodes.get(nodes.size() - 1).nodeId != prev.nodeId && prev.nodeId >= 0) {
                nodes.add(0, prev);
            }

            prev = u.previousNode;
        }

        // prev is non-null only when the loop stopped at the start node or a negative id, and then
        // the start node is prepended. A null previousNode, as for a destination the search never
        // reached, makes the result null.
        if (prev != null) {
            u = searchNodes[PathFinder.this.startIndex];
            prev = u.node;
            nodes.add(0, prev);
        } else {
            nodes = null;
        }

        return nodes;
    }
}
