/*
 * Holds one segment of a route between a start node and an end node. A segment is built from an
 * MIEdge or copied from another segment, and its distance is stored as the edge distance times
 * 0.001. toEdge turns the segment back into an MIEdge: it multiplies the distance by 1000 again
 * and maps the highway-type string back to an enum, then keeps the result in a field so later
 * calls return the same edge.
 */
package com.quadarix.core;

import androidx.annotation.Nullable;

import com.mapspeople.micommon.MIEdge;
import com.mapspeople.micommon.MIHighwayType;
import com.mapspeople.micommon.MINode;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class RouteSegment {

    List<String> labels;
    MPNodeData[] nodes;
    String context;
    String highwayType;
    float distance;
    int level;
    int waitTime = 0;

    private MIEdge edge;

    RouteSegment() {
        labels = new ArrayList<>();
        nodes = new MPNodeData[2];
    }

    /**
     * Copies the fields into a new segment and always sets level to -1. The nodes array is cloned,
     * so it is a new array that holds the same MPNodeData objects. The labels are copied into a
     * new list, and if the other segment's labels are null the copy gets an empty list. The other
     * segment's cached edge is shared.
     */
    RouteSegment(RouteSegment other) {
        labels = new ArrayList<>();
        level = -1;
        distance = other.distance;
        context = other.context;
        highwayType = other.highwayType;
        waitTime = other.waitTime;
        edge = other.edge;

        if (other.labels != null) {
            labels.addAll(other.labels);
        }
        nodes = other.nodes.clone();
    }

    /**
     * Leaves labels null and does not set the edge field, so toEdge later builds a fresh MIEdge
     * from these fields. The highway type is stored in lower case, which is the form that toEdge's
     * switch matches.
     */
    public RouteSegment(MIEdge edge) {
        nodes = new MPNodeData[] {new MPNodeData(edge.getU()), new MPNodeData(edge.getV())};
        context = edge.getContext();
        waitTime = edge.getWaittime();
        highwayType = edge.getHighwayType().toString().toLowerCase(Locale.ROOT);
        distance = 0.001f * edge.getDistance();
    }

    /**
     * Returns null when nodes is null or when any node has no coordinate, even if an earlier node
     * was fine. When two nodes are at the same distance, the strict less-than keeps the first one.
     */
    MPNodeData nearestNode(MPPoint coor) {
        if (nodes == null) {
            return null;
        }

        double min = Double.MAX_VALUE;
        MPNodeData nearestNode = null;

        for (MPNodeData n : nodes) {
            if (n.coordinate == null) {
                return null;
            }

            double distance = GeoUtils.distance(n.coordinate.getLatLng(), coor.getLatLng());
            if (distance < min) {
                min = distance;
                nearestNode = n;
            }
        }

        return nearestNode;
    }

    @Nullable
    public MPNodeData getStartNode() {
        // Needs at least two entries, so a shorter or null array gives null instead of an index
        // error.
        return nodes != null && nodes.length >= 2
                ? nodes[0]
                : null;
    }

    @Nullable
    public MPNodeData getEndNode() {
        return nodes != null && nodes.length >= 2
                ? nodes[1]
                : null;
    }

    /**
     * The distance is truncated, not rounded. For example, a stored value of 1.2345 becomes the
     * int 1234. A highway type that no case names, including "unclassified", maps to UNCLASSIFIED.
     * The result is cached, so changing the fields later has no effect on the edge.
     */
    public MIEdge toEdge() {
        if (edge == null) {

            int distance = (int) (this.distance * 1000.0);
            MINode n0 = getStartNode().getNode();
            MINode n1 = getEndNode().getNode();
            MIHighwayType highwayType;

            switch (this.highwayType.toLowerCase(Locale.ROOT)) {
                case "residential":     highwayType = MIHighwayType.RESIDENTIAL; break;
                case "footway":         highwayType = MIHighwayType.FOOTWAY; break;
                case "service":         highwayType = MIHighwayType.SERVICE; break;
                case "steps":           highwayType = MIHighwayType.STEPS; break;
                case "ramp":            highwayType = MIHighwayType.RAMP; break;
                case "elevator":        highwayType = MIHighwayType.ELEVATOR; break;
                case "escalator":       highwayType = MIHighwayType.ESCALATOR; break;
                case "travelator":      highwayType = MIHighwayType.TRAVELATOR; break;
                case "wheelchairramp":  highwayType = MIHighwayType.WHEELCHAIRRAMP; break;
                case "wheelchairlift":  highwayType = MIHighwayType.WHEELCHAIRLIFT; break;
                case "ladder":          highwayType = MIHighwayType.LADDER; break;
                case "unclassified":
                default:                highwayType = MIHighwayType.UNCLASSIFIED; break;
            }

            edge = new MIEdge(n0, n1, highwayType, distance, context, waitTime);
        }

        return edge;
    }
}
